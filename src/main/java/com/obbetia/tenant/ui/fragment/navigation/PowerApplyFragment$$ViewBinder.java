/*
 * Wires the btnApply button of PowerApplyFragment. bind finds it in the source, sets a debouncing
 * click listener that calls the fragment's onViewClicked, and returns an unbinder holding that
 * view. unbind on the result clears the listener and drops the fragment reference, and a second
 * call throws.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class PowerApplyFragment$$ViewBinder<T extends PowerApplyFragment> implements ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PowerApplyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when btnApply is absent from the layout, so a
    // layout without it breaks binding.
    view = finder.findRequiredView(source, R.id.btnApply, "method 'onViewClicked'");
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  public PowerApplyUnbinder<T> createUnbinder(T target) {
    return new PowerApplyUnbinder<T>(target);
  }

  public static class PowerApplyUnbinder<T extends PowerApplyFragment> implements Unbinder {
    public T target;

    public View clickView;

    public PowerApplyUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    public void unbindViews(T target) {
      clickView.setOnClickListener(null);
    }
  }
}
