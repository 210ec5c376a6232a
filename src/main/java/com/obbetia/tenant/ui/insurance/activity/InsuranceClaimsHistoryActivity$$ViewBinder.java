/*
 * Binds InsuranceClaimsHistoryActivity's five layout views to its fields and routes the back
 * button to onViewClicked, following ButterKnife's ViewBinder contract. bind resolves each id from
 * source through the Finder and fails if a required view is absent. It returns a
 * ClaimsHistoryUnbinder that later nulls those fields and removes the back listener.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class InsuranceClaimsHistoryActivity$$ViewBinder<T extends InsuranceClaimsHistoryActivity> implements ViewBinder<T> {

    public ClaimsHistoryUnbinder<T> createUnbinder(T target) {
        return new ClaimsHistoryUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ClaimsHistoryUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // tv_title
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // tv_save
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        // tv_empty
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        // recycler_view
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        // smart_refresh
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
        // iv_back
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept only in the unbinder, since the activity has no field for iv_back; unbindViews
        // needs it to remove the listener.
        unbinder.backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        return unbinder;
    }

    public static class ClaimsHistoryUnbinder<T extends InsuranceClaimsHistoryActivity> implements Unbinder {
        public T target;
        public View backClickView;

        public ClaimsHistoryUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // target becomes null after the first unbind, so calling unbind again throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            this.target = null;
        }

        /**
         * Relies on bind having set backClickView; on an unbinder that never went through bind it
         * would throw a NullPointerException.
         */
        public void unbindViews(T target) {
            target.tvTitle = null;
            target.tvSave = null;
            target.tvEmpty = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            backClickView.setOnClickListener(null);
        }
    }
}
