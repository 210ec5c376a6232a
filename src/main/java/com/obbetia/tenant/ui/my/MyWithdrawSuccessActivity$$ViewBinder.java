/*
 * Binds MyWithdrawSuccessActivity's title-bar views, empty text and share button to its public
 * fields, and sends clicks on tvBack and tv_share to onViewClicked through debouncing listeners.
 * Those two views are kept in the returned unbinder. unbind nulls the fields and removes both
 * listeners, and throws if called a second time.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyWithdrawSuccessActivity$$ViewBinder<T extends MyWithdrawSuccessActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder first so bind can record the two clickable views while binding.
     */
    public WithdrawSuccessUnbinder<T> createUnbinder(T activity) {
        return new WithdrawSuccessUnbinder<T>(activity);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        WithdrawSuccessUnbinder<T> unbinder = createUnbinder(target);
        target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTitleBar, "field 'llTitleBar'"), R.id.llTitleBar, "field 'llTitleBar'");
        // tvBack is both a field and a click target, so one lookup serves the cast, the unbinder
        // record and the listener.
        View view = (View) finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (TextView) finder.castView(view, R.id.tvBack, "field 'tvBack'");
        unbinder.tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'"), R.id.tvSave, "field 'tvSave'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        // The field's type is View, so no castView check is needed.
        target.vBarLine = (View) finder.findRequiredView(source, R.id.vBarLine, "field 'vBarLine'");
        target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
        view = (View) finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = (TextView) finder.castView(view, R.id.tv_share, "field 'tv_share'");
        unbinder.tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Holds the activity as the bound flag, plus the two views whose listeners must be cleared.
     */
    public static class WithdrawSuccessUnbinder<T extends MyWithdrawSuccessActivity> implements Unbinder {
        public T activity;

        public View tvBackView;

        public View tvShareView;

        public WithdrawSuccessUnbinder(T activity) {
            this.activity = activity;
        }

        @Override
        public final void unbind() {
            // A null activity means unbind already ran, so a second call throws.
            if (activity == null) throw new IllegalStateException("Bindings already cleared."); clearViews(activity);activity = null;
        }

        /**
         * Requires the views stored by bind, since both listeners are cleared without null checks.
         */
        public void clearViews(T activity) {
            activity.llTitleBar = null;
            this.tvBackView.setOnClickListener(null); 
            activity.tvBack = null;
            activity.tvSave = null;
            activity.tvTitle = null;
            activity.vBarLine = null;
            activity.tvEmpty = null;
            this.tvShareView.setOnClickListener(null); 
            activity.tv_share = null;
        }
    }
}
