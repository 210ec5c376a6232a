/*
 * Wires an OrderCloseActivity to its layout. bind looks up each required view by id and casts it
 * into the matching target field. For the back, reapply and logout views it also installs a
 * debouncing click listener that calls target.onViewClicked. Those three views are kept in the
 * returned unbinder, whose unbind clears their listeners and nulls every bound field; unbind works
 * once, and a second call throws.
 */
package com.obbetia.tenant.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class OrderCloseActivity$$ViewBinder<T extends OrderCloseActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception quoting this description when the id is absent from
    // the source, so binding stops at the first missing view.
    View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are not stored in the unbinder, because there is no listener
    // to remove; unbind just nulls their fields.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    // view is reused for each clickable lookup, so its value must be saved into the unbinder
    // before the next reassignment.
    view = (View) finder.findRequiredView(source, R.id.tv_again_application, "field 'tvAgainApplication' and method 'onViewClicked'");
    target.tvAgainApplication = finder.castView(view, R.id.tv_again_application, "field 'tvAgainApplication'");
    unbinder.againApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = finder.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'");
    unbinder.exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
    target.tv_info_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_info_content, "field 'tv_info_content'"), R.id.tv_info_content, "field 'tv_info_content'");
    target.tvTip1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_tip1, "field 'tvTip1'"), R.id.tv_tip1, "field 'tvTip1'");
    target.tvReasonType = finder.castView((View) finder.findRequiredView(source, R.id.tv_reason_type, "field 'tvReasonType'"), R.id.tv_reason_type, "field 'tvReasonType'");
    target.tvReason = finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
    target.tvCreateTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'");
    target.llClosingContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_closing_content, "field 'llClosingContent'"), R.id.ll_closing_content, "field 'llClosingContent'");
    target.llCloseContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_close_content, "field 'llCloseContent'"), R.id.ll_close_content, "field 'llCloseContent'");
    target.tvReasonTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_reason_title, "field 'tvReasonTitle'"), R.id.tv_reason_title, "field 'tvReasonTitle'");
    target.smartRefresh = finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  /**
   * Wraps the target in a fresh unbinder; bind calls it before any lookup.
   */
  public ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views from bind until unbind.
   */
  public static class ViewBinderUnbinder<T extends OrderCloseActivity> implements Unbinder {
    public T target;

    public View backView;

    public View againApplicationView;

    public View exitLoginView;

    public ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard turns a repeated call into an
      // IllegalStateException instead of touching cleared views.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Removes the click listeners before nulling the fields, so the saved views stop calling back
     * into the activity. It relies on the views stored by bind, so it must only run after bind has
     * returned.
     */
    public void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      againApplicationView.setOnClickListener(null);
      target.tvAgainApplication = null;
      exitLoginView.setOnClickListener(null);
      target.tvExitLogin = null;
      target.tvInfo = null;
      target.tv_info_content = null;
      target.tvTip1 = null;
      target.tvReasonType = null;
      target.tvReason = null;
      target.tvCreateTime = null;
      target.llClosingContent = null;
      target.llCloseContent = null;
      target.tvReasonTitle = null;
      target.smartRefresh = null;
    }
  }
}
