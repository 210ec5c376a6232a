/*
 * Connects DeviceDetailActivity's header, its list and a container to the activity's fields, and
 * sends back clicks to onViewClicked with the clicked view. Only the back view is clickable, so
 * the unbinder keeps just that one view reference. The list and the container are looked up by raw
 * integer ids. Each binding can be unbound once; a second unbind throws.
 */
package com.obbetia.tenant.ui.power;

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
import com.obbetia.tenant.R;

public class DeviceDetailActivity$$ViewBinder<T extends DeviceDetailActivity> implements ViewBinder<T> {
    public DeviceDetailActivity$$ViewBinder.DeviceDetailUnbinder<T> createUnbinder(T target) {
        return new DeviceDetailActivity$$ViewBinder.DeviceDetailUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        DeviceDetailActivity$$ViewBinder.DeviceDetailUnbinder<T> unbinder = this.createUnbinder(target);
        // If the back view is missing, findRequiredView throws with a message naming both the
        // field and the click method.
        View view = (View)finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView)finder.castView(view, R.id.tv_back, "field \'tvBack\'");
        // The view is stored so its listener can be removed in unbindViews even after tvBack has
        // been nulled.
        unbinder.backView = view;
        // The debounced listener passes the clicked view on, and the activity's handler switches
        // on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field \'tvTitle\'"), R.id.tvTitle, "field \'tvTitle\'");
        target.tvSave = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'"), R.id.tv_save, "field \'tvSave\'");
        target.ivMore = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field \'ivMore\'"), R.id.iv_more, "field \'ivMore\'");
        target.llTitleView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_view, "field \'llTitleView\'"), R.id.ll_title_view, "field \'llTitleView\'");
        target.llTitleBar = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_bar, "field \'llTitleBar\'"), R.id.ll_title_bar, "field \'llTitleBar\'");
        // This is a raw integer id; the view found must be a RecyclerView, or castView throws.
        target.rvInvoice = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131231621, "field \'rvInvoice\'"), 2131231621, "field \'rvInvoice\'");
        // This is another raw integer id; the view with it must be a LinearLayout, or binding
        // fails here.
        target.llDesign = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231320, "field \'llDesign\'"), 2131231320, "field \'llDesign\'");
        return unbinder;
    }

    public static class DeviceDetailUnbinder<T extends DeviceDetailActivity> implements Unbinder {
        public T target;
        public View backView;

        public DeviceDetailUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means this unbinder already ran, so the repeated call is rejected.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                // Clearing the target lets the activity be garbage-collected and makes any later
                // unbind throw.
                this.target = null;
            }
        }

        public void unbindViews(T target) {
            // The listener is cleared before the fields, so no click reaches the activity once its
            // views are nulled.
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.rvInvoice = null;
            target.llDesign = null;
        }
    }
}
