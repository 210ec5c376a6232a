/*
 * Binds the product-selection screen's views. bind looks up each required view by id, stores it in
 * the matching field of the target activity, and sends clicks on the back and commit views to the
 * activity's onViewClicked through debouncing listeners. The returned unbinder keeps those two
 * clickable views so that unbind can detach their listeners and then null every bound field. bind
 * must run before unbind, and unbind may run only once for each binding.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class GFProductActivity$$ViewBinder<T extends GFProductActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of the eight ids fails here rather than
   * leaving a null field; the description string names the field and method for that error
   * message.
   */
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GFProductUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept in the unbinder because the activity holds only the cast TextView; unbindViews needs
    // this view to remove its listener.
    unbinder.backView = view;
    // The debouncing wrapper drops a repeat click that arrives before the previous one is handled,
    // so a fast double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
    return unbinder;
  }

  public GFProductUnbinder<T> createUnbinder(T target) {
    return new GFProductUnbinder<T>(target);
  }

  public static class GFProductUnbinder<T extends GFProductActivity> implements Unbinder {
    public T target;

    public View backView;

    public View commitView;

    public GFProductUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind throws instead
      // of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    public void unbindViews(T target) {
      // Each listener is removed before the fields are nulled, so the cleared activity no longer
      // receives clicks from these views.
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tv_empty = null;
      commitView.setOnClickListener(null);
      target.tv_commit = null;
      target.tvHint = null;
    }
  }
}
