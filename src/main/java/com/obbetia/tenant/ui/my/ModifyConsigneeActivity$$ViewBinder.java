/*
 * Binds ModifyConsigneeActivity's views to its fields and its click handler, and later undoes that
 * binding. bind looks up each required view by resource id in the source, casts it into the
 * matching target field, and gives the address selector, back button and commit button a
 * debouncing listener that forwards to target.onclick. Those three clickable views are kept on the
 * returned ViewUnbinder. That object must receive exactly one unbind call, which nulls the fields
 * and detaches the listeners.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ModifyConsigneeActivity$$ViewBinder<T extends ModifyConsigneeActivity> implements ViewBinder<T> {
  /**
   * Builds the holder that remembers the target; bind fills in its three view fields before
   * returning it, so clearBindings relies on bind having completed.
   */
  public ModifyConsigneeActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new ModifyConsigneeActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ModifyConsigneeActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;

    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.etModifyName = finder.castView(finder.findRequiredView(source, R.id.et_modify_name, "field 'etModifyName'"), R.id.et_modify_name, "field 'etModifyName'");
    target.etModifyPhone = finder.castView(finder.findRequiredView(source, R.id.et_modify_phone, "field 'etModifyPhone'"), R.id.et_modify_phone, "field 'etModifyPhone'");
    // The address selector is both a field and a click source, so the looked-up view is kept in a
    // local: it is cast into the field, stored on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.et_address_select, "field 'etAddressSelect' and method 'onclick'");
    target.etAddressSelect = finder.castView(view, R.id.et_address_select, "field 'etAddressSelect'");
    viewBinding.addressSelectView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a rapid double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etModifyAddress = finder.castView(finder.findRequiredView(source, R.id.et_modify_address, "field 'etModifyAddress'"), R.id.et_modify_address, "field 'etModifyAddress'");
    target.ll_second_info = finder.castView(finder.findRequiredView(source, R.id.ll_second_info, "field 'll_second_info'"), R.id.ll_second_info, "field 'll_second_info'");
    target.etModifyNameSecond = finder.castView(finder.findRequiredView(source, R.id.et_modify_name_second, "field 'etModifyNameSecond'"), R.id.et_modify_name_second, "field 'etModifyNameSecond'");
    target.etModifyPhoneSecond = finder.castView(finder.findRequiredView(source, R.id.et_modify_phone_second, "field 'etModifyPhoneSecond'"), R.id.et_modify_phone_second, "field 'etModifyPhoneSecond'");
    // Back and commit are only click sources, not fields, so the unbinder is the only place their
    // views are kept for detaching later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBinding.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    viewBinding.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return viewBinding;
  }

  /**
   * Holds the bound target until unbind; a null target marks the bindings as already cleared.
   */
  public static class ViewUnbinder<T extends ModifyConsigneeActivity> implements Unbinder {
    public T target;

    public View addressSelectView;

    public View backView;

    public View saveView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing fields on a target that may already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings( target);
      target = null;
    }

    public void clearBindings(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.etModifyName = null;
      target.etModifyPhone = null;
      // Removing each listener drops the anonymous listener's reference to the target activity, so
      // the views no longer keep it reachable.
      addressSelectView.setOnClickListener(null);
      target.etAddressSelect = null;
      target.etModifyAddress = null;
      target.ll_second_info = null;
      target.etModifyNameSecond = null;
      target.etModifyPhoneSecond = null;
      backView.setOnClickListener(null);
      saveView.setOnClickListener(null);
    }
  }
}
