/*
 * Base for the app's fragments. onCreateView inflates the subclass layout or a custom view, binds
 * fields with ButterKnife, wraps the view in a LoadSir layout whose retry calls onNetReload, and
 * registers with EventBus until onDestroyView. onViewCreated then runs initData before initViews
 * and marks the view created. After that, lazyLoad fires once per view while the user-visible hint
 * is true. One flag tracks whether the user can see the fragment, updated from hint, hidden, pause
 * and resume events, and subclasses react through onVisibilityChanged.
 */
package com.obbetia.tenant.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtil;
import unnamed.PageTracker;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {
    /**
     * Assigned in onCreateView, so it is null before the first view is created; getCompanyType and
     * subclasses depend on it.
     */
    public AccountManager prefs;

    /**
     * Last value passed to onVisibilityChanged; setVisibleToUser returns early when the value is
     * unchanged, so the callback fires once per transition.
     */
    public boolean visibleToUser = false;

    /**
     * Must be set before onCreateView; when true, the layout id and ButterKnife binding are
     * skipped and createCustomView supplies the view.
     */
    public boolean hasCustomView = false;

    /**
     * viewCreated is set after initViews and lazyLoaded by lazyLoad; onDestroyView clears both, so
     * a recreated view lazy-loads again.
     */
    public boolean viewCreated;
    public boolean lazyLoaded;

    public Unbinder unbinder;

    public View rootView;
    public LoadService loadService;

    /**
     * 获取布局文件id  让fragment 创建视图的时候使用
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据  让fragment 创建视图的时候使用
     */
    public abstract void initData();

    /**
     * 初始化界面  让fragment 创建视图的时候使用
     */
    public abstract void initViews();

    /**
     * 是否显示
     */
    public void onVisibilityChanged(boolean isVisible) {
    }

    public final void setVisibleToUser(boolean isVisible) {
        if (visibleToUser == isVisible) {
            return;
        }
        visibleToUser = isVisible;
        onVisibilityChanged(visibleToUser);
    }

    /**
     * Defaults to 1 when the stored value is null or empty; for example "2" gives 2, while a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    public int getCompanyType() {
        String company_type = prefs.getString("is_company");
        int companyType = 1;
        if (!TextUtils.isEmpty(company_type)) {
            companyType = Integer.parseInt(company_type);
        }
        return companyType;
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        LogUtil.debug("111111", "lazyLoad");
        lazyLoaded = true;
    }

    /**
     * True when this fragment or any BaseFragment ancestor is hidden; for a parent of another
     * type, both this fragment and that parent must be hidden.
     */
    public boolean isHiddenCompletely() {
        if (getParentFragment() == null) {
            return isHidden();
        }
        if (getParentFragment() instanceof BaseFragment) {
            return ((BaseFragment) getParentFragment()).isHiddenCompletely() || isHidden();
        } else {
            return isHidden() && getParentFragment().isHidden();
        }
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.debug("111111", "setUserVisibleHint -- " + isVisibleToUser + "---" + viewCreated);
        // A hint that arrives before the view exists is not lost, because onViewCreated checks
        // getUserVisibleHint itself.
        if (viewCreated && isVisibleToUser && !lazyLoaded) {
            lazyLoad();
        }

        if (viewCreated && isAdded()) {
            setVisibleToUser(isVisibleToUser && !isHiddenCompletely());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // EventBus rejects a class without @Subscribe methods, and OnEventMainThread supplies one;
        // onDestroyView unregisters, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        prefs = AccountManager.getInstance(getActivity());

        if (!hasCustomView) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            rootView = createCustomView(inflater, container);
        }
        // The LoadSir wrapper is returned instead of rootView, so the view passed to onViewCreated
        // is the load layout and starts in its success state.
        loadService = LoadSir.getDefault().register(rootView, v -> BaseFragment.this.onNetReload(v));
        loadService.showSuccess();
        return loadService.getLoadLayout();
    }

    /**
     * Only called when hasCustomView is true; the default returns null.
     */
    public View createCustomView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    public abstract void onNetReload(View v);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only assigned on the layout path, so it can be null here.
        if (null != unbinder) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        lazyLoaded = false;
        viewCreated = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleToUser(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {
            // Pausing always reports invisible; onResume recomputes the value from the hidden
            // state and the hint.
            setVisibleToUser(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            setVisibleToUser(!isHiddenCompletely() && getUserVisibleHint());
        }
        // 统计
        if (isStatisticsEnabled()) {
            PageTracker.trackPage(getClass().getSimpleName(), getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("BaseClassName", " For Fragment run:--------->当前类名: " + this.getClass().getSimpleName());
        // 初始化数据  让fragment 创建视图的时候使用
        initData();
        //初始化界面  让fragment 创建视图的时候使用
        initViews();
        // Set only after both init calls, so setUserVisibleHint cannot call lazyLoad or report
        // visibility before the subclass views are initialised.
        viewCreated = true;


        LogUtil.debug("111111", "onViewCreated -- " + getUserVisibleHint());
        if (!lazyLoaded && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * Subclasses return false to skip the PageTracker call in onResume.
     */
    public boolean isStatisticsEnabled() {
        return true;
    }

    /**
     * Receives RefreshEvent posts on the main thread; the body is empty here, so only subclasses
     * that override it act on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(RefreshEvent event) {

    }
}
