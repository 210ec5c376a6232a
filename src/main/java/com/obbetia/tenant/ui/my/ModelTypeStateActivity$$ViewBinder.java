/*
 * Binds the views of ModelTypeStateActivity: each required view is looked up by id, cast and
 * stored in the matching public field of the target. The back, design, SiFang and change buttons
 * also get debounced click listeners that all forward to the activity's single onViewClicked
 * handler. bind must run before the activity touches any of those fields. It returns a
 * ViewUnbinder that keeps the clickable views, so unbind can later clear every field and detach
 * every listener, once only.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ModelTypeStateActivity$$ViewBinder<T extends com.obbetia.tenant.ui.my.ModelTypeStateActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is attached.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind if the id is missing from the layout; the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_modelType, "field 'tv_modelType'");
    target.tv_modelType = finder.castView(view, R.id.tv_modelType, "field 'tv_modelType'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    view = finder.findRequiredView(source, R.id.ll_toDo, "field 'll_toDo'");
    target.ll_toDo = finder.castView(view, R.id.ll_toDo, "field 'll_toDo'");
    view = finder.findRequiredView(source, R.id.tv_toDoTitle, "field 'tv_toDoTitle'");
    target.tv_toDoTitle = finder.castView(view, R.id.tv_toDoTitle, "field 'tv_toDoTitle'");
    view = finder.findRequiredView(source, R.id.rl_reDesign, "field 'rl_reDesign'");
    target.rl_reDesign = finder.castView(view, R.id.rl_reDesign, "field 'rl_reDesign'");
    view = finder.findRequiredView(source, R.id.tv_state_reDesign, "field 'tv_state_reDesign'");
    target.tv_state_reDesign = finder.castView(view, R.id.tv_state_reDesign, "field 'tv_state_reDesign'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_goDesign, "field 'tv_goDesign' and method 'onViewClicked'");
    target.tv_goDesign = finder.castView(view, R.id.tv_goDesign, "field 'tv_goDesign'");
    // The view is kept here as well as in the field, so unbind can remove the listener after the
    // field has been set to null.
    unbinder.viewGoDesign = view;
    // A debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap starts at most one design action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reSiFang, "field 'rl_reSiFang'");
    target.rl_reSiFang = finder.castView(view, R.id.rl_reSiFang, "field 'rl_reSiFang'");
    view = finder.findRequiredView(source, R.id.tv_state_reSiFang, "field 'tv_state_reSiFang'");
    target.tv_state_reSiFang = finder.castView(view, R.id.tv_state_reSiFang, "field 'tv_state_reSiFang'");
    view = finder.findRequiredView(source, R.id.tv_goSiFang, "field 'tv_goSiFang' and method 'onViewClicked'");
    target.tv_goSiFang = finder.castView(view, R.id.tv_goSiFang, "field 'tv_goSiFang'");
    unbinder.viewGoSiFang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.tv_toChange, "field 'tv_toChange' and method 'onViewClicked'");
    target.tv_toChange = finder.castView(view, R.id.tv_toChange, "field 'tv_toChange'");
    unbinder.viewTvToChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_back has no field on the activity; the unbinder's reference is the only one kept for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * Public factory so a subclass can return its own unbinder type while bind stays unchanged.
   */
  public ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the target plus the four clickable views; target becomes null after the first unbind,
   * which marks the bindings as cleared.
   */
  public static class ViewUnbinder<T extends com.obbetia.tenant.ui.my.ModelTypeStateActivity> implements Unbinder {
    public T target;

    public View viewGoDesign;

    public View viewGoSiFang;

    public View viewTvToChange;

    public View viewTvBack;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of touching an activity whose fields are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped only after unbind(target) returns, so if clearing throws, the target
      // stays set.
      this.target = null;
    }

    /**
     * Sets each bound field to null and detaches listeners through the views stored by bind; it
     * does not check or clear this.target, which the final unbind() does.
     */
    public void unbind(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.tv_modelType = null;
      target.ll_top = null;
      target.ll_toDo = null;
      target.tv_toDoTitle = null;
      target.rl_reDesign = null;
      target.tv_state_reDesign = null;
      viewGoDesign.setOnClickListener(null);
      target.tv_goDesign = null;
      target.rl_reSiFang = null;
      target.tv_state_reSiFang = null;
      viewGoSiFang.setOnClickListener(null);
      target.tv_goSiFang = null;
      target.tv_empty = null;
      viewTvToChange.setOnClickListener(null);
      target.tv_toChange = null;
      // The back button has no field to clear, so only its listener is removed.
      viewTvBack.setOnClickListener(null);
    }
  }
}
