/*
 * Binds the views of a MyOrderListActivity layout to its public fields, wires the back view's
 * click to onViewClicked, and returns an unbinder that later clears them. bind looks up each view
 * by id from source, casts it to the field's type and assigns it. The back view is also stored on
 * the unbinder so that its listener can be removed later. unbind is meant to run once after bind,
 * and a second call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class MyOrderListActivity$$ViewBinder<T extends MyOrderListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
        // Kept here so clearFields can detach the click listener even though it nulls
        // target.tvBack in the same pass.
        unbinder.backView = view;
        // The debouncing listener ignores taps that arrive right after one it has accepted, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked();
          }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'"), R.id.tvSave, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'"), R.id.ivMore, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.llTitleView, "field 'llTitleView'"), R.id.llTitleView, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.llTitleBar, "field 'llTitleBar'"), R.id.llTitleBar, "field 'llTitleBar'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
        return unbinder;
    }
    public ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }
    public static class ActivityUnbinder<T extends MyOrderListActivity> implements Unbinder {
        public T target;
        public View backView;
        public ActivityUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            T target = this.target;
            // A second unbind, or an unbind after clearing, lands here because target was set to
            // null below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // Nulling target makes the check above reject any reuse of this unbinder.
            this.target = null;
        }
        public void clearFields(T target) {
            // Removing the listener lets go of the anonymous listener, which holds a reference to
            // target.
            backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.recyclerView = null;
            target.smartRefresh = null;
        }
    }
}
