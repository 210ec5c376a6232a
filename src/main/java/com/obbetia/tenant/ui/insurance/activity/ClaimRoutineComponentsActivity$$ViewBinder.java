/*
 * Binds the claim component screen's views to the activity's fields and connects the add, commit
 * and back views to the activity's onClick. bind looks up each required view by id, casts it into
 * the matching field, and records the three clickable views in a ViewUnbinder. unbind then nulls
 * those fields, removes the three click listeners and drops the target. A second unbind call
 * throws IllegalStateException.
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

public class ClaimRoutineComponentsActivity$$ViewBinder<T extends ClaimRoutineComponentsActivity> implements ViewBinder<T> {
  /**
   * Each bind call gets a new holder, which bind fills with the clickable views so their listeners
   * can be removed later.
   */
  public ClaimRoutineComponentsActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new ClaimRoutineComponentsActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ClaimRoutineComponentsActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.tvTitleStationView = finder.castView(finder.findRequiredView(source, R.id.tv_title_station_view, "field 'tvTitleStationView'"), R.id.tv_title_station_view, "field 'tvTitleStationView'");
    target.rvStationView = finder.castView(finder.findRequiredView(source, R.id.rv_station_view, "field 'rvStationView'"), R.id.rv_station_view, "field 'rvStationView'");
    // tv_add is stored in a field and also gets a click listener, so the view is also kept in the
    // unbinder for detaching that listener.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    viewBinding.addClickView = view;
    // The debouncing listener drops taps that come right after an earlier one, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvDamaged = finder.castView(finder.findRequiredView(source, R.id.rv_damaged, "field 'rvDamaged'"), R.id.rv_damaged, "field 'rvDamaged'");
    target.cl_remark = finder.castView(finder.findRequiredView(source, R.id.cl_remark, "field 'cl_remark'"), R.id.cl_remark, "field 'cl_remark'");
    target.et_remark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'"), R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    viewBinding.commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_back has no field, only a listener, so the unbinder holds the only reference used to
    // detach it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewBinding.backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return viewBinding;
  }

  public static class ViewUnbinder<T extends ClaimRoutineComponentsActivity> implements Unbinder {
    public T target;

    public View addClickView;

    public View commitClickView;

    public View backClickView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run on this holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the target makes any later unbind fail at the check above instead of touching
      // views again.
      this.target = null;
    }

    /**
     * Nulls the fields in the order bind set them and detaches each listener. The three stored
     * views must already be set by bind, because a holder from createUnbinder alone would throw
     * NullPointerException here.
     */
    public void unbindViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.tvTitleStationView = null;
      target.rvStationView = null;
      addClickView.setOnClickListener(null);
      target.tvAdd = null;
      target.rvDamaged = null;
      target.cl_remark = null;
      target.et_remark = null;
      commitClickView.setOnClickListener(null);
      target.tvCommit = null;
      backClickView.setOnClickListener(null);
    }
  }
}
