/*
 * Binds LoginTvActivity's title and save text views and sends clicks on the back and submit views
 * to its onViewClicked. The returned unbinder can undo this once. The unbinder keeps the two click
 * views because the activity has no fields for them, which lets releaseViews still detach their
 * listeners.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class LoginTvActivity$$ViewBinder<T extends LoginTvActivity> implements ViewBinder<T> {

    public LoginTvUnbinder<T> createUnbinder(T target) {
        return new LoginTvUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that the click views found below can be stored on it
        // for later release.
        LoginTvUnbinder<T> unbinder = this.createUnbinder(target);
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field \'tvTitle\'"), R.id.tvTitle, "field \'tvTitle\'");
        target.tvSave = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvSave, "field \'tvSave\'"), R.id.tvSave, "field \'tvSave\'");
        // Both click views share one handler, and the activity tells them apart by view id.
        unbinder.backView = (View)finder.findRequiredView(source, R.id.tvBack, "method \'onViewClicked\'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        unbinder.submitView = (View)finder.findRequiredView(source, R.id.submiTv, "method \'onViewClicked\'");
        unbinder.submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    public static class LoginTvUnbinder<T extends LoginTvActivity> implements Unbinder {
        public T activity;
        public View submitView;
        public View backView;

        public LoginTvUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails here, because the first one set activity to null.
            if(this.activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.activity);
                this.activity = null;
            }
        }

        public void releaseViews(T target) {
            target.tvTitle = null;
            target.tvSave = null;
            this.backView.setOnClickListener(null);
            this.submitView.setOnClickListener(null);
        }
    }
}
