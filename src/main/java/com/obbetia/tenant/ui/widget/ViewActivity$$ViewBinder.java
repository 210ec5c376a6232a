/*
 * Using ButterKnife's Finder, bind looks up the required recyclerView in the source, assigns it to
 * the ViewActivity field and returns a ViewActivityUnbinder holding the activity. unbind nulls
 * that field and then the unbinder's own target, so a second unbind finds target null and throws
 * IllegalStateException. findRequiredView fails when the layout lacks the recyclerView id.
 */
package com.obbetia.tenant.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ViewActivity$$ViewBinder<T extends ViewActivity> implements ViewBinder<T> {

    public ViewActivityUnbinder<T> createUnbinder(T target) {
        return new ViewActivityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        ViewActivityUnbinder<T> unbinder = createUnbinder(target);
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        return unbinder;
    }

    public static class ViewActivityUnbinder<T extends ViewActivity> implements Unbinder {
        public T target;

        public ViewActivityUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target =null;
        }

        public void clearViews(T target) {
            target.recyclerView =null;
        }
    }
}
