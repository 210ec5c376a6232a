/*
 * Connects the twelve view fields of a delivery-order holder, among them two nested RecyclerViews
 * and two LinearLayout sections, to views looked up by id, and returns an unbinder that clears
 * them. bind finds each required view in the source through the Finder, casts it to the declared
 * type and stores it on the holder. The returned unbinder holds the holder until unbind, which
 * nulls the same twelve fields in clearFields and then drops its own reference. Any field added to
 * the holder needs a line in both bind and clearFields.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyDeliverGoodsListAdapter$MyViewHolder$$ViewBinder<T extends MyDeliverGoodsListAdapter.MyViewHolder> implements ViewBinder<T> {
    public ListViewHolderUnbinder<T> createUnbinder(T target) {
        return new ListViewHolderUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first and returned last, so a caller only gets an unbinder once all twelve
        // lookups have succeeded; a missing or wrongly typed view stops bind before that.
        ListViewHolderUnbinder<T> viewBinder = createUnbinder(target);
        target.ivStateImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStateImg, "field 'ivStateImg'"), R.id.ivStateImg, "field 'ivStateImg'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        // The two list views are cast to RecyclerView so the adapter can set layout managers and
        // adapters on them directly.
        target.recyclerViewLogistics = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewLogistics, "field 'recyclerViewLogistics'"), R.id.recyclerViewLogistics, "field 'recyclerViewLogistics'");
        target.tvLogisticsMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsMore, "field 'tvLogisticsMore'"), R.id.tvLogisticsMore, "field 'tvLogisticsMore'");
        target.recyclerViewGoods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'"), R.id.recyclerViewGoods, "field 'recyclerViewGoods'");
        target.ll_receiving = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_receiving, "field 'll_receiving'"), R.id.ll_receiving, "field 'll_receiving'");
        target.tvReceiving = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReceiving, "field 'tvReceiving'"), R.id.tvReceiving, "field 'tvReceiving'");
        target.ll_logistics = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics'"), R.id.ll_logistics, "field 'll_logistics'");
        target.tvLogisticsType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsType, "field 'tvLogisticsType'"), R.id.tvLogisticsType, "field 'tvLogisticsType'");
        target.tvLogisticsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsName, "field 'tvLogisticsName'"), R.id.tvLogisticsName, "field 'tvLogisticsName'");
        target.tvLogisticsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsNum, "field 'tvLogisticsNum'"), R.id.tvLogisticsNum, "field 'tvLogisticsNum'");
        return viewBinder;
    }

    public static class ListViewHolderUnbinder<T extends MyDeliverGoodsListAdapter.MyViewHolder> implements Unbinder {
        /**
         * Non-null from construction until the first unbind; null afterwards marks the bindings as
         * cleared.
         */
        public T target;

        public ListViewHolderUnbinder(T target2) {
            this.target = target2;
        }

        @Override
        public final void unbind() {
            T target2 = this.target;
            // A second unbind finds null here and throws instead of silently passing.
            if (target2 == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target2);
            // Cleared only after clearFields returns, so the state check above stays accurate for
            // later calls.
            this.target = null;
        }

        /**
         * Public and non-final, unlike unbind, so a subclass can clear extra fields while unbind
         * keeps the order of check, clear and reset.
         */
        public void clearFields(T target2) {
            target2.ivStateImg = null;
            target2.tvState = null;
            target2.tvContent = null;
            target2.recyclerViewLogistics = null;
            target2.tvLogisticsMore = null;
            target2.recyclerViewGoods = null;
            target2.ll_receiving = null;
            target2.tvReceiving = null;
            target2.ll_logistics = null;
            target2.tvLogisticsType = null;
            target2.tvLogisticsName = null;
            target2.tvLogisticsNum = null;
        }
    }
}
