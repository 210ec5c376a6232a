/*
 * Connects the four view fields of a MyGoodsOrderListAdapter.MyViewHolder to the views of one
 * inflated order item, and later disconnects them. bind creates the unbinder, then looks up each
 * required id in source, casts the view to the field's type and stores it. unbind nulls the same
 * four fields and drops the holder.
 */
package com.obbetia.tenant.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyGoodsOrderListAdapter$MyViewHolder$$ViewBinder<T extends MyGoodsOrderListAdapter.MyViewHolder> implements ViewBinder<T> {
  /** Creates a unbinder for the specified target. */
  public GoodsOrderListUnbinder<T> createUnbinder(T target) {
    return new GoodsOrderListUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the item layout, and its error names the
    // field.
    target.ivImg = finder.castView(finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'"), R.id.ivImg, "field 'ivImg'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvOrderid = finder.castView(finder.findRequiredView(source, R.id.tvOrderid, "field 'tvOrderid'"), R.id.tvOrderid, "field 'tvOrderid'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    return unbinder;
  }

  public static class GoodsOrderListUnbinder<T extends MyGoodsOrderListAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public GoodsOrderListUnbinder(T target) {
      this.target = target;
    }

    public void clearFields(T target) {
      target.ivImg = null;
      target.tvTitle = null;
      target.tvOrderid = null;
      target.tvType = null;
    }

    @Override public final void unbind() {
      // Calling unbind a second time throws, because the first call set the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
