/*
 * Connects PowerStationFragment's annotated fields and click handler to a view hierarchy. bind
 * looks up each required id in the source and casts it into the matching fragment field. For seven
 * ids (tvRefresh, ivRefresh, tvOrder, tv_call, ll_backlog_sign, ll_backlog_pay, btn_download) it
 * installs a debouncing listener that forwards the clicked view to onViewClicked(View). The
 * returned PowerStationUnbinder keeps those seven views so unbind can remove the listeners and
 * null every field, and it may be called only once.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class PowerStationFragment$$ViewBinder<T extends PowerStationFragment> implements ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is found;
    // createUnbinder can be overridden to supply a subclass.
    PowerStationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, and
    // castView fails with its own when the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    unbinder.refreshClickView = view;
    // The listener forwards the clicked view, so onViewClicked tells tvRefresh from ivRefresh and
    // the rest by id; debouncing collapses a quick double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = finder.castView(view, R.id.ivRefresh, "field 'ivRefresh'");
    // The view is kept on the unbinder only because it carries a listener that unbind must clear.
    unbinder.iconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from tvTodayDian to tvRunTime are assigned but get no listener, so the unbinder
    // does not need to keep them.
    view = finder.findRequiredView(source, R.id.tvTodayDian, "field 'tvTodayDian'");
    target.tvTodayDian = finder.castView(view, R.id.tvTodayDian, "field 'tvTodayDian'");
    view = finder.findRequiredView(source, R.id.tvThismonthDian, "field 'tvThismonthDian'");
    target.tvThismonthDian = finder.castView(view, R.id.tvThismonthDian, "field 'tvThismonthDian'");
    view = finder.findRequiredView(source, R.id.tvYearDian, "field 'tvYearDian'");
    target.tvYearDian = finder.castView(view, R.id.tvYearDian, "field 'tvYearDian'");
    view = finder.findRequiredView(source, R.id.llPower, "field 'llPower'");
    target.llPower = finder.castView(view, R.id.llPower, "field 'llPower'");
    view = finder.findRequiredView(source, R.id.llShouyi, "field 'llShouyi'");
    target.llShouyi = finder.castView(view, R.id.llShouyi, "field 'llShouyi'");
    view = finder.findRequiredView(source, R.id.llDianliang, "field 'llDianliang'");
    target.llDianliang = finder.castView(view, R.id.llDianliang, "field 'llDianliang'");
    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
    target.llType = finder.castView(view, R.id.llType, "field 'llType'");
    // lcMonthView is cast to the fragment's LineChart field type, so a different view class under
    // this id fails here rather than later in drawDayPowerChart.
    view = finder.findRequiredView(source, R.id.lcMonthView, "field 'lcMonthView'");
    target.lcMonthView = finder.castView(view, R.id.lcMonthView, "field 'lcMonthView'");
    view = finder.findRequiredView(source, R.id.tvPowerStatus, "field 'tvPowerStatus'");
    target.tvPowerStatus = finder.castView(view, R.id.tvPowerStatus, "field 'tvPowerStatus'");
    view = finder.findRequiredView(source, R.id.tvRunTime, "field 'tvRunTime'");
    target.tvRunTime = finder.castView(view, R.id.tvRunTime, "field 'tvRunTime'");
    view = finder.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, R.id.tvOrder, "field 'tvOrder'");
    unbinder.orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
    // tv_call is bound both as a field, which loadContact fills with the number, and as a click
    // source that opens the call dialog.
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onViewClicked'");
    target.tv_call = finder.castView(view, R.id.tv_call, "field 'tv_call'");
    unbinder.callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call_title, "field 'tv_call_title'");
    target.tv_call_title = finder.castView(view, R.id.tv_call_title, "field 'tv_call_title'");
    view = finder.findRequiredView(source, R.id.ll_backlog_sign, "field 'll_backlog_sign' and method 'onViewClicked'");
    target.ll_backlog_sign = finder.castView(view, R.id.ll_backlog_sign, "field 'll_backlog_sign'");
    unbinder.signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_state, "field 'tv_sign_state'");
    target.tv_sign_state = finder.castView(view, R.id.tv_sign_state, "field 'tv_sign_state'");
    view = finder.findRequiredView(source, R.id.ll_backlog_pay, "field 'll_backlog_pay' and method 'onViewClicked'");
    target.ll_backlog_pay = finder.castView(view, R.id.ll_backlog_pay, "field 'll_backlog_pay'");
    unbinder.payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_state, "field 'tv_pay_state'");
    target.tv_pay_state = finder.castView(view, R.id.tv_pay_state, "field 'tv_pay_state'");
    // btn_download has no field, only a listener, so after binding the view is reachable only
    // through descClickView.
    view = finder.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    unbinder.descClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id throws partway through, leaving the fields and listeners set before it in
    // place.
    return unbinder;
  }

  public PowerStationUnbinder<T> createUnbinder(T target) {
    return new PowerStationUnbinder<T>(target);
  }

  public static class PowerStationUnbinder<T extends PowerStationFragment> implements Unbinder {
    /**
     * Null after unbind; it is the only state marking that unbinding already happened.
     */
    public T target;

    /**
     * Each ...ClickView holds a view that got a listener in bind and is kept so unbindViews can
     * detach it; all seven are set by the time bind returns.
     */
    public View orderClickView;

    public View refreshClickView;

    public View iconClickView;

    public View callClickView;

    public View signClickView;

    public View payClickView;

    public View descClickView;

    public PowerStationUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbindViews runs before target is cleared because it writes null into the target's fields.
      unbindViews(target);

      this.target = null;
    }

    /**
     * Removes every listener set in bind and nulls every bound field of the fragment so the views
     * can be released; the order only mirrors bind and carries no dependency.
     */
    public void unbindViews(T target) {
      refreshClickView.setOnClickListener(null);
      target.tvRefresh = null;
      iconClickView.setOnClickListener(null);
      target.ivRefresh = null;
      target.tvTodayDian = null;
      target.tvThismonthDian = null;
      target.tvYearDian = null;
      target.llPower = null;
      target.llShouyi = null;
      target.llDianliang = null;
      target.llType = null;
      target.lcMonthView = null;
      target.tvPowerStatus = null;
      target.tvRunTime = null;
      orderClickView.setOnClickListener(null);
      target.tvOrder = null;
      target.tvTime = null;
      target.tvTip = null;
      callClickView.setOnClickListener(null);
      target.tv_call = null;
      target.tv_call_title = null;
      signClickView.setOnClickListener(null);
      target.ll_backlog_sign = null;
      target.tv_sign_state = null;
      payClickView.setOnClickListener(null);
      target.ll_backlog_pay = null;
      target.tv_pay_state = null;
      descClickView.setOnClickListener(null);
    }
  }
}
