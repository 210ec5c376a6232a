/*
 * Connects the five view fields of a goods-row holder to views looked up by id, and hands back an
 * unbinder that clears them again. bind finds each required view in the source through the Finder,
 * casts it to the field's type and stores it on the holder. The returned unbinder keeps the holder
 * until unbind nulls the same five fields and drops its reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyDeliverGoodsItemAdapter$MyViewHolder$$ViewBinder<T extends MyDeliverGoodsItemAdapter.MyViewHolder> implements ViewBinder<T> {
    public ItemViewHolderUnbinder<T> createUnbinder(T target) {
        return new ItemViewHolderUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup but only returned once all five fields are set,
        // so a missing view stops bind before the caller gets it.
        ItemViewHolderUnbinder<T> viewBinder = createUnbinder(target);
        target.ivGoodsImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'"), R.id.ivGoodsImg, "field 'ivGoodsImg'");
        target.tvGoodsTitlte = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTitlte, "field 'tvGoodsTitlte'"), R.id.tvGoodsTitlte, "field 'tvGoodsTitlte'");
        target.tv_goodsPriceTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goodsPriceTitle, "field 'tv_goodsPriceTitle'"), R.id.tv_goodsPriceTitle, "field 'tv_goodsPriceTitle'");
        target.tvGoodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'"), R.id.tvGoodsPrice, "field 'tvGoodsPrice'");
        target.tvGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'"), R.id.tvGoodsNum, "field 'tvGoodsNum'");
        return viewBinder;
    }

    public static class ItemViewHolderUnbinder<T extends MyDeliverGoodsItemAdapter.MyViewHolder> implements Unbinder {
        public T target;

        public ItemViewHolderUnbinder(T target2) {
            this.target = target2;
        }

        @Override
        public final void unbind() {
            T target2 = this.target;
            // A null target means unbind already ran, and clearing the fields a second time is
            // refused rather than ignored.
            if (target2 == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target2);
            this.target = null;
        }

        public void clearFields(T target2) {
            target2.ivGoodsImg = null;
            target2.tvGoodsTitlte = null;
            target2.tv_goodsPriceTitle = null;
            target2.tvGoodsPrice = null;
            target2.tvGoodsNum = null;
        }
    }
}
