/*
 * Connects RentBackActivity's annotated fields to the views in its layout, sends clicks on four of
 * those views to onViewClicked, and undoes both on unbind. bind looks up each view through the
 * Finder and casts it into the target field. For each clickable view it also stores the raw View
 * on a RentBackUnbinder, so the listener can be removed later. The returned unbinder holds the
 * target and those four views. Calling unbind once clears every field bind set and every listener
 * it attached, and a second call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.tenant.R;

public class RentBackActivity$$ViewBinder<T extends RentBackActivity> implements ViewBinder<T> {
  /**
   * Creates the unbinder that bind returns. Only the target is set at first; bind fills the four
   * view slots as it goes.
   */
  public RentBackActivity$$ViewBinder.RentBackUnbinder<T> createUnbinder(T target) {
    return new RentBackActivity$$ViewBinder.RentBackUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RentBackActivity$$ViewBinder.RentBackUnbinder<T> viewBinding = this.createUnbinder(target);
    View view;
    // findRequiredView throws if tv_back is not found in source, and the description string goes
    // into the error. A layout missing any of these ids therefore fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The raw view is kept on the unbinder because releaseViews needs it to remove the listener.
    viewBinding.tvBackView = view;
    // The debounced listener filters rapid repeated clicks and passes the clicked view to
    // onViewClicked, which tells the four buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept on the unbinder,
    // since there is no listener to remove.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    viewBinding.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    viewBinding.ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_huigou, "field 'tvHuigou' and method 'onViewClicked'");
    target.tvHuigou = finder.castView(view, R.id.tv_huigou, "field 'tvHuigou'");
    viewBinding.tvHuigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.llDesc = finder.castView(finder.findRequiredView(source, R.id.ll_desc, "field 'llDesc'"), R.id.ll_desc, "field 'llDesc'");
    target.slidingTablayout = finder.castView(finder.findRequiredView(source, R.id.slidingTablayout, "field 'slidingTablayout'"), R.id.slidingTablayout, "field 'slidingTablayout'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    // The caller must keep this unbinder, because it is the only way to release the listeners and
    // fields set above.
    return viewBinding;
  }

  /**
   * Holds what bind needs to undo: the target and each view that received a click listener.
   */
  public static class RentBackUnbinder<T extends RentBackActivity> implements Unbinder {
    public T target;

    public View tvBackView;

    public View tvSaveView;

    public View ivMoreView;

    public View tvHuigouView;

    public RentBackUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. Null means unbind already ran, so a second call fails
      // loudly instead of touching views that were already released.
      if(this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      else {
        // Release comes before target is cleared because releaseViews writes to the target's
        // fields.
        releaseViews(this.target);
        this.target = null;
      }
    }

    /**
     * Removes the four click listeners and nulls all twelve fields bind set, in the order bind set
     * them. It relies on bind having completed: if any of the four stored views were still null,
     * this would throw NullPointerException.
     */
    public void releaseViews(T target) {
      this.tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      this.tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      this.ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvMoney = null;
      this.tvHuigouView.setOnClickListener(null);
      target.tvHuigou = null;
      target.tvDesc = null;
      target.llDesc = null;
      target.slidingTablayout = null;
      target.viewpager = null;
    }
  }
}
