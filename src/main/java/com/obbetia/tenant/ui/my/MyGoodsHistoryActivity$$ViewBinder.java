/*
 * Binds MyGoodsHistoryActivity's views with ButterKnife: four required views are found by id and
 * cast into activity fields, and taps on the back view are routed to `onViewClicked`. The returned
 * `GoodsHistoryUnbinder` keeps the activity and the back view, so `unbind` can null those fields
 * and detach the listener. `unbind` may run only once.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyGoodsHistoryActivity$$ViewBinder<T extends MyGoodsHistoryActivity> implements ViewBinder<T> {
  public GoodsHistoryUnbinder<T> createUnbinder(T target) {
    return new GoodsHistoryUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    GoodsHistoryUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view;
    // Only the click is bound here; the back view is not stored in any activity field.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // Kept on the unbinder so `unbindViews` can remove this listener later.
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  public static class GoodsHistoryUnbinder<T extends MyGoodsHistoryActivity> implements Unbinder {
    public T target;

    public View clickView;

    public GoodsHistoryUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails here because `target` was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    public void unbindViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      // The listener is cleared last here; neither step depends on the other, so the order does
      // not matter.
      clickView.setOnClickListener(null);
    }
  }
}
