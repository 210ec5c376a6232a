/*
 * Wires the contract list screen's views into MyContractActivity's fields and routes back-button
 * taps to onViewClicked, then undoes both on unbind. bind resolves each required view by id from
 * the source, casts it into the matching public field, and hangs a debounced click listener on the
 * back view. The returned ViewUnbinder keeps the target and the back view; its unbind nulls the
 * five view fields, removes the listener and clears the target, and throws if called again.
 */
package com.obbetia.tenant.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class MyContractActivity$$ViewBinder<T extends MyContractActivity> implements ViewBinder<T> {

    /**
     * Called to create a new unbinder instance bound to the supplied {@code target}.
     */
    public ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created before any lookup so the back view can be recorded on it.
        ViewUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");

        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

        // The description names the Java field tvEmpty, not the tv_empty id, so a missing view is
        // reported by field name.
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");

        view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smartrefresh, "field 'smartRefresh'");

        view = finder.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // Stored so unbindViews can detach the listener from this same view.
        unbinder.clickView = view;
        // Clicks arriving in quick succession are dropped by the debouncing listener, so back is
        // handled once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    public static class ViewUnbinder<T extends MyContractActivity> implements Unbinder {
        public T target;

        public View clickView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        public void unbindViews(T target) {
            target.tvTitle = null;
            target.tvSave = null;
            target.recyclerView = null;
            target.tvEmpty = null;
            target.smartRefresh = null;

            clickView.setOnClickListener(null);
        }

        @Override public final void unbind() {
            T target = this.target;
            // A null target means bindings were already cleared, so a repeated unbind fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }
    }
}
