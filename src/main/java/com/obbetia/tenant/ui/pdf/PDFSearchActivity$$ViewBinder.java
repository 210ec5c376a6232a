/*
 * Binds the views of a PDFSearchActivity in ButterKnife style. bind looks up five required views
 * by id, casts them into the activity's public fields, and attaches a click listener to the back
 * button that forwards to the activity's onclick. The returned unbinder keeps the target and that
 * button, so that unbind can null the fields and drop the listener. unbind works only once.
 */
package com.obbetia.tenant.ui.pdf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class PDFSearchActivity$$ViewBinder<T extends PDFSearchActivity> implements ViewBinder<T> {

    public static class ActivityUnbinder<T extends PDFSearchActivity> implements Unbinder {
        public View clickView;
        public T target;

        public ActivityUnbinder(T target) {
            this.target = target;
        }

        public void clearViews(T target) {
            target.tvTitle = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            target.tvNoData = null;
            target.tv_save = null;
            // This needs clickView, which only bind sets; an unbinder made by createUnbinder alone
            // still has it null.
            this.clickView.setOnClickListener(null);
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                // A second call to unbind fails here, because the first call sets target to null
                // below.
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearViews(target);
            this.target = null;
        }
    }


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        // Each required lookup fails with the given description when the layout lacks the id, so a
        // renamed id shows up at bind time.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
        target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
        target.tv_save = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'"), R.id.tv_save, "field 'tv_save'");
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        // The button is kept so that clearViews can remove this listener later.
        unbinder.clickView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        return unbinder;
    }


    public ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }
}
