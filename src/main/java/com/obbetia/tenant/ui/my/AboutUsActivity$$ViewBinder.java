package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

/**
 * ButterKnife 视图绑定类，绑定控件并注册点击事件
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {

    /**
     * Kept separate from bind so subclasses can supply their own unbinder type.
     */
    public AboutUsUnbinder<T> createUnbinder(T target) {
        return new AboutUsUnbinder<>(target);
    }

    /**
     * Binds every view field and wires the six clickable views to onViewClicked. Each clickable
     * view is stored on the unbinder so its listener can be cleared.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so each clickable view can be recorded on it as it is bound.
        AboutUsUnbinder<T> unbinder = createUnbinder(target);

        // 返回
        View view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.backView = view;
        // The debouncing listener drops rapid repeat taps, so one tap does not send duplicate
        // requests or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // 标题
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // 保存
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        //  ivMore
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        //  llTitleView
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        //  llTitleBar
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        //  tvUserProtocol
        view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        // 用户协议
        target.tvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
        // Each clicked view is held here because some of them have no activity field to reach it
        // through.
        unbinder.protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        //  viewLine2
        target.viewLine2 = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
        //  tvPrivacyProtocol
        view = finder.findRequiredView(source, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol' and method 'onViewClicked'");
        // 隐私政策
        target.tvPrivacyProtocol = finder.castView(view, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol'");
        unbinder.privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        //  tvVersion
        target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
        //  llUpdate
        view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
        target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
        // The update row triggers the same version request that runs when the screen loads.
        unbinder.updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        //  viewMessage
        target.viewMessage = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");

        // The policy entry is click-only with no field; the unbinder is the only holder of this
        // view.
        view = finder.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
        unbinder.policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The contact icon is click-only too; findRequiredView throws if the layout lacks it.
        view = finder.findRequiredView(source, R.id.iv_contact, "method 'onViewClicked'");
        unbinder.contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The returned unbinder must be kept and unbound exactly once.
        return unbinder;
    }

    /**
     * 解绑时释放控件引用和点击监听
     */
    public static class AboutUsUnbinder<T extends AboutUsActivity> implements Unbinder {
        /**
         * 目标 Activity
         */
        public T target;

        /**
         * 事件监听界面
         */
        public View backView;
        /**
         * These hold every view that got a listener, so release can clear each one.
         */
        public View protocolView;
        public View privacyView;
        public View updateView;
        public View policyView;
        public View contactView;

        /**
         * Holds the target until unbind; a null target marks the bindings as already cleared.
         */
        public AboutUsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws instead of doing nothing, so a double release shows up
            // at once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Views are released before the target is dropped, because releaseViews needs it to
            // null the fields.
            releaseViews(target);
            target = null;
        }

        /**
         * Listeners are cleared before the fields are nulled, so no click reaches the activity
         * after release.
         */
        public void releaseViews(T target) {
            // 返回
            backView.setOnClickListener(null);
            target.tvBack = null;
            // 标题
            target.tvTitle = null;
            // 保存
            target.tvSave = null;
            //  ivMore
            target.ivMore = null;
            //  llTitleView
            target.llTitleView = null;
            //  llTitleBar
            target.llTitleBar = null;
            //  tvUserProtocol
            protocolView.setOnClickListener(null);
            target.tvUserProtocol = null;
            //  viewLine2
            target.viewLine2 = null;
            //  tvPrivacyProtocol
            privacyView.setOnClickListener(null);
            target.tvPrivacyProtocol = null;
            //  tvVersion
            target.tvVersion = null;
            //  llUpdate
            updateView.setOnClickListener(null);
            target.llUpdate = null;
            //  viewMessage
            target.viewMessage = null;
            // These two views have no activity field, so clearing their listeners is the whole
            // release for them.
            policyView.setOnClickListener(null);
            contactView.setOnClickListener(null);
        }
    }
}
