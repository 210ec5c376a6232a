/*
 * Binds the activity's view fields and click handlers from a Finder source, and returns an
 * unbinder that undoes both. bind looks up each required view by id and casts it into the target's
 * field. For ivMore and ivClose it installs debouncing listeners that forward clicks to
 * onViewClicked. The unbinder keeps those two views so it can detach their listeners later.
 */
package com.obbetia.tenant.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obbetia.tenant.R;

public class SSQSignUrlActivity$$ViewBinder<T extends SSQSignUrlActivity> implements ViewBinder<T> {
    public ViewUnbinder<T> createUnbinder(T activity) {
        return new ViewUnbinder<>(activity);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found.
        ViewUnbinder<T> unbinder = this.createUnbinder(target);
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvSave = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'"), R.id.tvSave, "field 'tvSave'");
        View ivMoreView = (View)finder.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = (ImageView)finder.castView(ivMoreView, R.id.ivMore, "field 'ivMore'");
        unbinder.ivMoreView = ivMoreView;
        ivMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.webView = (BridgeWebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
        // ivClose has no field on the activity, so only the unbinder holds it; that reference is
        // what lets unbindViews clear its listener.
        View closeView = (View)finder.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        unbinder.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    public static class ViewUnbinder<T extends SSQSignUrlActivity> implements Unbinder {
        public T target;
        public View ivMoreView;
        public View closeView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Works once per binding: the first call nulls target, so a second call throws instead of
         * touching a null activity.
         */
        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls every bound field and removes both click listeners, so the views stop calling back
         * into the activity.
         */
        public void unbindViews(T activity) {
            activity.tvTitle = null;
            activity.tvSave = null;
            this.ivMoreView.setOnClickListener(null);
            activity.ivMore = null;
            activity.webView = null;
            this.closeView.setOnClickListener(null);
        }
    }
}
