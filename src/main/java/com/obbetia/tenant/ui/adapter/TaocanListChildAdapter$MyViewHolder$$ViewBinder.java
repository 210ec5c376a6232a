/*
 * Looks up the three text views of a price-package row, stores them in the holder's fields and
 * returns an unbinder that later clears those fields. bind must run before the fields are read.
 * unbind may run only once.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class TaocanListChildAdapter$MyViewHolder$$ViewBinder<T extends TaocanListChildAdapter.MyViewHolder> implements ViewBinder<T> {
  public InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The required lookup fails with an error naming the field if the id is missing from the row,
    // so tvName, tvPrice and tvDesc are never left null after bind.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    return unbinder;
  }

  public static class InnerUnbinder<T extends TaocanListChildAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public InnerUnbinder(T target) {
      this.target = target;
    }

    public void unbind(T target) {
      // Nulling the fields drops the holder's references to its views.
      target.tvName = null;
      target.tvPrice = null;
      target.tvDesc = null;
    }

    @Override public final void unbind() {
      // The first unbind sets target to null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  }
}
