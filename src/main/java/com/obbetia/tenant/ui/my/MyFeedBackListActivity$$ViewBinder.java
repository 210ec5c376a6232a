/*
 * Binds MyFeedBackListActivity's views with ButterKnife: `bind` looks up each required view by id,
 * casts it into the matching activity field, and routes taps on the back view to `onViewClicked`.
 * The returned `FeedBackListUnbinder` keeps the activity and the back view, so `unbind` can later
 * detach the click listener and null every field. `bind` must run before `unbind`, and `unbind`
 * may run only once.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyFeedBackListActivity$$ViewBinder<T extends MyFeedBackListActivity> implements ViewBinder<T> {
  public FeedBackListUnbinder<T> createUnbinder(T target) {
    return new FeedBackListUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FeedBackListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string goes into the error ButterKnife raises if the layout lacks this id or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept on the unbinder so `unbindViews` can remove this listener later.
    unbinder.clickView = view;
    // ButterKnife's debouncing listener ignores a burst of rapid taps, so a double tap cannot call
    // `finish` twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  public static class FeedBackListUnbinder<T extends MyFeedBackListActivity> implements Unbinder {
    public T target;

    public View clickView;

    public FeedBackListUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // `target` is nulled after the first unbind, so a second call fails here and not with a null
      // pointer inside `unbindViews`.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Releases the activity and marks the bindings as cleared for the guard above.
      target = null;
    }

    public void unbindViews(T target) {
      // Detaches the listener first, so a late tap cannot reach an activity whose fields are
      // already null.
      clickView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.recyclerView = null;
      target.smartRefresh = null;
    }
  }
}
