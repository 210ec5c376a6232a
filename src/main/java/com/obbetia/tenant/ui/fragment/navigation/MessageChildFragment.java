/*
 * Lists the user's messages of one type in a pull-to-refresh list, loading pages from
 * TenantRepository into dataList and passing the full list to the adapter. The type comes from the
 * "titlename" argument that initViews reads, and initData then wires refresh, load-more and the
 * adapter. The list restarts from page 1 on pull-down, on a RefreshEvent, and on every resume once
 * a login flag is stored. Tapping a row shows it in a dialog and sends a request whose success
 * posts such an event, so the list reloads.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.modelbean.MessageBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.loadsircallback.MessageEmptyCallback;
import com.obbetia.tenant.ui.adapter.MessageChildListAdapter;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.view.loadsir.ErrorCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.RefreshEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * @Description 我的消息
 */
public class MessageChildFragment extends BaseFragment implements MessageChildListAdapter.OnItemClickListener {
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MessageChildListAdapter adapter;
    /**
     * This is the page sent with each getMessages call. Only a reset to 1 or a load-more changes
     * it.
     */
    public int pageNum = 1;
    public int messageType = 1;//1:系统消息 2:其他消息
    public List<MessageBean.DataBeanX.DataBean> dataList;
    public BaseDialog dialog;
    public Bundle arguments;

    /**
     * The bundle must contain a "titlename" string, since initViews calls equals on it.
     */
    public static MessageChildFragment newInstance(Bundle arg) {
        MessageChildFragment fragment = new MessageChildFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_list;
    }

    @Override
    public void initViews() {
        arguments = getArguments();
        // Only the exact title "系统消息" selects type 1. Any other title, including an empty one,
        // selects 2, and a missing one throws because equals is called on null.
        if (arguments.getString("titlename").equals("系统消息")) {
            messageType = 1;
        } else {
            messageType = 2;
        }
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                dataList.clear();
                // Rows are cleared and the adapter notified before the request so the old rows
                // vanish at once, because loadMessages only appends to dataList.
                adapter.notifyDataSetChanged();
                loadMessages(messageType);
                smartRefresh.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the next page comes back empty, loadMessages marks the layout as having no
                // more data.
                pageNum++;
                loadMessages(messageType);
                smartRefresh.finishLoadMore();
            }
        });

        // The content state is shown at once rather than a loading state; the first request comes
        // from onResume or an event.
        loadService.showSuccess();

        adapter = new MessageChildListAdapter(getActivity());
        adapter.setOnItemClick(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog opened by onItemClick is dismissed if it is still showing, its reference is
        // dropped, and the rows are cleared.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
        if (dataList != null)
            dataList.clear();
    }

    @Override
    public void onNetReload(View v) {
        // This retries the current pageNum without clearing, so the rows it returns are appended
        // to those already held.
        loadMessages(messageType);
    }

    /**
     * This runs on every resume. Without a loginFlag it opens login. Otherwise it clears the rows
     * and reloads from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        String loginFlag = prefs.getString("loginFlag");
        // The update_pic preference is blanked on every resume, whether or not a login flag is
        // present.
        prefs.putString("update_pic", "");
        if (TextUtils.isEmpty(loginFlag)) {
            ActivityNavigator.start(getActivity(), LoginActivity.class);
        } else {
            pageNum = 1;
            dataList.clear();
            adapter.notifyDataSetChanged();
            loadMessages(messageType);
        }
    }

    /**
     * This is delivered on the main thread. Any non-empty refreshFlag, or a push message's payload
     * (GeTuiIntentService), clears the rows and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(RefreshEvent event) {
        if (!TextUtils.isEmpty(event.refreshFlag) || !TextUtils.isEmpty(event.payload)) {
            pageNum = 1;
            dataList.clear();
            adapter.notifyDataSetChanged();
            loadMessages(messageType);
        }
    }

    public final void loadMessages(int type) {
        TenantRepository.create().getMessages(type, pageNum)
                .subscribe(new HttpSubscriber<MessageBean>(getActivity()) {
                    @Override
                    public void onNext(MessageBean messageBean) {
                        // A null response leaves the list and the load state unchanged.
                        if (messageBean == null) return;
                        switch (messageBean.code) {
                            // The default label comes first, but the switch still matches
                            // "SYS000000" by value. Every other code shows the error state and the
                            // server message.
                            default:
                                loadService.showCallback(ErrorCallback.class);
                                ToastUtil.show(messageBean.msg);
                                break;
                            case "SYS000000":
                                loadService.showSuccess();
                                // Rows are appended and the adapter gets the whole list, so after
                                // pages 1 and 2 of ten rows each it holds twenty.
                                if (messageBean.data.getData() != null && messageBean.data.getData().size() > 0) {
                                    dataList.addAll(messageBean.data.getData());
                                    loadService.showSuccess();
                                    adapter.setItems(dataList);
                                } else {
                                    // When the page is null or empty and rows are already held,
                                    // the layout is marked as having no more data. When no rows
                                    // are held, the user has no messages of this type, which
                                    // MessageEmptyCallback shows.
                                    if (dataList.size() > 0) {
                                        smartRefresh.setNoMoreData(true);
                                    } else {
                                        loadService.showCallback(MessageEmptyCallback.class);
                                    }
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override
    public void onItemClick(MessageBean.DataBeanX.DataBean bean) {
        // Each tap makes a new dialog, which replaces the reference that onDestroy dismisses.
        dialog = new BaseDialog(getActivity());
        dialog.showMessage(bean);
        // The message id is turned into a string by concatenation before the request.
        TenantRepository.create().getAddressListRaw(bean.getId() + "")
                .subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>() {
                    @Override
                    public void onNext(BaseBeans<List<AddressBean>> googsAddressList) {
                        if (googsAddressList == null) return;
                        switch (googsAddressList.getCode()) {
                            case "SYS000000":
                                // A success code posts a RefreshEvent whose non-empty refreshFlag
                                // makes refreshMessage reload from page 1. Any other code is
                                // ignored.
                                RefreshEvent refreshEvent = new RefreshEvent();
                                refreshEvent.refreshFlag = "true";
                                EventBus.getDefault().post(refreshEvent);
                                break;
                        }
                    }
                });
    }
}
