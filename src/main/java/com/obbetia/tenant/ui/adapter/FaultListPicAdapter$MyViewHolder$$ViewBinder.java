/*
 * Binds and releases the picture view of a FaultListPicAdapter row holder. bind looks up the
 * required view by id, casts it to ImageView, stores it on the holder and returns an unbinder;
 * that unbinder's unbind clears the field and can run only once per bind.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class FaultListPicAdapter$MyViewHolder$$ViewBinder<T extends FaultListPicAdapter.MyViewHolder> implements ViewBinder<T> {

  public static class ViewUnbinder<T extends FaultListPicAdapter.MyViewHolder>
      implements Unbinder {
    public T target;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    public void clearTarget(T target) {
      target.ivPic = null;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearTarget(target);
      this.target = null;
    }
  }

  public ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    return viewBinding;
  }
}
