/*
 * Binds and releases the radio button of a FaultQuestionChildAdapter row holder. bind looks up the
 * required view by id, casts it to RadioButton, stores it on the holder and returns an unbinder
 * whose unbind clears that field.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.R;

public class FaultQuestionChildAdapter$MyViewHolder$$ViewBinder<T extends FaultQuestionChildAdapter.MyViewHolder> implements ViewBinder<T> {

  public static class ViewUnbinder<T extends FaultQuestionChildAdapter.MyViewHolder>
      implements Unbinder {
    public T target;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    public void clearTarget(T target) {
      target.radio = null;
    }

    @Override
    public final void unbind() {
      // Unbinding again after the field was cleared throws, so each unbinder is used at most once.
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
    view = finder.findRequiredView(source, R.id.radio, "field 'radio'");
    target.radio = (RadioButton) finder.castView(view, R.id.radio, "field 'radio'");
    return viewBinding;
  }
}
