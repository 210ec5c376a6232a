/*
 * Shows a page of live entries in a pull-to-refresh list with a banner carousel above it, both
 * filled from TenantRepository requests. loadBanners rebuilds the carousel from the banners that
 * have a picture, and a tap on one opens a web view with that banner's data. loadLiveList appends
 * the page given by pageNum to dataList and pushes the whole list to the adapter. Pull-down and
 * onNetReload reset pageNum to 1 and empty the list before reloading, load-more advances pageNum,
 * and the loader's no-row and non-success paths step it back, while both loaders switch the shared
 * loadService between success, empty and error states.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.BannerBean;
import com.obbetia.tenant.http.modelbean.GFLiveBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.BannerImageAdapter;
import com.obbetia.tenant.ui.adapter.LiveChildAdapter;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.view.loadsir.EmptyCallback;
import com.obbetia.view.loadsir.ErrorCallback;
import com.obbetia.view.loadsir.LoadingCallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * @Description 直播界面
 */
public class LiveFragment extends BaseFragment {
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.banner)
    public Banner banner;

    public LiveChildAdapter adapter;
    public int pageSize = 1;
    /**
     * This is the 1-based page that loadLiveList requests. Load-more raises it before the request,
     * and a page that yields nothing lowers it again, so the next load-more asks for the same
     * page.
     */
    public int pageNum = 1;
    /**
     * This list accumulates every loaded page. It is created in initData, so onNetReload and the
     * list loader need initData to have run before they clear it or append to it.
     */
    public List<GFLiveBean.DataBean> dataList;
    public List<BannerBean> bannerList;
    /**
     * These are picture URIs in the same order as shownBanners in loadBanners, so one carousel
     * position indexes both lists.
     */
    public ArrayList<String> bannerImages;


    @Override
    public boolean isStatisticsEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initViews() {
        loadBanners();
        loadLiveList();
    }

    @Override
    public void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new LiveChildAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        dataList = new ArrayList<>();
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. loadLiveList lowers it again if that page
                // brings no rows or a non-success code, so for example 3 goes back to 2.
                pageNum++;
                loadLiveList();
                loadBanners();
                smartRefresh.finishLoadMore();
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Emptying the list and handing it to the adapter first removes the old rows from
                // view, since loadLiveList only appends to dataList.
                dataList.clear();
                adapter.setData(dataList);
                loadLiveList();
                loadBanners();
                smartRefresh.finishRefresh();
            }
        });
    }

    public final void loadBanners() {
        TenantRepository.create().getBanners(1)
                .subscribe(new HttpSubscriber<BaseBeans<List<BannerBean>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<List<BannerBean>> listBaseBeans) {
                        if (listBaseBeans == null) return;
                        switch (listBaseBeans.code) {
                            case "SYS000000":
                                if (listBaseBeans.getData() != null) {
                                    loadService.showSuccess();
                                    // bannerList keeps every banner, but only banners with a
                                    // non-empty picture URI reach shownBanners and bannerImages.
                                    // With three banners where the second has no picture, both
                                    // lists get the first and third banners, at positions 0 and 1.
                                    bannerList = listBaseBeans.getData();
                                    final List<BannerBean> shownBanners = new ArrayList<>();
                                    if (bannerList.size() > 0) {
                                        bannerImages = new ArrayList<>();
                                        for (int i = 0; i < bannerList.size(); i++) {
                                            if (!TextUtils.isEmpty(bannerList.get(i).getPicUri())) {
                                                bannerImages.add(bannerList.get(i).getPicUri());
                                                shownBanners.add(bannerList.get(i));
                                            }
                                        }
                                    }
                                    // When no banner has a picture, the carousel is left as any
                                    // earlier call configured it.
                                    if (shownBanners.size() > 0) {
                                        // 初始化轮播图配置
                                        banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                                                .setAdapter(new BannerImageAdapter(getContext(), bannerImages))
                                                .setIndicator(new CircleIndicator(getActivity()));
                                        banner.start();
                                        // The listener is replaced on each successful call. It
                                        // closes over this call's shownBanners, which matches the
                                        // adapter's bannerImages index for index.
                                        banner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(Object adapter, int position) {

                                                Bundle bundle = new Bundle();
                                                // The tapped banner reaches MyJsBridgeWebview as a
                                                // GFLiveBean.DataBean, serialized by Gson into the
                                                // detailBean string extra.
                                                GFLiveBean.DataBean bean = new GFLiveBean.DataBean();
                                                bean.setUri(shownBanners.get(position).getUri());
                                                bean.setPicUri(shownBanners.get(position).getPicUri());
                                                bean.setTitle(shownBanners.get(position).title);
                                                bean.thumbnail = shownBanners.get(position).thumbnail;
                                                bean.description = shownBanners.get(position).description;
                                                bean.content = shownBanners.get(position).content;

                                                Gson gson = new Gson();
                                                String input = gson.toJson(bean);
                                                bundle.putString("detailBean", input);

                                                ActivityNavigator.start(getActivity(), MyJsBridgeWebview.class, bundle);

                                            }
                                        });
                                    }
                                }
                                break;
                            default:
                                // Any other code only shows the server message, and the carousel
                                // and load state stay unchanged.
                                ToastUtil.show(listBaseBeans.msg);
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed banner request switches the shared loadService to the error
                        // state, even when the list itself loaded.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override
    public void onNetReload(View v) {
        // Reload shows the loading state and restarts at page 1 on an empty list. It requests only
        // the live list, not the banners.
        loadService.showCallback(LoadingCallback.class);
        pageNum = 1;
        dataList.clear();
        adapter.setData(dataList);
        loadLiveList();
    }

    public final void loadLiveList() {
        TenantRepository.create().getGfLive(pageSize, pageNum)
                .subscribe(new HttpSubscriber<BaseBeans<GFLiveBean>>() {
                    @Override
                    public void onNext(BaseBeans<GFLiveBean> homeArticlesBaseBeans) {
                        // A missing response or payload is ignored, and the current rows and state
                        // stay as they are; a load-more page is stepped back.
                        if (homeArticlesBaseBeans == null || homeArticlesBaseBeans.getData() == null) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            return;
                        }
                        switch (homeArticlesBaseBeans.code) {
                            case "SYS000000":
                                // If the call succeeds but the row list is null, a load-more page
                                // is stepped back. The user then sees a toast when rows are
                                // already shown, or the empty state when the list is empty.
                                if (homeArticlesBaseBeans.getData().getData() != null) {
                                    loadService.showSuccess();
                                    // An empty but non-null page leaves the rows as they are and
                                    // only steps a load-more page back, so pageNum 4 with zero
                                    // rows returns to 3.
                                    if (homeArticlesBaseBeans.getData().getData().size() > 0)
                                        dataList.addAll(homeArticlesBaseBeans.getData().getData());
                                    else if (pageNum > 1)
                                        pageNum--;
                                    // The adapter receives the whole accumulated list, not just
                                    // the new page.
                                    adapter.setData(dataList);
                                } else {
                                    if (pageNum > 1) {
                                        pageNum--;
                                    }
                                    if (dataList.size() > 0) {
                                        ToastUtil.show("暂无更多");
                                    } else {
                                        loadService.showCallback(EmptyCallback.class);
                                    }
                                }
                                break;
                            default:
                                // Any other code keeps the current rows, steps a load-more page
                                // back and shows the server message.
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.show(homeArticlesBaseBeans.msg);
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport error leaves pageNum as load-more raised it and shows the
                        // error state.
                        loadService.showCallback(ErrorCallback.class);
                    }
                });

    }

}
