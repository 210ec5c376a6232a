/*
 * Binds the address-change screen's title bar, address picker, detail text box and submit button
 * into the activity's public fields. The back, address picker and submit views each get a
 * debounced click listener that calls the activity's single onViewClicked, which tells them apart
 * by view id. The InnerUnbinder keeps those three clickable views, so unbind can detach exactly
 * their listeners and then null every field. Calling unbind a second time throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class ChangeAddressActivity$$ViewBinder<T extends ChangeAddressActivity> implements ViewBinder<T> {
  public ChangeAddressActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChangeAddressActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ChangeAddressActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The description string appears only in the failure raised when this id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'");
    // Stored with backView and payView because these are the only views given listeners, so
    // clearBindings removes listeners on these three alone.
    unbinder.selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_all_address, "field 'etAllAddress'");
    target.etAllAddress = finder.castView(view, R.id.et_all_address, "field 'etAllAddress'");
    // This view triggers the submit request through onViewClicked, so the debouncing wrapper is
    // what keeps rapid double taps from firing onViewClicked twice.
    view = finder.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = finder.castView(view, R.id.tv_to_pay, "field 'tvToPay'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  public static class InnerUnbinder<T extends ChangeAddressActivity> implements Unbinder {
    public T target;

    public View backView;

    public View selectView;

    public View payView;

    public InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so the state check makes unbind
      // usable once only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Nulls the fields in the same order bind set them. The target passed in is the one captured
     * at construction, which unbind clears afterwards.
     */
    public void clearBindings(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      selectView.setOnClickListener(null);
      target.selectAddress = null;
      target.etAllAddress = null;
      payView.setOnClickListener(null);
      target.tvToPay = null;
    }
  }
}
