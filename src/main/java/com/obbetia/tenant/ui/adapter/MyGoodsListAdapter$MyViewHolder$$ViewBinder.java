/*
 * Connects the seven view fields of a MyGoodsListAdapter.MyViewHolder to the views of one inflated
 * item, and later disconnects them. bind first creates the unbinder for the holder. It then looks
 * up each required id in source, casts the view to the field's type and assigns it. The unbinder
 * keeps a reference to the same holder, and on unbind it sets those seven fields back to null.
 * Each unbinder can clear its holder once, because it drops the target after clearing.
 */
package com.obbetia.tenant.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyGoodsListAdapter$MyViewHolder$$ViewBinder<T extends MyGoodsListAdapter.MyViewHolder> implements ViewBinder<T> {
  /** Creates a unbinder for the specified target. */
  public GoodsListUnbinder<T> createUnbinder(T target) {
    return new GoodsListUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView fails when the id is not in the item layout, and the description string
    // names the field in that error. castView then converts the view to the field's declared type.
    target.ivGoodsImg = finder.castView(finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'"), R.id.ivGoodsImg, "field 'ivGoodsImg'");
    target.tvGoodsTitle = finder.castView(finder.findRequiredView(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'"), R.id.tvGoodsTitle, "field 'tvGoodsTitle'");
    target.tvGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'"), R.id.tvGoodsPrice, "field 'tvGoodsPrice'");
    target.tvGoodsNum = finder.castView(finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'"), R.id.tvGoodsNum, "field 'tvGoodsNum'");
    target.tvMinus = finder.castView(finder.findRequiredView(source, R.id.tvMinus, "field 'tvMinus'"), R.id.tvMinus, "field 'tvMinus'");
    target.tvPlus = finder.castView(finder.findRequiredView(source, R.id.tvPlus, "field 'tvPlus'"), R.id.tvPlus, "field 'tvPlus'");
    target.llGoodsnum = finder.castView(finder.findRequiredView(source, R.id.llGoodsnum, "field 'llGoodsnum'"), R.id.llGoodsnum, "field 'llGoodsnum'");
    return unbinder;
  }

  public static class GoodsListUnbinder<T extends MyGoodsListAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public GoodsListUnbinder(T target) {
      this.target = target;
    }

    public void clearFields(T target) {
      target.ivGoodsImg = null;
      target.tvGoodsTitle = null;
      target.tvGoodsPrice = null;
      target.tvGoodsNum = null;
      target.tvMinus = null;
      target.tvPlus = null;
      target.llGoodsnum = null;
    }

    @Override public final void unbind() {
      // A second unbind call finds target null and throws, so an unbinder clears its holder at
      // most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
