/*
 * ButterKnife binder that fills MessageChildListAdapter.MyViewHolder's four view fields from a
 * source view and returns an unbinder that can clear them. bind looks up each required view by id
 * and casts it to the field's type. unbind nulls the fields once and then drops its reference to
 * the holder.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class MessageChildListAdapter$MyViewHolder$$ViewBinder<T extends MessageChildListAdapter.MyViewHolder> implements ViewBinder<T> {
  public MessageChildViewUnbinder<T> createUnbinder(T target) {
    return new MessageChildViewUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);

    View view;
    // ivType and tvTitlte are looked up by numeric ids, and tvDesc and tvTime by R fields; each
    // lookup fails with an error naming the field if the view is missing.
    view = finder.findRequiredView(source, 2131231247, "field 'ivType'");
    target.ivType = finder.castView(view, 2131231247, "field 'ivType'");
    view = finder.findRequiredView(source, 2131232196, "field 'tvTitlte'");
    target.tvTitlte = finder.castView(view, 2131232196, "field 'tvTitlte'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    return unbinder;
  }

  public static class MessageChildViewUnbinder<T extends MessageChildListAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public MessageChildViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared the reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    public void clearViews(T target) {

      // Every field set in bind is nulled here, so none keeps a view alive after unbinding.
      target.ivType = null;
      target.tvTitlte = null;
      target.tvDesc = null;
      target.tvTime = null;
    }
  }
}
