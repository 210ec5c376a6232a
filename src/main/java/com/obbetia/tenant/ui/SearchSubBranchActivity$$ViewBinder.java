/*
 * Binds the sub-branch search screen's layout views to the activity's public fields and sends
 * clicks on the cancel, back and search views to the activity's onclick method through debouncing
 * listeners. bind looks up each required view by id and casts it to the field's type. The three
 * clickable views are also kept in the unbinder, so their listeners can be removed later. unbind
 * clears the fields and listeners and then drops the target, so it may be called only once.
 */
package com.obbetia.tenant.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class SearchSubBranchActivity$$ViewBinder<T extends SearchSubBranchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchSubBranchUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id; the quoted description only feeds that
    // error message.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.etSearchOrder = finder.castView(finder.findRequiredView(source, R.id.etSearchOrder, "field 'etSearchOrder'"), R.id.etSearchOrder, "field 'etSearchOrder'");
    // tvCancel is both a field and a click source, so a single lookup serves both roles.
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onclick'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    // The raw view is stored separately, so releaseViews can still detach its listener after
    // target.tvCancel has been set to null.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
    // backView and searchView have no field on the activity; the unbinder is the only holder of
    // these references.
    view = finder.findRequiredView(source, R.id.backView, "method 'onclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchView, "method 'onclick'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  public SearchSubBranchActivity$$ViewBinder.SearchSubBranchUnbinder<T> createUnbinder(T target) {
    return new SearchSubBranchUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the clickable views so that their listeners can be detached when
   * bindings are released.
   */
  public static class SearchSubBranchUnbinder<T extends SearchSubBranchActivity> implements Unbinder {
    public T target;

    public View cancelView;

    public View backView;

    public View searchView;

    public SearchSubBranchUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * The stored click views cannot be null here, because bind gets each of them from
     * findRequiredView.
     */
    public void releaseViews(T target) {
      target.recyclerView = null;

      target.smartRefresh = null;

      target.etSearchOrder = null;

      cancelView.setOnClickListener(null);
      target.tvCancel = null;

      target.tvEmpty = null;

      backView.setOnClickListener(null);
      searchView.setOnClickListener(null);
    }
  }
}
