/*
 * Looks up each required view in the source by id, casts it into the matching public field of the
 * activity, and gives the back and next views debounced click listeners that call the activity's
 * onViewClicked. The returned InnerUnbinder keeps those two views so that unbind can detach their
 * listeners and null every bound field. After that, a second unbind throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class CancelReasonActivity$$ViewBinder<T extends CancelReasonActivity> implements ViewBinder<T> {
  public CancelReasonActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CancelReasonActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CancelReasonActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with this description string when the id is absent, so every id bound
    // here must exist in the layout the source holds.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept so clearBindings can remove the listener later without reading the target's field,
    // which it nulls.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.mTv_cancel_next, "field 'mTvCancelNext' and method 'onViewClicked'");
    target.mTvCancelNext = finder.castView(view, R.id.mTv_cancel_next, "field 'mTvCancelNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  public static class InnerUnbinder<T extends CancelReasonActivity> implements Unbinder {
    public T target;

    public View backView;

    public View nextView;

    public InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind has already run, so a second call throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    public void clearBindings(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.mRecyclerView = null;
      nextView.setOnClickListener(null);
      target.mTvCancelNext = null;
    }
  }
}
