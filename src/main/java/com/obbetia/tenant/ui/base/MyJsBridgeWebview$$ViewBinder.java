/*
 * Binds the views of a MyJsBridgeWebview screen to its public fields and routes their clicks to
 * onViewClicked. bind looks up each view by id through ButterKnife's Finder and casts it into the
 * matching target field. For tvBack, ivMore and tvInto it also installs a debouncing click
 * listener and records the raw view in the returned ViewUnbinder. That unbinder later clears those
 * listeners and nulls every bound field, so bind must run before unbind.
 */
package com.obbetia.tenant.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class MyJsBridgeWebview$$ViewBinder<T extends MyJsBridgeWebview> implements ViewBinder<T> {

    /**
     * findRequiredView fails when an id is absent from the source, so the layout must hold every
     * id listed here; the description strings only feed that failure message.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is bound.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.tvBackView = view;
        // The debouncing listener ignores a click that follows another before it is handled, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTitle and tvSave get no listener, so no view is kept for them in the unbinder.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        unbinder.ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
        view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
        target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tv_into, "field 'tvInto' and method 'onViewClicked'");
        target.tvInto = finder.castView(view, R.id.tv_into, "field 'tvInto'");
        unbinder.tvIntoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.jsbridge, "field 'jsbridge'");
        target.jsbridge = finder.castView(view, R.id.jsbridge, "field 'jsbridge'");
        return unbinder;
    }

    /**
     * Kept as its own method so that a subclass can override it and return a different
     * ViewUnbinder.
     */
    public ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<T>(target);
    }

    /**
     * Holds the target plus the three views that got click listeners; its target becomes null
     * after the first unbind.
     */
    public static class ViewUnbinder<T extends MyJsBridgeWebview> implements Unbinder {
        public T target;

        public View tvBackView;
        public View ivMoreView;
        public View tvIntoView;


        public ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks a second call, which throws instead of touching the views again.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Each listener is removed through the stored view before the matching field is nulled.
         */
        public void unbindViews(T target) {
            tvBackView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            ivMoreView.setOnClickListener(null);
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.progressBar = null;
            tvIntoView.setOnClickListener(null);
            target.tvInto = null;
            target.jsbridge = null;
        }
    }
}
