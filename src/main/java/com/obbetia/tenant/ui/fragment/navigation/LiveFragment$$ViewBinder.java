/*
 * Wires the four views of LiveFragment's layout into its public fields and later clears them. bind
 * looks up each id in source through the Finder, casts the view to the field's type and assigns it
 * to the target, then returns an unbinder that holds that target. The unbinder's unbind nulls the
 * same four fields once and then drops its target reference, so a second call throws.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obbetia.tenant.R;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        LiveFragment$$ViewBinder.LiveFragmentUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not of the field's type, so a layout lacking any of these ids makes bind fail.
        View view1 = (View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView)finder.castView(view1, R.id.tvTitle, "field 'tvTitle'");
        view1 = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)finder.castView(view1, R.id.recyclerView, "field 'recyclerView'");
        view1 = (View)finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
        target.smartRefresh = (SmartRefreshLayout)finder.castView(view1, R.id.smartRefresh, "field 'smartRefresh'");
        view1 = (View)finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (Banner)finder.castView(view1, R.id.banner, "field 'banner'");
        return unbinder;
    }

    public LiveFragment$$ViewBinder.LiveFragmentUnbinder<T> createUnbinder(T target) {
        return new LiveFragment$$ViewBinder.LiveFragmentUnbinder<>(target);
    }

    public static class LiveFragmentUnbinder<T extends LiveFragment> implements Unbinder {
        public T target;

        public LiveFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                // Clearing the reference makes a repeated unbind hit the exception above instead
                // of nulling the fields again.
                this.target = null;
            }
        }

        public void unbindViews(T target) {
            target.tvTitle = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            target.banner = null;
        }
    }
}
