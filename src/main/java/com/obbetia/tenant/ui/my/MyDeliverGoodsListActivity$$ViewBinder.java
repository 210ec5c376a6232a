package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MyDeliverGoodsListActivity$$ViewBinder<T extends MyDeliverGoodsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    MyDeliverGoodsListActivity$$ViewBinder.ViewUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // The numeric ids are the generated R.id values for the matching @BindView fields; required
    // lookup throws if the layout lacks the view.
    view = finder.findRequiredView(source, 2131231877, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, 2131231877, "field 'tvBack'");
    // The clickable views are kept so unbind can detach their listeners later.
    viewBinder.backView = view;
    // Debouncing drops rapid repeated taps, so quick double clicks do not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232167, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131232167, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131232105, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, 2131232105, "field 'tvSave'");
    viewBinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231220, "field 'ivMore'");
    target.ivMore = finder.castView(view, 2131231220, "field 'ivMore'");
    view = finder.findRequiredView(source, 2131231362, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, 2131231362, "field 'llTitleView'");
    view = finder.findRequiredView(source, 2131231361, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, 2131231361, "field 'llTitleBar'");
    view = finder.findRequiredView(source, 2131231555, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131231555, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131231683, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131231683, "field 'smartRefresh'");
    view = finder.findRequiredView(source, 2131231862, "field 'tvAddressTitle'");
    target.tvAddressTitle = finder.castView(view, 2131231862, "field 'tvAddressTitle'");
    view = finder.findRequiredView(source, 2131232028, "field 'tv_modify' and method 'onViewClicked'");
    target.tv_modify = finder.castView(view, 2131232028, "field 'tv_modify'");
    viewBinder.modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232228, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131232228, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131232229, "field 'tv_userName_second'");
    target.tv_userName_second = finder.castView(view, 2131232229, "field 'tv_userName_second'");
    view = finder.findRequiredView(source, 2131232227, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, 2131232227, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, 2131231888, "field 'tvChangeAddress' and method 'onViewClicked'");
    target.tvChangeAddress = finder.castView(view, 2131231888, "field 'tvChangeAddress'");
    viewBinder.changeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231889, "field 'tvChangeGoods' and method 'onViewClicked'");
    target.tvChangeGoods = finder.castView(view, 2131231889, "field 'tvChangeGoods'");
    viewBinder.changeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231943, "field 'tv_download' and method 'onViewClicked'");
    target.tv_download = finder.castView(view, 2131231943, "field 'tv_download'");
    viewBinder.downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232071, "field 'tvPhoneService'");
    target.tvPhoneService = finder.castView(view, 2131232071, "field 'tvPhoneService'");
    view = finder.findRequiredView(source, 2131232072, "field 'tvPhoneSet'");
    target.tvPhoneSet = finder.castView(view, 2131232072, "field 'tvPhoneSet'");
    return viewBinder;
  }

  public MyDeliverGoodsListActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new MyDeliverGoodsListActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  /**
   * Keeps the target plus every view given a click listener; unbind can run only once.
   */
  public static class ViewUnbinder<T extends MyDeliverGoodsListActivity> implements Unbinder {
    public T target;

    public View backView;

    public View saveView;

    public View modifyView;

    public View changeAddressView;

    public View changeGoodsView;

    public View downloadView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Detaches each click listener before the field is cleared so the views no longer hold a
     * reference to the activity.
     */
    public void clearBindings(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      saveView.setOnClickListener(null);
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvAddressTitle = null;
      modifyView.setOnClickListener(null);
      target.tv_modify = null;
      target.tvUserName = null;
      target.tv_userName_second = null;
      target.tvUserAddress = null;
      changeAddressView.setOnClickListener(null);
      target.tvChangeAddress = null;
      changeGoodsView.setOnClickListener(null);
      target.tvChangeGoods = null;
      downloadView.setOnClickListener(null);
      target.tv_download = null;
      target.tvPhoneService = null;
      target.tvPhoneSet = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind fails loudly because target was set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Clearing target marks the bindings released and lets the activity be collected.
      this.target = null;
    }
  }
}
