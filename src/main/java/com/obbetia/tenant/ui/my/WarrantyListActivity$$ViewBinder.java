/*
 * Binds the warranty list screen's views to its fields and wires the back button, then undoes both
 * on unbind. bind looks up each required view in the source by id, casts it into the matching
 * public field of the target, and attaches a debounced click listener on the back view that
 * forwards to onViewClicked. It returns a ViewUnbinder holding the target and that clicked view.
 * unbind must follow bind and run once: it nulls the five view fields, detaches the back listener
 * and drops the target, so a second call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class WarrantyListActivity$$ViewBinder<T extends WarrantyListActivity> implements ViewBinder<T> {

    /**
     * Called to create a new unbinder instance bound to the supplied {@code target}.
     */
    public ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so the back view can be stored on it before it is returned.
        ViewUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with the given description when the id is absent, so each of
        // these ids must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
        target.smartrefresh = finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");

        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");

        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
        target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");

        view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // Kept so unbindViews can remove this listener later.
        unbinder.clickView = view;
        // The debouncing listener ignores clicks that come too close together, so a double tap on
        // back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    public static class ViewUnbinder<T extends WarrantyListActivity> implements Unbinder {
        public T target;

        public View clickView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        public void unbindViews(T target) {
            target.mRecyclerView = null;
            target.smartrefresh = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.tv_empty = null;

            clickView.setOnClickListener(null);
        }

        @Override public final void unbind() {
            T target = this.target;
            // A cleared target marks an earlier unbind, so repeating the call fails instead of
            // touching a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }
    }
}
