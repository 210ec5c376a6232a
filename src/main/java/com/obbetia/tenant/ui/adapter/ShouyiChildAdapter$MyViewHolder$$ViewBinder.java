/*
 * Binds the four views of a ShouyiChildAdapter row holder to its fields by id and clears them on
 * unbind. bind creates the unbinder first, looks up each required view through the Finder and
 * casts it to the field's type, then returns the unbinder. Calling unbind nulls the four fields
 * and drops the target. A second call throws because the target is already null.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ShouyiChildAdapter$MyViewHolder$$ViewBinder<T extends ShouyiChildAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T t, Object source) {
        ShouyiHolderUnbinder<T> unbinder = createUnbinder(t);
        // The field description is passed to both the lookup and the cast, so a missing id or a
        // view of another type is reported against that field.
        t.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        t.tvAllPower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_power, "field 'tvAllPower'"), R.id.tv_all_power, "field 'tvAllPower'");
        t.ll1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll1, "field 'll1'"), R.id.ll1, "field 'll1'");
        t.tvShouyi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shouyi, "field 'tvShouyi'"), R.id.tv_shouyi, "field 'tvShouyi'");
        return unbinder;
    }

    public ShouyiHolderUnbinder<T> createUnbinder(T t) {
        return new ShouyiHolderUnbinder(t);
    }

    /**
     * Holds the bound holder until unbind, which is its only way to reset the view fields.
     */
    public static class ShouyiHolderUnbinder<T extends ShouyiChildAdapter.MyViewHolder> implements Unbinder {
        public T target;

        public ShouyiHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so unbind can succeed only
            // once.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Resets exactly the four fields that bind assigns, ll1 included.
         */
        public void clearViews(T target) {
            target.tvTime = null;
            target.tvAllPower = null;
            target.ll1 = null;
            target.tvShouyi = null;
        }
    }
}
