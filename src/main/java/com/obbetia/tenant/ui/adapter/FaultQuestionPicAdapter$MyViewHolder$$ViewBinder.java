/*
 * Binds and releases two views of a FaultQuestionPicAdapter row holder. bind looks up the required
 * UploadImageView and ImageView by the same numeric ids the holder's @BindView annotations use,
 * casts them and stores them. It returns an unbinder that clears both.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.widget.otherview.UploadImageView;

public class FaultQuestionPicAdapter$MyViewHolder$$ViewBinder<T extends FaultQuestionPicAdapter.MyViewHolder> implements ViewBinder<T> {

  public static class ViewUnbinder<T extends FaultQuestionPicAdapter.MyViewHolder>
      implements Unbinder {
    public T target;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    public void clearTarget(T target) {
      target.uploadImageview = null;
      target.ivAddPic = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is nulled after the first clear.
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
    // Each lookup passes a description naming the field, which ButterKnife puts in its error
    // message when the view is missing from the row.
    view = finder.findRequiredView(source, 2131232256, "field 'uploadImageview'");
    target.uploadImageview = (UploadImageView) finder.castView(view, 2131232256, "field 'uploadImageview'");
    view = finder.findRequiredView(source, 2131231194, "field 'ivAddPic'");
    target.ivAddPic = (ImageView) finder.castView(view, 2131231194, "field 'ivAddPic'");
    return viewBinding;
  }
}
