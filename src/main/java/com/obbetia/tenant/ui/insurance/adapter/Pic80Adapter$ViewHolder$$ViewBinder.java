package com.obbetia.tenant.ui.insurance.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

/**
 * Binds ivPhoto and ivDelete by id. Both are required, so the layout must contain both.
 */
public class Pic80Adapter$ViewHolder$$ViewBinder<T extends Pic80Adapter.ViewHolder> implements ViewBinder<T> {
  /**
   * {@inheritDoc}
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups. If a view is missing, bind throws and no unbinder
    // is returned.
    Pic80Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    return unbinder;
  }

  /**
   * Creates a unbinder that can be used to remove the bindings created by a call
   * to {@link #bind}.
   */
  public Pic80Unbinder<T> createUnbinder(T target) {
    return new Pic80Unbinder<T>(target);
  }

  /**
   * Bindings that can remove view field bindings. {@link #unbind()} should be called when the
   * view is no longer used.
   */
  public static class Pic80Unbinder<T extends Pic80Adapter.ViewHolder> implements Unbinder {
    public T target;

    public Pic80Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // unbind can run only once. A second call throws because target was set to null by the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    public void clearFields(T target) {
      target.ivPhoto = null;
      target.ivDelete = null;
    }
  }
}
