/*
 * Connects MyInviteHistoryActivity's view fields to the views in its layout, and routes taps on
 * the back view, the more icon and the detail row to onViewClicked. bind looks up each view by id
 * in source, casts it to the field's type and assigns it to target. Each of the three clickable
 * views is also stored on the returned HistoryUnbinder. A later unbind uses them to remove the
 * listeners before it nulls every bound field. The refresh layout, list and empty label are bound
 * without listeners here.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class MyInviteHistoryActivity$$ViewBinder<T extends MyInviteHistoryActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HistoryUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    // The lookup is done once and reused because this view needs both a field and a listener;
    // iv_more and ll_detail follow the same pattern.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Stored on the unbinder so that unbindViews can later remove this listener.
    unbinder.backView = view;
    // All three listeners forward to the same onViewClicked, which works out which view was tapped
    // from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    unbinder.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // There is no cast here because vBarLine is a plain View field.
    target.vBarLine = finder.findRequiredView(source, R.id.v_bar_line, "field 'vBarLine'");
    target.tv_invite_people = finder.castView(finder.findRequiredView(source, R.id.tv_invite_people, "field 'tv_invite_people'"), R.id.tv_invite_people, "field 'tv_invite_people'");
    target.tv_reward = finder.castView(finder.findRequiredView(source, R.id.tv_reward, "field 'tv_reward'"), R.id.tv_reward, "field 'tv_reward'");
    target.tv_money_total = finder.castView(finder.findRequiredView(source, R.id.tv_money_total, "field 'tv_money_total'"), R.id.tv_money_total, "field 'tv_money_total'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'll_detail' and method 'onViewClicked'");
    target.ll_detail = finder.castView(view, R.id.ll_detail, "field 'll_detail'");
    unbinder.detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity attaches its own refresh and load-more handlers to this layout in initView, so
    // none are set here.
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    return unbinder;
  }

  public HistoryUnbinder<T> createUnbinder(T target) {
    return new HistoryUnbinder<T>(target);
  }

  /**
   * Holds the target plus the three views that received listeners, since unbindViews must reach
   * those views directly to remove their listeners.
   */
  public static class HistoryUnbinder<T extends MyInviteHistoryActivity> implements Unbinder {
    public T target;

    public View backView;

    public View moreView;

    public View detailView;

    public HistoryUnbinder(T target) {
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

      // backView, moreView and detailView must all have been set by bind before this runs, because
      // their listeners are removed through them.
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvSave = null;
      moreView.setOnClickListener(null);
      target.iv_more = null;
      target.tvTitle = null;
      target.vBarLine = null;
      target.tv_invite_people = null;
      target.tv_reward = null;
      target.tv_money_total = null;
      detailView.setOnClickListener(null);
      target.ll_detail = null;
      target.smartRefresh = null;
      target.recyclerView = null;
      target.tvEmpty = null;
    }
  }
}
