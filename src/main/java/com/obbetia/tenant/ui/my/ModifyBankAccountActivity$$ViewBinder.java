/*
 * Binds the bank-account screen's views to the activity's fields and connects four clickable views
 * to its onclick handler. bind looks up each id in the source through the Finder and casts it into
 * the matching field. For each clickable view it attaches a debouncing listener and records the
 * view in a BindingUnbinder. The returned unbinder works once: unbind nulls every bound field,
 * detaches the four listeners and rejects any later call.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ModifyBankAccountActivity$$ViewBinder<T extends ModifyBankAccountActivity>
    implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup so that bind can record each clickable view on it as
   * the lookups run.
   */
  public BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field or method in the error Butter Knife raises when a
    // required id is missing or the view has the wrong type. Every binding below follows the same
    // lookup-then-cast pattern.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_original_account, "field 'tvOriginalAccount'");
    target.tvOriginalAccount = finder.castView(view, R.id.tv_original_account, "field 'tvOriginalAccount'");
    view = finder.findRequiredView(source, R.id.tv_select_bank, "field 'tvSelectBank' and method 'onclick'");
    target.tvSelectBank = finder.castView(view, R.id.tv_select_bank, "field 'tvSelectBank'");
    // Stored so that clearFields can remove this listener later; the tvSelectBank field and the
    // listener share one view.
    unbinder.selectBankView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_bank_sub, "field 'tv_select_bank_sub' and method 'onclick'");
    target.tv_select_bank_sub = finder.castView(view, R.id.tv_select_bank_sub, "field 'tv_select_bank_sub'");
    unbinder.subBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.tv_title_phone, "field 'tv_title_phone'");
    target.tv_title_phone = finder.castView(view, R.id.tv_title_phone, "field 'tv_title_phone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    // iv_back and tv_submit have no field, only a click handler, so their views are kept only on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Holds the target and the four views that received listeners; clearFields expects bind to have
   * set all four.
   */
  public static class BindingUnbinder<T extends ModifyBankAccountActivity> implements Unbinder {
    public T target;

    public View selectBankView;

    public View subBranchView;

    public View backView;

    public View submitView;

    public BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls the bound fields and removes each stored view's listener, so the views no longer reach
     * the activity through a listener.
     */
    public void clearFields(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.tvOriginalAccount = null;
      selectBankView.setOnClickListener(null);
      target.tvSelectBank = null;
      subBranchView.setOnClickListener(null);
      target.tv_select_bank_sub = null;
      target.etAccount = null;
      target.tv_title_phone = null;
      target.et_phone = null;
      target.tv_title_name = null;
      target.et_name = null;
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // The target is read into a local, and this.target is cleared after clearFields, so a second
      // unbind hits the IllegalStateException.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
