/*
 * Wires MessageChildFragment's recyclerView and smartRefresh fields to the views with matching ids
 * in source, each looked up as a required view and cast to the field's type. bind returns an
 * unbinder that holds the fragment. Its unbind nulls both fields and then drops its target, so it
 * works once and throws IllegalStateException on a second call.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class MessageChildFragment$$ViewBinder<T extends MessageChildFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup but returned only after both views are bound,
        // so a failed lookup throws out of bind and no unbinder is handed back.
        MessageChildFragment$$ViewBinder.MessageChildFragmentUnbinder<T> unbinder = this.createUnbinder(target);
        View view1 = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)finder.castView(view1, R.id.recyclerView, "field 'recyclerView'");
        view1 = (View)finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
        target.smartRefresh = (SmartRefreshLayout)finder.castView(view1, R.id.smartRefresh, "field 'smartRefresh'");
        return unbinder;
    }

    public MessageChildFragment$$ViewBinder.MessageChildFragmentUnbinder<T> createUnbinder(T target) {
        return new MessageChildFragment$$ViewBinder.MessageChildFragmentUnbinder<>(target);
    }

    public static class MessageChildFragmentUnbinder<T extends MessageChildFragment> implements Unbinder {
        public T target;

        public MessageChildFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        public void unbindViews(T target) {
            target.recyclerView = null;
            target.smartRefresh = null;
        }
    }
}
