package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

/**
 * {@link butterknife.internal.ViewBinder} for {@link ChangeUrlAdapter}.MyViewHolder
 * that uses an {@link Unbinder} to clear the target object's view references.
 *
 * @see ChangeUrlAdapter.MyViewHolder
 */
@SuppressWarnings("unchecked")
public class ChangeUrlAdapter$MyViewHolder$$ViewBinder<T extends ChangeUrlAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Both fields are looked up as required, so the row layout must contain both ids or bind
    // throws.
    Unbinder unbinder = createUnbinder(target);
    target.tvUrl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_url, "field 'tvUrl'"), R.id.tv_url, "field 'tvUrl'");
    target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
    return unbinder;
  }

  public HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /** Simple unbinder that holds the target and clears its views when unbind is called. */
  public static class HolderUnbinder<T extends ChangeUrlAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same two fields that bind sets, so the holder no longer holds the views.
     */
    public void clearFields(T target) {
      target.tvUrl = null;
      target.ivSelect = null;
    }
  }
}
