/*
 * Binds MyAwardActivity's layout views to the activity's public fields and wires the back and
 * withdraw buttons to onViewClicked. bind looks up each view by id through the Finder and casts it
 * into the target field. It records the two clickable views in a BoundUnbinder and returns it. A
 * later unbind uses those records to detach the click listeners and null every bound field, and it
 * works only once.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class MyAwardActivity$$ViewBinder<T extends MyAwardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    BoundUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with this id, and the quoted text names
    // the field in that error; castView does the same when the view's type does not match the
    // field.
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.llTitleBar, "field 'llTitleBar'"), R.id.llTitleBar, "field 'llTitleBar'");
    // The local view is reused so the same instance is cast into the field, kept on the unbinder
    // and given the listener.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    // The view is kept separately because releaseViews nulls target.tvBack but still needs the
    // view to clear its listener.
    unbinder.backView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'"), R.id.tvSave, "field 'tvSave'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // The field is a plain View, so no cast is needed.
    target.vBarLine = finder.findRequiredView(source, R.id.vBarLine, "field 'vBarLine'");
    target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onViewClicked'");
    target.tv_withdraw = finder.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'");
    unbinder.withdrawView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
    target.tv_list_title = finder.castView(finder.findRequiredView(source, R.id.tv_list_title, "field 'tv_list_title'"), R.id.tv_list_title, "field 'tv_list_title'");
    return unbinder;
  }

  public BoundUnbinder<T> createUnbinder(T target) {
    return new BoundUnbinder<T>(target);
  }

  public static class BoundUnbinder<T extends MyAwardActivity> implements Unbinder {
    public T target;

    public View backView;

    public View withdrawView;

    public BoundUnbinder(T target) {
      this.target = target;
    }

    /**
     * Expects bind to have set backView and withdrawView; each listener is cleared before its
     * field is nulled.
     */
    public void releaseViews(T target) {
      target.llTitleBar = null;
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvSave = null;
      target.tvTitle = null;
      target.vBarLine = null;
      target.tv_money = null;
      withdrawView.setOnClickListener(null);
      target.tv_withdraw = null;
      target.smartRefresh = null;
      target.recyclerView = null;
      target.tvEmpty = null;
      target.tv_list_title = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
