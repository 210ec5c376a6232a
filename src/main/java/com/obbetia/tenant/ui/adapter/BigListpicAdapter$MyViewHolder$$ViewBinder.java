package com.obbetia.tenant.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lxj.xpopup.photoview.PhotoView;
import com.obbetia.tenant.R;

/**
 * {@link butterknife.internal.ViewBinder} for {@link BigListpicAdapter}.MyViewHolder
 * that uses an {@link Unbinder} to clear the target object's view references.
 *
 * @see BigListpicAdapter.MyViewHolder
 */
@SuppressWarnings("unchecked")
public class BigListpicAdapter$MyViewHolder$$ViewBinder<T extends BigListpicAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the view lookup, so it always holds the target that bind
    // fills in.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView throws if the inflated item has no view with this id, so the layout must
    // contain it.
    target.ivPic = (PhotoView) finder.castView((View) finder.findRequiredView(source, R.id.view_pic, "field 'ivPic'"), R.id.view_pic, "field 'ivPic'");
    return unbinder;
  }

  public HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /** Simple unbinder that holds the target and clears its views when unbind is called. */
  public static class HolderUnbinder<T extends BigListpicAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    public void clearFields(T target) {
      target.ivPic = null;
    }
  }
}
