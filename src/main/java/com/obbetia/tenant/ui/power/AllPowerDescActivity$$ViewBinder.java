/*
 * Connects the views of AllPowerDescActivity's layout to its public fields and sends taps on four
 * of them to its onViewClicked method. bind looks up each view by id through the Finder and casts
 * it into the matching field. For the four clickable views, it also records the view in an
 * ActivityUnbinder and attaches a debouncing click listener. The returned unbinder must be unbound
 * only once: unbind clears the listeners and fields and drops the target, and a second call
 * throws.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class AllPowerDescActivity$$ViewBinder<T extends AllPowerDescActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first because each clickable view is stored in it as soon as it is
    // found, so unbindViews can later detach that view's listener.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field and method from this description, when the id is
    // absent from the layout, so a missing view stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // Taps pass through DebouncingOnClickListener, which lets one click through and drops further
    // clicks until it is re-enabled. All four listeners call the same onViewClicked, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tvMonthPower = finder.castView(finder.findRequiredView(source, R.id.tv_month_power, "field 'tvMonthPower'"), R.id.tv_month_power, "field 'tvMonthPower'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tvYearPower = finder.castView(finder.findRequiredView(source, R.id.tv_year_power, "field 'tvYearPower'"), R.id.tv_year_power, "field 'tvYearPower'");
    target.lcDayView = finder.castView(finder.findRequiredView(source, R.id.lc_day_view, "field 'lcDayView'"), R.id.lc_day_view, "field 'lcDayView'");
    target.lcMonthView = finder.castView(finder.findRequiredView(source, R.id.lc_month_view, "field 'lcMonthView'"), R.id.lc_month_view, "field 'lcMonthView'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    unbinder.tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  public ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Only the four clickable views are kept here, because their listeners must be removed on
   * unbind; the other fields are simply set to null on the target.
   */
  public static class ActivityUnbinder<T extends AllPowerDescActivity> implements Unbinder {
    public T target;

    public View tvBackView;

    public View tvSaveView;

    public View ivMoreView;

    public View tvYearView;

    public ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws instead of touching the
      // views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    public void unbindViews(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tv1 = null;
      target.tvMonthPower = null;
      target.tv2 = null;
      target.tvYearPower = null;
      target.lcDayView = null;
      target.lcMonthView = null;
      tvYearView.setOnClickListener(null);
      target.tvYear = null;
    }
  }
}
