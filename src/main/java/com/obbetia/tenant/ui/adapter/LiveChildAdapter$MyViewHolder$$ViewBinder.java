/*
 * ButterKnife binder that fills LiveChildAdapter.MyViewHolder's tvTitle and banner from a source
 * view and returns an unbinder that nulls them again. The unbinder works once: it drops its holder
 * reference after clearing, so a second unbind throws IllegalStateException.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class LiveChildAdapter$MyViewHolder$$ViewBinder<T extends LiveChildAdapter.MyViewHolder> implements ViewBinder<T> {
  public LiveChildViewUnbinder<T> createUnbinder(T target) {
    return new LiveChildViewUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);

    View view;
    // Each required lookup fails with an error naming the field when the view is absent, and
    // castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    return unbinder;
  }

  public static class LiveChildViewUnbinder<T extends LiveChildAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public LiveChildViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    /**
     * Nulls the holder's view fields so it no longer refers to the row's views.
     */
    public void clearViews(T target) {

      target.tvTitle = null;
      target.banner = null;
    }
  }
}
