/*
 * Connects PicPreviewActivity's banner and close-button fields to views found in a layout source,
 * and wires the close button to the activity's onViewClicked. bind creates a PicPreviewUnbinder,
 * fills the fields and returns that unbinder. Calling unbind on it later nulls the fields and
 * detaches the click listener, and it may be called only once.
 */
package com.obbetia.tenant.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;
import com.youth.banner.Banner;

public class PicPreviewActivity$$ViewBinder<T extends PicPreviewActivity> implements ViewBinder<T> {

    public PicPreviewUnbinder<T> createUnbinder(T target) {
        return new PicPreviewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        PicPreviewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent, so the layout must contain both views.
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // Kept on the unbinder so clearViews can remove the listener even after target.ivClose has
        // been nulled.
        unbinder.ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    public static class PicPreviewUnbinder<T extends PicPreviewActivity> implements Unbinder {
        public T target;

        public View ivCloseView;

        public PicPreviewUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind finds target null and throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target =null;
        }

        public void clearViews(T target) {
            target.banner =null;
            ivCloseView.setOnClickListener(null);
            target.ivClose =null;
        }
    }
}
