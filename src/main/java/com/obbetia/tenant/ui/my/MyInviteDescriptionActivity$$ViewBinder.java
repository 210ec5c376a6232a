/*
 * Connects MyInviteDescriptionActivity's view fields to the views in its layout and sends taps on
 * the back view to onViewClicked. bind looks up each view by id in source, casts it to the field's
 * type and stores it on target. It then returns an ActivityUnbinder that holds the target and the
 * back view. A later unbind removes the click listener and nulls every bound field, so the views
 * are no longer held through the activity.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyInviteDescriptionActivity$$ViewBinder<T extends MyInviteDescriptionActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field in
    // that error; castView then checks the view against the field's type.
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    // The view is looked up once here because both the tvBack field and the click listener need
    // it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept so that unbindViews can remove this listener; unbindViews assumes bind has already set
    // it.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.iv_more = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'"), R.id.iv_more, "field 'iv_more'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // There is no cast here because vBarLine is declared as a plain View.
    target.vBarLine = finder.findRequiredView(source, R.id.v_bar_line, "field 'vBarLine'");
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    return unbinder;
  }

  public ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  public static class ActivityUnbinder<T extends MyInviteDescriptionActivity> implements Unbinder {
    public T target;

    public View backView;

    public ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    public void unbindViews(T target) {
      target.llTitleBar = null;

      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvSave = null;
      target.iv_more = null;
      target.tvTitle = null;
      target.vBarLine = null;
      target.tv_content = null;
    }
  }
}
