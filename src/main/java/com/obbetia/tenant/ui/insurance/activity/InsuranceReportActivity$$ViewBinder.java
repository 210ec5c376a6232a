/*
 * Connects InsuranceReportActivity's annotated fields to views found by id in the given source.
 * Clicks on the accident-time, accident-reason, cancel and submit views are routed to the
 * activity's onViewClicked. bind fills every field in one pass and records the four clickable
 * views in an ActivityUnbinder, so that unbind can later detach their listeners and null the
 * fields. bind must run before the activity reads any bound field, and each returned unbinder can
 * be unbound only once.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class InsuranceReportActivity$$ViewBinder<T extends InsuranceReportActivity> implements ViewBinder<T> {
  /**
   * Public and non-final, so the unbinder that bind fills can be a subclass; bind keeps the
   * click-wired views in whatever object this returns.
   */
  public ActivityUnbinder<T> createUnbinder(T activity) {
    return new ActivityUnbinder<T>(activity);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind when the id is absent from the layout, putting the
    // quoted description in its message; castView then casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_title_title_accident_time, "field 'tvTitleTitleAccidentTime'");
    target.tvTitleTitleAccidentTime = finder.castView(view, R.id.tv_title_title_accident_time, "field 'tvTitleTitleAccidentTime'");
    // This view is both a field and a click target, so it is also stored in the unbinder; without
    // that reference clearViews could not reach it to remove the listener.
    view = finder.findRequiredView(source, R.id.tv_accident_time, "field 'tvAccidentTime' and method 'onViewClicked'");
    target.tvAccidentTime = finder.castView(view, R.id.tv_accident_time, "field 'tvAccidentTime'");
    unbinder.accidentTimeView = view;
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is forwarded, so onViewClicked tells the four targets apart by view id.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_accident_reason, "field 'tvTitleAccidentReason'");
    target.tvTitleAccidentReason = finder.castView(view, R.id.tv_title_accident_reason, "field 'tvTitleAccidentReason'");
    view = finder.findRequiredView(source, R.id.tv_accident_reason, "field 'tvAccidentReason' and method 'onViewClicked'");
    target.tvAccidentReason = finder.castView(view, R.id.tv_accident_reason, "field 'tvAccidentReason'");
    unbinder.accidentReasonView = view;
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accident_pic_title, "field 'tvAccidentPicTitle'");
    target.tvAccidentPicTitle = finder.castView(view, R.id.tv_accident_pic_title, "field 'tvAccidentPicTitle'");
    view = finder.findRequiredView(source, R.id.rv_accident_pic, "field 'rvAccidentPic'");
    target.rvAccidentPic = finder.castView(view, R.id.rv_accident_pic, "field 'rvAccidentPic'");
    view = finder.findRequiredView(source, R.id.cl_accident, "field 'clAccident'");
    target.clAccident = finder.castView(view, R.id.cl_accident, "field 'clAccident'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
    // Cancel and submit have no field in the activity, so the unbinder's reference is the only
    // place these views are kept.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    unbinder.cancelView = view;
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    unbinder.submitView = view;
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Holds the target and the four click-wired views between bind and unbind; a null target marks
   * the bindings as already cleared.
   */
  public static class ActivityUnbinder<T extends InsuranceReportActivity> implements Unbinder {
    public T target;

    public View accidentTimeView;

    public View accidentReasonView;

    public View cancelView;

    public View submitView;

    public ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the stored views rather than the activity's fields, because
     * cancel and submit have no field. It requires bind to have stored all four views, and calling
     * it directly skips the once-only guard in unbind.
     */
    public void clearViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.tvTitleTitleAccidentTime = null;
      accidentTimeView.setOnClickListener(null);
      target.tvAccidentTime = null;
      target.tvTitleAccidentReason = null;
      accidentReasonView.setOnClickListener(null);
      target.tvAccidentReason = null;
      target.tvAccidentPicTitle = null;
      target.rvAccidentPic = null;
      target.clAccident = null;
      target.et_remark = null;
      cancelView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }

      /**
       * The first call clears the views and nulls the target, so any later call finds target null
       * and throws IllegalStateException.
       */
      @Override
      public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        this.target = null;
      }
  }
}
