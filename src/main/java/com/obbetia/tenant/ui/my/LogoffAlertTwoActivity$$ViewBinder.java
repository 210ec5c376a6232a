/*
 * Binds the views of LogoffAlertTwoActivity with ButterKnife. Each view is looked up by id in the
 * source and cast into the activity's public field. Clicks on the back, select and next views are
 * routed to the activity's single onViewClicked handler through debouncing listeners. Those three
 * clickable views are also saved on the returned BindingUnbinder, so unbind can later detach their
 * listeners and null every bound field.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class LogoffAlertTwoActivity$$ViewBinder<T extends LogoffAlertTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    LogoffAlertTwoActivity$$ViewBinder.BindingUnbinder<T> bindingUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // This separate reference is what releaseViews uses to remove the listener, because the target
    // field itself is set to null during release.
    bindingUnbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler only need a lookup and a cast, so they are not recorded on
    // the unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.pdfview = finder.castView(finder.findRequiredView(source, R.id.pdfview, "field 'pdfview'"), R.id.pdfview, "field 'pdfview'");
    view = finder.findRequiredView(source, R.id.iv_logoff_select, "field 'ivLogoffSelect' and method 'onViewClicked'");
    target.ivLogoffSelect = finder.castView(view, R.id.iv_logoff_select, "field 'ivLogoffSelect'");
    bindingUnbinder.selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogoffProtocol = finder.castView(finder.findRequiredView(source, R.id.tv_logoff_protocol, "field 'tvLogoffProtocol'"), R.id.tv_logoff_protocol, "field 'tvLogoffProtocol'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    bindingUnbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return bindingUnbinder;
  }

  public BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the three views that received click listeners, so the bindings
   * can be undone.
   */
  public static class BindingUnbinder<T extends LogoffAlertTwoActivity> implements Unbinder {
    public T target;

    public View backView;

    public View selectView;

    public View nextView;

    public BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Dereferences backView, selectView and nextView directly, so it assumes bind has already
     * stored all three.
     */
    public void releaseViews(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.pdfview = null;
      selectView.setOnClickListener(null);
      target.ivLogoffSelect = null;
      target.tvLogoffProtocol = null;
      nextView.setOnClickListener(null);
      target.tvNext = null;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, so a second unbind call throws
      // instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
