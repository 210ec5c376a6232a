/*
 * Binds ActivitiesFragment's views from a source object. tv_apply and iv are looked up as required
 * views and cast into the fragment's fields. Clicks on tv_apply go through a debouncing listener
 * to onViewClicked. The returned FragmentUnbinder keeps the fragment and the clickable view, so
 * unbind can remove the listener and null both fields.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class ActivitiesFragment$$ViewBinder<T extends ActivitiesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onViewClicked'");
    target.tv_apply = finder.castView(view, R.id.tv_apply, "field 'tv_apply'");
    // Kept so clearViews can detach the click listener later.
    viewBinding.clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    return viewBinding;
  }

  public FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Simple unbinder that simply unbinds views from a {@link ActivitiesFragment} object.
   */
  public static class FragmentUnbinder<T extends ActivitiesFragment> implements Unbinder {
    public T target;

    public View clickTarget;

    public FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    public void clearViews(T target) {
      clickTarget.setOnClickListener(null);
      target.tv_apply = null;
      target.iv = null;
    }
  }
}
