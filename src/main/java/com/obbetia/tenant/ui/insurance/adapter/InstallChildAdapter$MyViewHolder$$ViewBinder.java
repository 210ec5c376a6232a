/*
 * Binds the five view fields of InstallChildAdapter.MyViewHolder to the views with matching ids
 * under a row view, and returns an object that nulls them again. bind looks up each id in source
 * through the Finder, casts it to the field's type and stores it on the target. The returned
 * InstallChildUnbinder holds the target until unbind clears the same five fields.
 */
package com.obbetia.tenant.ui.insurance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class InstallChildAdapter$MyViewHolder$$ViewBinder<T extends InstallChildAdapter.MyViewHolder> implements ViewBinder<T> {
  /**
   * {@inheritDoc}
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InstallChildUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is passed with each lookup and cast so that a failure can say which
    // field it was; view is reused for all five pairs.
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    return unbinder;
  }

  /**
   * Creates a unbinder that can be used to remove the bindings created by a call
   * to {@link #bind}.
   */
  public InstallChildUnbinder<T> createUnbinder(T target) {
    return new InstallChildUnbinder<T>(target);
  }

  /**
   * Bindings that can remove view field bindings. {@link #unbind()} should be called when the
   * view is no longer used.
   */
  public static class InstallChildUnbinder<T extends InstallChildAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public InstallChildUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must list the same fields that bind sets, so that no field keeps a view after unbinding.
     */
    public void clearFields(T target) {
      target.ivType = null;
      target.tvTitle = null;
      target.ivRightArrow = null;
      target.llContent = null;
      target.ivPic = null;
    }
  }
}
