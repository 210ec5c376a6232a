/*
 * Connects the share screen's layout views to ShareActivity's public fields and gives the back and
 * apply views debounced click listeners that call the activity's onViewClicked handlers. bind
 * returns an ActivityUnbinder that keeps the target and the two views that have listeners. Calling
 * its unbind later removes those listeners and nulls every bound field.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class ShareActivity$$ViewBinder<T extends com.obbetia.tenant.ui.my.ShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be stored on it while
    // binding goes on.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using this description of the field and methods, when the id is not
    // in the layout, so binding needs every one of these ids to be present.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack', method 'onViewClicked', and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.view2131231877 = view;
    // The debouncing listener ignores repeat clicks until the main thread resets it, which stops a
    // double tap from running the handlers twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on back runs both handlers in this order, and both of them end in finish().
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.iv = finder.castView(finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
    target.ivQR = finder.castView(finder.findRequiredView(source, R.id.iv_qr, "field 'ivQR'"), R.id.iv_qr, "field 'ivQR'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    unbinder.view2131231873 = view;
    // Apply passes only the view, and onViewClicked(View) switches on its id to open the save or
    // share dialog.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'llView'"), R.id.ll_view, "field 'llView'");
    target.rlSharePic = finder.castView(finder.findRequiredView(source, R.id.rl_share_pic, "field 'rlSharePic'"), R.id.rl_share_pic, "field 'rlSharePic'");
    return unbinder;
  }

  public ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the references that unbind needs for cleanup: the activity and the two views that have
   * click listeners.
   */
  public static class ActivityUnbinder<T extends com.obbetia.tenant.ui.my.ShareActivity> implements Unbinder {
    public T target;

    public View view2131231877;

    public View view2131231873;

    public ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews((T) target);
      target = null;
    }

    public void clearViews(T target) {
      // The listener is removed because its anonymous class holds the activity, and the view would
      // otherwise keep it alive.
      view2131231877.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.iv = null;
      target.ivQR = null;
      view2131231873.setOnClickListener(null);
      target.tvApply = null;
      target.llView = null;
      target.rlSharePic = null;
    }
  }
}
