/*
 * Connects InsuranceClaimsActivity's layout views to its public fields and routes four view clicks
 * to its onViewClicked, in the form ButterKnife's ViewBinder expects. bind looks up each id in
 * source through the Finder and assigns the cast view to the target. For each clickable id it also
 * stores the view in a ClaimsUnbinder and installs a debouncing listener. The returned unbinder
 * later clears those fields and listeners, so bind must run before unbind.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class InsuranceClaimsActivity$$ViewBinder<T extends InsuranceClaimsActivity> implements ViewBinder<T> {

    /**
     * Returns a new unbinder tied to target; bind calls it once per binding, so every binding gets
     * its own unbinder.
     */
    public ClaimsUnbinder<T> createUnbinder(T target) {
        return new ClaimsUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ClaimsUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // tv_title
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // tv_save
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        // Stored so unbindViews can remove this listener later; without it the listener, which
        // captures target, would stay attached to the view.
        unbinder.saveClickView = view;
        // DebouncingOnClickListener passes only the first of rapid repeated taps to doClick; all
        // four listeners forward to the same onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_empty
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        // recycler_view
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        // smart_refresh
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
        // tv_filing
        view = finder.findRequiredView(source, R.id.tv_filing, "field 'tvFiling' and method 'onViewClicked'");
        target.tvFiling = finder.castView(view, R.id.tv_filing, "field 'tvFiling'");
        unbinder.filingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_filing_not
        view = finder.findRequiredView(source, R.id.tv_filing_not, "field 'tvFilingNot' and method 'onViewClicked'");
        target.tvFilingNot = finder.castView(view, R.id.tv_filing_not, "field 'tvFilingNot'");
        unbinder.filingNotClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_back
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        unbinder.backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        return unbinder;
    }

    /**
     * Holds the target and the four clickable views between bind and unbind; the view fields are
     * public and are set by bind, not by the constructor.
     */
    public static class ClaimsUnbinder<T extends InsuranceClaimsActivity> implements Unbinder {
        public T target;
        public View saveClickView;
        public View filingClickView;
        public View filingNotClickView;
        public View backClickView;

        public ClaimsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each unbinder can be used
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Cleared only after unbindViews returns, so if unbindViews throws, target stays set.
            this.target = null;
        }

        /**
         * Nulls the view fields on target and removes each stored click listener; it dereferences
         * all four click views, so bind must have set them first.
         */
        public void unbindViews(T target) {
            target.tvTitle = null;
            saveClickView.setOnClickListener(null);
            target.tvSave = null;
            target.tvEmpty = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            filingClickView.setOnClickListener(null);
            target.tvFiling = null;
            filingNotClickView.setOnClickListener(null);
            target.tvFilingNot = null;
            backClickView.setOnClickListener(null);
        }
    }
}
