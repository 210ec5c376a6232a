/*
 * Binds the income detail screen's views by id into its public fields and wires debounced clicks
 * on the back, save, more and year views to onViewClicked. It returns an unbinder that keeps those
 * four clickable views so it can later detach their listeners and null every bound field. bind
 * must run before the screen reads any field. unbind works once: a second call throws
 * IllegalStateException because the first call clears target.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouyiDescActivity$$ViewBinder<T extends ShouyiDescActivity> implements ViewBinder<T> {

  /**
   * Keeps the bound screen plus each view that got a click listener, because those listeners must
   * be removed from the views themselves, not just dropped from the screen's fields.
   */
  public static class ShouyiDescUnbinder<T extends ShouyiDescActivity> implements Unbinder {
    public T target;

    /**
     * Back view; bind sets it and unbindViews uses it to remove the click listener. The three
     * fields below do the same for the save, more and year views.
     */
    public View view2131231877;

    public View view2131232105;

    public View view2131231220;

    public View view2131232241;

    public ShouyiDescUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so this check stops a second clear from
      // running on a released screen.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs before target is nulled because unbindViews needs the screen to clear its fields.
      unbindViews(target);

      target = null;
    }

    /**
     * Assumes bind finished: if any of the four stored views is still null, its setOnClickListener
     * call throws NullPointerException. Views without listeners only have their screen field
     * cleared.
     */
    public void unbindViews(T target) {
      view2131231877.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      view2131232105.setOnClickListener(null);
      target.tvSave = null;
      view2131231220.setOnClickListener(null);
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.llShouyi = null;
      target.info = null;
      view2131232241.setOnClickListener(null);
      target.tvYear = null;
      target.llYear = null;
      target.recyclerView = null;
      target.tvMontyMoney = null;
      target.tvYearMoney = null;
      target.smartRefresh = null;
    }
  }

  /**
   * Each view is looked up as required, so a layout without one of these ids makes binding fail
   * instead of leaving a null field. Clickable views are also stored in the unbinder as they are
   * bound.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be recorded on it while binding proceeds.
    ShouyiDescUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.view2131231877 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps. The view is passed on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so only the screen field is set and the unbinder does not
    // keep it.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.view2131232105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.ll_shouyi, "field 'llShouyi'");
    target.llShouyi = finder.castView(view, R.id.ll_shouyi, "field 'llShouyi'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    unbinder.view2131232241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_montyMoney, "field 'tvMontyMoney'");
    target.tvMontyMoney = finder.castView(view, R.id.tv_montyMoney, "field 'tvMontyMoney'");
    view = finder.findRequiredView(source, R.id.tv_yearMoney, "field 'tvYearMoney'");
    target.tvYearMoney = finder.castView(view, R.id.tv_yearMoney, "field 'tvYearMoney'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    // Any failed lookup above throws before this point, so a returned unbinder means every field
    // is set.
    return unbinder;
  }

  /**
   * Kept separate from bind so the unbinder instance comes from one overridable place.
   */
  public ShouyiDescUnbinder<T> createUnbinder(T target) {
	return new ShouyiDescUnbinder<T>(target);
  }
}
