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

public class PowerInstallFragment$$ViewBinder<T extends PowerInstallFragment> implements ViewBinder<T> {
  /**
   * Holds the bound fragment and the two views given click listeners, so unbind can detach those
   * listeners before the fields are cleared.
   */
  public static class BindingUnbinder<T extends PowerInstallFragment> implements Unbinder {
    public T target;

    public View toGiftView;

    public View toGiftOfflineView;

    public BindingUnbinder(final T target) {
      this.target = target;
    }

    /**
     * Listeners are removed before the matching field is nulled, because the saved view references
     * are the only way left to reach those views.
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
      // A second unbind throws instead of quietly running on a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }
  }

  public PowerInstallFragment$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new PowerInstallFragment$$ViewBinder.BindingUnbinder<T>(target);
  }

  /**
   * Every view is required: a missing id makes the finder fail here, so the layout must contain
   * all of them.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PowerInstallFragment$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131231555, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131231555, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131231988, "field 'tvInfo1'");
    target.tvInfo1 = finder.castView(view, 2131231988, "field 'tvInfo1'");
    view = finder.findRequiredView(source, 2131231989, "field 'tvInfo2'");
    target.tvInfo2 = finder.castView(view, 2131231989, "field 'tvInfo2'");
    view = finder.findRequiredView(source, 2131231990, "field 'tvInfo3'");
    target.tvInfo3 = finder.castView(view, 2131231990, "field 'tvInfo3'");
    view = finder.findRequiredView(source, 2131232205, "field 'tvToNext'");
    target.tvToNext = finder.castView(view, 2131232205, "field 'tvToNext'");
    view = finder.findRequiredView(source, 2131232201, "field 'tvToGift' and method 'onViewClicked'");
    target.tvToGift = finder.castView(view, 2131232201, "field 'tvToGift'");
    unbinder.toGiftView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the order list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131232209, "field 'tvToSign'");
    target.tvToSign = finder.castView(view, 2131232209, "field 'tvToSign'");
    view = finder.findRequiredView(source, 2131232202, "field 'tv_to_gift_offline' and method 'onViewClicked'");
    target.tv_to_gift_offline = finder.castView(view, 2131232202, "field 'tv_to_gift_offline'");
    unbinder.toGiftOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, letting the handler check the id before acting.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231317, "field 'llContent'");
    target.llContent = finder.castView(view, 2131231317, "field 'llContent'");
    view = finder.findRequiredView(source, 2131231683, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131231683, "field 'smartRefresh'");
    view = finder.findRequiredView(source, 2131231992, "field 'tvInfo6'");
    target.tvInfo6 = finder.castView(view, 2131231992, "field 'tvInfo6'");
    view = finder.findRequiredView(source, 2131232155, "field 'tvTaocan'");
    target.tvTaocan = finder.castView(view, 2131232155, "field 'tvTaocan'");
    view = finder.findRequiredView(source, 2131231246, "field 'ivTaocan'");
    target.ivTaocan = finder.castView(view, 2131231246, "field 'ivTaocan'");
    view = finder.findRequiredView(source, 2131231357, "field 'llTaocan'");
    target.llTaocan = finder.castView(view, 2131231357, "field 'llTaocan'");
    view = finder.findRequiredView(source, 2131232118, "field 'tvServiceFee'");
    target.tvServiceFee = finder.castView(view, 2131232118, "field 'tvServiceFee'");
    view = finder.findRequiredView(source, 2131231984, "field 'tvHouseholdBail'");
    target.tvHouseholdBail = finder.castView(view, 2131231984, "field 'tvHouseholdBail'");
    view = finder.findRequiredView(source, 2131231595, "field 'rlHouseholdBail'");
    target.rlHouseholdBail = finder.castView(view, 2131231595, "field 'rlHouseholdBail'");
    view = finder.findRequiredView(source, 2131231339, "field 'llPayContent'");
    target.llPayContent = finder.castView(view, 2131231339, "field 'llPayContent'");
    view = finder.findRequiredView(source, 2131231318, "field 'llContent2'");
    target.llContent2 = finder.castView(view, 2131231318, "field 'llContent2'");
    return unbinder;
  }
}
