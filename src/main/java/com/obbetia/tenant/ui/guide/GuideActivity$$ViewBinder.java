/*
 * Connects GuideActivity's views to its fields and click handler, and returns an object that
 * undoes that wiring. bind finds four views by id in source and stores each in the matching target
 * field. Taps on three of them are routed to target.onViewClicked, and the returned GuideUnbinder
 * keeps those three views so their listeners can be cleared later. unbind may run once per bind.
 */
package com.obbetia.tenant.ui.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    GuideUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source lacks the id; the quoted text only names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked' and method 'onViewClicked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
    unbinder.ivCheckedView = view;
    // The debouncing listener drops repeat taps that arrive while one is still being handled, so a
    // single tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cwgf, "field 'tvCwgf' and method 'onViewClicked'");
    target.tvCwgf = finder.castView(view, R.id.tv_cwgf, "field 'tvCwgf'");
    unbinder.tvCwgfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_into, "field 'tvInto' and method 'onViewClicked'");
    target.tvInto = finder.castView(view, R.id.tv_into, "field 'tvInto'");
    unbinder.tvIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLogin gets no listener, so the unbinder keeps no reference to its view.
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    return unbinder;
  }

  public GuideUnbinder<T> createUnbinder(T target) {
    return new GuideUnbinder<T>(target);
  }

  public static class GuideUnbinder<T extends GuideActivity> implements Unbinder {
    public T target;

    public View ivCheckedView;

    public View tvCwgfView;

    public View tvIntoView;


    public GuideUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of touching a target that is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the unbinder's own view references, because the matching
     * target fields are nulled alongside them.
     */
    public void unbindViews(T target) {
      ivCheckedView.setOnClickListener(null);
      target.ivChecked = null;

      tvCwgfView.setOnClickListener(null);
      target.tvCwgf = null;

      tvIntoView.setOnClickListener(null);
      target.tvInto = null;

      target.llLogin = null;
    }
  }
}
