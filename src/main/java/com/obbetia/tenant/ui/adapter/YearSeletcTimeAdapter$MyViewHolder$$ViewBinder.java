/*
 * Finds the single time text view of a year-selection row, stores it in the holder's tvTime field
 * and returns an unbinder that clears it. The unbinder allows one unbind and throws on a second.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class YearSeletcTimeAdapter$MyViewHolder$$ViewBinder<T extends YearSeletcTimeAdapter.MyViewHolder> implements ViewBinder<T> {
  public InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id fails with an error naming tvTime, so the field is not left null.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    return unbinder;
  }

  public static class InnerUnbinder<T extends YearSeletcTimeAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public InnerUnbinder(T target) {
      this.target = target;
    }

    public void unbind(T target) {
      target.tvTime = null;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  }
}
