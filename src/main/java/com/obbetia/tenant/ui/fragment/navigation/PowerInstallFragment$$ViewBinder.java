/*
 * Binds the fragment's views. bind looks up each required view by resource id, casts it into the
 * matching fragment field, attaches click handlers to the two gift buttons and returns a
 * BindingUnbinder. The unbinder holds the fragment and the two clicked views. unbind nulls every
 * field and removes both handlers. It must run after bind and only once, because a second call
 * throws.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;

public class PowerInstallFragment$$ViewBinder<T extends PowerInstallFragment> implements ViewBinder<T> {
  /**
   * Holds what unbind has to undo: the target until unbind clears it, and the two views whose
   * listeners bind set.
   */
  public static class BindingUnbinder<T extends PowerInstallFragment> implements Unbinder {
    public T target;

    public View toGiftView;

    public View toGiftOfflineView;

    public BindingUnbinder(final T target) {
      this.target = target;
    }

    /**
     * Clears the same fields bind set, plus the two click listeners. The listener views must be
     * non-null, which holds for any unbinder that bind returned.
     */
    public void unbindViews(T target) {
      target.recyclerView = null;
      target.tvInfo1 = null;
      target.tvInfo2 = null;
      target.tvInfo3 = null;
      target.tvToNext = null;
      toGiftView.setOnClickListener(null);
      target.tvToGift = null;
      target.tvToSign = null;
      toGiftOfflineView.setOnClickListener(null);
      target.tv_to_gift_offline = null;
      target.llContent = null;
      target.smartRefresh = null;
      target.tvInfo6 = null;
      target.tvTaocan = null;
      target.ivTaocan = null;
      target.llTaocan = null;
      target.tvServiceFee = null;
      target.tvHouseholdBail = null;
      target.rlHouseholdBail = null;
      target.llPayContent = null;
      target.llContent2 = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the target releases the fragment and marks this unbinder as used.
      this.target = null;
    }
  }

  /**
   * bind gets its unbinder from here first, then records the listener views on it while binding.
   */
  public PowerInstallFragment$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new PowerInstallFragment$$ViewBinder.BindingUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PowerInstallFragment$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description string when the id is absent from source, and
    // castView fails the same way when the view's type doesn't match the field. A layout change
    // therefore shows up at bind time.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvInfo1, "field 'tvInfo1'");
    target.tvInfo1 = finder.castView(view, R.id.tvInfo1, "field 'tvInfo1'");
    view = finder.findRequiredView(source, R.id.tvInfo2, "field 'tvInfo2'");
    target.tvInfo2 = finder.castView(view, R.id.tvInfo2, "field 'tvInfo2'");
    view = finder.findRequiredView(source, R.id.tvInfo3, "field 'tvInfo3'");
    target.tvInfo3 = finder.castView(view, R.id.tvInfo3, "field 'tvInfo3'");
    view = finder.findRequiredView(source, R.id.tvToNext, "field 'tvToNext'");
    target.tvToNext = finder.castView(view, R.id.tvToNext, "field 'tvToNext'");
    // This view takes both a field and a click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.tvToGift, "field 'tvToGift' and method 'onViewClicked'");
    target.tvToGift = finder.castView(view, R.id.tvToGift, "field 'tvToGift'");
    // Kept so unbindViews can remove this listener later.
    unbinder.toGiftView = view;
    // Taps on the gift button call the no-argument onViewClicked. DebouncingOnClickListener
    // ignores repeat taps until the main thread has run again after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tvToSign, "field 'tvToSign'");
    target.tvToSign = finder.castView(view, R.id.tvToSign, "field 'tvToSign'");
    view = finder.findRequiredView(source, R.id.tv_to_gift_offline, "field 'tv_to_gift_offline' and method 'onViewClicked'");
    target.tv_to_gift_offline = finder.castView(view, R.id.tv_to_gift_offline, "field 'tv_to_gift_offline'");
    unbinder.toGiftOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The offline button calls the View overload with the tapped view, whose id matches the
        // check in the fragment.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tvInfo6, "field 'tvInfo6'");
    target.tvInfo6 = finder.castView(view, R.id.tvInfo6, "field 'tvInfo6'");
    view = finder.findRequiredView(source, R.id.tvTaocan, "field 'tvTaocan'");
    target.tvTaocan = finder.castView(view, R.id.tvTaocan, "field 'tvTaocan'");
    view = finder.findRequiredView(source, R.id.ivTaocan, "field 'ivTaocan'");
    target.ivTaocan = finder.castView(view, R.id.ivTaocan, "field 'ivTaocan'");
    // The field and id names differ here (ll_taocan, rl_HouseholdBail). The id is what finds the
    // view.
    view = finder.findRequiredView(source, R.id.ll_taocan, "field 'llTaocan'");
    target.llTaocan = finder.castView(view, R.id.ll_taocan, "field 'llTaocan'");
    view = finder.findRequiredView(source, R.id.tvServiceFee, "field 'tvServiceFee'");
    target.tvServiceFee = finder.castView(view, R.id.tvServiceFee, "field 'tvServiceFee'");
    view = finder.findRequiredView(source, R.id.tvHouseholdBail, "field 'tvHouseholdBail'");
    target.tvHouseholdBail = finder.castView(view, R.id.tvHouseholdBail, "field 'tvHouseholdBail'");
    view = finder.findRequiredView(source, R.id.rl_HouseholdBail, "field 'rlHouseholdBail'");
    target.rlHouseholdBail = finder.castView(view, R.id.rl_HouseholdBail, "field 'rlHouseholdBail'");
    view = finder.findRequiredView(source, R.id.llPayContent, "field 'llPayContent'");
    target.llPayContent = finder.castView(view, R.id.llPayContent, "field 'llPayContent'");
    view = finder.findRequiredView(source, R.id.llContent2, "field 'llContent2'");
    target.llContent2 = finder.castView(view, R.id.llContent2, "field 'llContent2'");
    // Reached only when every lookup succeeded. A failure above propagates and leaves the fields
    // set so far in place.
    return unbinder;
  }
}
