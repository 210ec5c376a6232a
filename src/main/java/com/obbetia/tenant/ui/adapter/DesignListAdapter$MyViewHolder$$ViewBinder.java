/*
 * Butter Knife binder that fills DesignListAdapter.MyViewHolder's four text fields from a row view
 * and returns an unbinder that clears them again. bind looks each id up as a required view, so a
 * layout missing one fails at bind time instead of later, and the unbinder works only once.
 */
package com.obbetia.tenant.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

/**
 * {@link butterknife.internal.ViewBinder} for {@link DesignListAdapter}.MyViewHolder
 * that uses an {@link Unbinder} to clear the target object's view references.
 *
 * @see DesignListAdapter.MyViewHolder
 */
@SuppressWarnings("unchecked")
public class DesignListAdapter$MyViewHolder$$ViewBinder<T extends DesignListAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The quoted field name goes into the error raised when the view is absent or of the wrong
    // type.
    target.tvDeviceName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'"), R.id.tv_device_name, "field 'tvDeviceName'");
    // The brand id feeds tvDeviceGuige and, on the next line, the price id feeds tvDeviceXinghao;
    // the holder's annotations use the same pairs.
    target.tvDeviceGuige = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_device_brand, "field 'tvDeviceGuige'"), R.id.tv_device_brand, "field 'tvDeviceGuige'");
    target.tvDeviceXinghao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_device_price, "field 'tvDeviceXinghao'"), R.id.tv_device_price, "field 'tvDeviceXinghao'");
    target.tvDeviceNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_device_num, "field 'tvDeviceNum'"), R.id.tv_device_num, "field 'tvDeviceNum'");
    return unbinder;
  }

  public HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /** Simple unbinder that holds the target and clears its views when unbind is called. */
  public static class HolderUnbinder<T extends DesignListAdapter.MyViewHolder> implements Unbinder {
    public T target;

    public HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first one clears the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    public void clearFields(T target) {
      target.tvDeviceName = null;
      target.tvDeviceGuige = null;
      target.tvDeviceXinghao = null;
      target.tvDeviceNum = null;
    }
  }
}
