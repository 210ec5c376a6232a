/*
 * Binds the invitation screen's apply button and two code inputs to the activity's fields. Clicks
 * on the apply and back views go to the activity's onClick through debouncing listeners. The
 * unbinder keeps both clickable views so unbind can detach their listeners after nulling the
 * fields. It then drops the target and throws if it is called again.
 */
package com.obbetia.tenant.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ActivitiesActivity$$ViewBinder<T extends ActivitiesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivitiesUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // tv_apply is needed both as a field and as a click source, so one lookup feeds the cast, the
    // unbinder and the listener.
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onClick'");
    target.tv_apply = finder.castView(view, R.id.tv_apply, "field 'tv_apply'");
    unbinder.applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    target.et_code_manager = finder.castView(finder.findRequiredView(source, R.id.et_code_manager, "field 'et_code_manager'"), R.id.et_code_manager, "field 'et_code_manager'");
    // backView has no activity field; it is reached only for its click and for later listener
    // removal.
    view = finder.findRequiredView(source, R.id.backView, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  public ActivitiesActivity$$ViewBinder.ActivitiesUnbinder<T> createUnbinder(T target) {
    return new ActivitiesUnbinder<T>(target);
  }

  public static class ActivitiesUnbinder<T extends ActivitiesActivity> implements Unbinder {
    public T target;

    public View applyView;

    public View backView;

    public ActivitiesUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind after the target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Detaches each stored listener before or alongside nulling the matching field, covering all
     * views set in bind.
     */
    public void releaseViews(T target) {
      applyView.setOnClickListener(null);
      target.tv_apply = null;

      target.et_code = null;

      target.et_code_manager = null;

      backView.setOnClickListener(null);
    }
  }
}
