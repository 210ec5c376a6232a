/*
 * Searches the bank sub-branches under the bank whose id arrives as the "biId" extra, and returns
 * the chosen one to the caller. start packs biId into the launch bundle. loadData reads it back
 * and wires the keyboard search action, pull-to-refresh, load-more and the adapter, whose item
 * callback puts the selection under "SubBranchInfo" and finishes with RESULT_OK. Each search
 * trigger calls search, which sends the field text, biId and the shared page counter, then merges
 * the result into bankList and switches between the list and the empty message.
 */
package com.obbetia.tenant.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.BankInfoBean;
import com.obbetia.tenant.http.modelbean.PagesBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.SubBranchAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressInputFilter;
import unnamed.ResponseChecker;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;
import unnamed.TenantRepository;
import unnamed.ActivityNavigator;

/**
 * @Description: 搜索支行界面
 */
public class SearchSubBranchActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.etSearchOrder)
    public EditText etSearchOrder;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    /**
     * Starts at 1 and is reset to 1 for each new search. search only lowers it while it is above
     * 1, so rollbacks never take it under 1.
     */
    public int page = 1;//分页页数

    /**
     * Collects the rows of every page loaded for the current query and is handed whole to the
     * adapter through setData.
     */
    public List<BankInfoBean> bankList = new ArrayList<>();
    public SubBranchAdapter subBranchAdapter;
    public String biId;

    public static void start(Activity activity, String biId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("biId", biId);
        ActivityNavigator.startForResult(activity, SearchSubBranchActivity.class, requestCode, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_sub_branch;
    }

    @Override
    public void loadData() {
        biId = getIntent().getStringExtra("biId");
        etSearchOrder.setFilters(new InputFilter[]{new AddressInputFilter()});
        etSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //隐藏键盘
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                String name = etSearchOrder.getText().toString();
                // The keyboard path needs at least two characters, while the search button only
                // needs a non-empty field. For example, "A" followed by Enter does nothing.
                if (!TextUtils.isEmpty(name)) {
                    if (name.length() >= 2) {
                        page = 1;
                        search();

                    }
                }
                // The action is consumed even when the text was too short to search, so the editor
                // does no default handling for it.
                return true;
            }
            return false;
        });

        smartRefresh.setOnRefreshListener(refreshlayout -> {
            // The refresh indicator is closed at once, without waiting for the request to finish.
            smartRefresh.finishRefresh();
            page = 1;
            // Old rows are cleared before the request, so the list is already empty while page 1
            // loads.
            bankList.clear();
            subBranchAdapter.notifyDataSetChanged();
            search();
        });
        smartRefresh.setOnLoadMoreListener(refreshlayout -> {
            // The page counter is raised before the request; an empty or failed page moves it
            // back, so the next load-more asks for the same page again.
            smartRefresh.finishLoadMore();
            ++page;
            search();
        });
        // Whatever the adapter passes for the tapped row is returned unchanged as the
        // "SubBranchInfo" extra.
        subBranchAdapter = new SubBranchAdapter(this, selectPos -> {
            Intent intent = new Intent();
            intent.putExtra("SubBranchInfo", selectPos);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        recyclerView.setAdapter(subBranchAdapter);

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white));
    }

    public void search() {
        String userName = etSearchOrder.getText().toString();
        // An empty field stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show("请先输入搜索内容");
            return;
        }

        TenantRepository.create().searchBankInfoPage(biId, userName, page)
                .subscribe(new HttpSubscriber<BaseBeans<PagesBean<List<BankInfoBean>>>>(SearchSubBranchActivity.this) {
                    @Override
                    public void onNext(BaseBeans<PagesBean<List<BankInfoBean>>> rsp) {
                        if (ResponseChecker.isSuccess(rsp)) {
                            if (rsp.getData() != null && rsp.getData().data != null) {
                                // The first page replaces the earlier rows. For example, if a
                                // previous query left 20 rows and the new query's page 1 returns
                                // 5, bankList ends with 5.
                                if (page == 1) {
                                    bankList.clear();
                                    subBranchAdapter.notifyDataSetChanged();
                                }
                                // Non-empty pages are appended and the full list is handed to the
                                // adapter again.
                                if (rsp.getData().data.size() > 0) {

                                    bankList.addAll(rsp.getData().data);
                                    subBranchAdapter.setData(bankList);

                                } else if (page > 1) {
                                    page--;
                                }

                            } else if (page > 1) {
                                page--;
                            }

                        } else if (page > 1) {
                            page--;
                        }

                        // Visibility depends on the whole accumulated list, so an empty later page
                        // keeps earlier results on screen.
                        if (null == bankList || bankList.size() <= 0) {
                            recyclerView.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("无法找到对应支行信息，请检查后重试");

                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) {
                            page--;
                        }
                    }

                });
    }

    @OnClick({R.id.backView, R.id.tvCancel, R.id.searchView})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.backView: {
                finish();
                break;
            }

            case R.id.tvCancel: {
                // Cancel clears the query and the results and shows the input hint, but page is
                // left as it is; the next search resets it.
                etSearchOrder.setText("");
                bankList.clear();
                subBranchAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("请输入支行名称，支持模糊搜索");
                break;
            }

            case R.id.searchView: {
                // The search button always starts over from the first page.
                page = 1;
                search();
                break;
            }
        }
    }

}
