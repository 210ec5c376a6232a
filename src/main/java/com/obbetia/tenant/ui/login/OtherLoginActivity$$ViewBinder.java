/*
 * Wires OtherLoginActivity's views from its layout: five display views, plus the login and cancel
 * text views that also forward clicks to onViewClicked. The unbinder returned by bind keeps the
 * login and cancel views. On unbind it detaches their listeners and clears every field that bind
 * set on the activity. It then drops the activity reference, so a repeat unbind throws.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class OtherLoginActivity$$ViewBinder<T extends OtherLoginActivity> implements ViewBinder<T> {

    public OtherLoginUnbinder<T> createUnbinder(T target) {
        return new OtherLoginUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        OtherLoginUnbinder<T> unbinder = this.createUnbinder(target);
        target.view = (View)finder.findRequiredView(source, R.id.view, "field \'view\'");
        target.tv_app_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_app_title, "field \'tv_app_title\'"), R.id.tv_app_title, "field \'tv_app_title\'");
        target.tvGfsh = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvGfsh, "field \'tvGfsh\'"), R.id.tvGfsh, "field \'tvGfsh\'");
        target.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvPhone, "field \'tvPhone\'"), R.id.tvPhone, "field \'tvPhone\'");
        // The view found here serves both as the tvLogin field and as a click source, so the
        // description names both uses. The local variable is reused below for tvCancel.
        View view = (View)finder.findRequiredView(source, R.id.tvLogin, "field \'tvLogin\' and method \'onViewClicked\'");
        target.tvLogin = (TextView)finder.castView(view, R.id.tvLogin, "field \'tvLogin\'");
        unbinder.loginView = view;
        // Clicks pass through a debouncing listener, so clicks that arrive before it re-enables
        // itself are dropped before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tvCancel, "field \'tvCancel\' and method \'onViewClicked\'");
        target.tvCancel = (TextView)finder.castView(view, R.id.tvCancel, "field \'tvCancel\'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLogin = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llLogin, "field \'llLogin\'"), R.id.llLogin, "field \'llLogin\'");
        return unbinder;
    }

    public static class OtherLoginUnbinder<T extends OtherLoginActivity> implements Unbinder {
        public T activity;
        public View loginView;
        public View cancelView;

        public OtherLoginUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, which would otherwise call releaseViews with a null
            // target.
            if(this.activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.activity);
                this.activity = null;
            }
        }

        public void releaseViews(T target) {
            target.view = null;
            target.tv_app_title = null;
            target.tvGfsh = null;
            target.tvPhone = null;
            // Listeners are removed through the stored views rather than through the activity
            // fields, because this same method nulls those fields.
            this.loginView.setOnClickListener(null);
            target.tvLogin = null;
            this.cancelView.setOnClickListener(null);
            target.tvCancel = null;
            target.llLogin = null;
        }
    }
}
