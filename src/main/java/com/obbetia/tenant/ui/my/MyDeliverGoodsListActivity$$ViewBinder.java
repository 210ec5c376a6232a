/*
 * Binds the activity's views by id from the source and stores each in one of the activity's public
 * fields. Six of them also get debounced click listeners that all call target.onViewClicked. bind
 * returns a ViewUnbinder that remembers those six clickable views, so their listeners can be
 * removed later. unbind may run only once: it removes the listeners, sets every bound field to
 * null and drops the target, and a second call throws IllegalStateException.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class MyDeliverGoodsListActivity$$ViewBinder<T extends MyDeliverGoodsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is bound.
    MyDeliverGoodsListActivity$$ViewBinder.ViewUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // A required lookup fails at bind time if the layout lacks the id, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept here because clearBindings needs the view to remove its listener after the target field
    // has been set to null.
    viewBinder.backView = view;
    // The debouncing listener makes a fast double tap call onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the tapped view, and onViewClicked chooses the action by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only cast and stored, and the unbinder keeps no reference
    // to them.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    viewBinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_address_title, "field 'tvAddressTitle'");
    target.tvAddressTitle = finder.castView(view, R.id.tv_address_title, "field 'tvAddressTitle'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tv_modify' and method 'onViewClicked'");
    target.tv_modify = finder.castView(view, R.id.tv_modify, "field 'tv_modify'");
    viewBinder.modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_userName_second, "field 'tv_userName_second'");
    target.tv_userName_second = finder.castView(view, R.id.tv_userName_second, "field 'tv_userName_second'");
    view = finder.findRequiredView(source, R.id.tv_userAddress, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_userAddress, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.tv_changeAddress, "field 'tvChangeAddress' and method 'onViewClicked'");
    target.tvChangeAddress = finder.castView(view, R.id.tv_changeAddress, "field 'tvChangeAddress'");
    viewBinder.changeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_changeGoods, "field 'tvChangeGoods' and method 'onViewClicked'");
    target.tvChangeGoods = finder.castView(view, R.id.tv_changeGoods, "field 'tvChangeGoods'");
    viewBinder.changeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'onViewClicked'");
    target.tv_download = finder.castView(view, R.id.tv_download, "field 'tv_download'");
    viewBinder.downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_service, "field 'tvPhoneService'");
    target.tvPhoneService = finder.castView(view, R.id.tv_phone_service, "field 'tvPhoneService'");
    view = finder.findRequiredView(source, R.id.tv_phone_set, "field 'tvPhoneSet'");
    target.tvPhoneSet = finder.castView(view, R.id.tv_phone_set, "field 'tvPhoneSet'");
    return viewBinder;
  }

  /**
   * Public and non-final, so a subclass binder can return its own unbinder.
   */
  public MyDeliverGoodsListActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new MyDeliverGoodsListActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, plus the six views whose listeners must be removed.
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
     * Assumes bind completed: the six view fields are dereferenced without null checks. Each
     * listener removal sits next to the nulling of its matching target field.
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

    /**
     * Final, so no subclass can skip the once-only check before clearBindings runs.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Clearing the target marks this unbinder as used and releases the activity.
      this.target = null;
    }
  }
}
