/*
 * Binds the single date label of a ShouyiDescSeletcTimeAdapter row to tvTime and clears it again
 * on unbind. The unbinder holds the target until unbind nulls the field and the reference, after
 * which a second unbind throws.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ShouyiDescSeletcTimeAdapter$MyViewHolder$$ViewBinder<T extends ShouyiDescSeletcTimeAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T t, Object source) {
        TimeHolderUnbinder<T> unbinder = createUnbinder(t);
        // The lookup and cast both carry the field description, so a missing or mistyped tv_time
        // view is reported against tvTime.
        t.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        return unbinder;
    }

    public TimeHolderUnbinder<T> createUnbinder(T t) {
        return new TimeHolderUnbinder(t);
    }

    public static class TimeHolderUnbinder<T extends ShouyiDescSeletcTimeAdapter.MyViewHolder> implements Unbinder {
        public T target;

        public TimeHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run for this binding.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        public void clearViews(T target) {
            target.tvTime = null;
        }
    }
}
