/*
 * Binds the four views of a ShouyiDescListChildAdapter row holder to its fields by id and clears
 * them on unbind. bind creates the unbinder, looks up and casts each required view through the
 * Finder, and returns the unbinder. unbind nulls the same fields and drops the target, so a second
 * call finds no target and throws.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ShouyiDescListChildAdapter$MyViewHolder$$ViewBinder<T extends ShouyiDescListChildAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T t, Object source) {
        DescListHolderUnbinder<T> unbinder = createUnbinder(t);
        // Each lookup carries the field description so the Finder can name the field when the id
        // is missing or the view type does not match.
        t.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        t.tvDian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dian, "field 'tvDian'"), R.id.tv_dian, "field 'tvDian'");
        t.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        t.llContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
        return unbinder;
    }

    public DescListHolderUnbinder<T> createUnbinder(T t) {
        return new DescListHolderUnbinder(t);
    }

    /**
     * Holds the bound holder until unbind clears its views.
     */
    public static class DescListHolderUnbinder<T extends ShouyiDescListChildAdapter.MyViewHolder> implements Unbinder {
        public T target;

        public DescListHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the views were already released, so repeat calls are rejected.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Matches bind one for one. A field added to bind needs a line here too, or it stays
         * referenced after unbind.
         */
        public void clearViews(T target) {
            target.tvTime = null;
            target.tvDian = null;
            target.tvMoney = null;
            target.llContent = null;
        }
    }
}
