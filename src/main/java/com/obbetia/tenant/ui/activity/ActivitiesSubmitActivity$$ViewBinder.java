/*
 * Connects an ActivitiesSubmitActivity to its inflated layout. bind looks up each view by id and
 * stores it in the activity's matching field. For six clickable ids it also attaches a debounced
 * listener that forwards to the activity's single onClick. The returned ViewUnbinder keeps its own
 * reference to every clicked view, so unbind can detach those listeners while it nulls the
 * activity fields. bind must run before unbind, and unbind succeeds only once per unbinder.
 */
package com.obbetia.tenant.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

// Generated code from Butter Knife. Do not modify!
public class ActivitiesSubmitActivity$$ViewBinder<T extends com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity> implements ViewBinder<T> {
  /**
   * findRequiredView raises an error naming the quoted field or method when the id is missing from
   * source, so every listed id must exist in the layout; castView then converts the view to the
   * field's declared type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    // Kept on the unbinder so that unbindViews can remove the listener from the exact view that
    // received it.
    unbinder.addressView = view;
    // Every listener funnels into target.onClick, which tells clicks apart by view id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    unbinder.getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite_record, "field 'tv_invite_record' and method 'onClick'");
    target.tv_invite_record = finder.castView(view, R.id.tv_invite_record, "field 'tv_invite_record'");
    unbinder.inviteRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onClick'");
    target.tv_apply = finder.castView(view, R.id.tv_apply, "field 'tv_apply'");
    unbinder.applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The back button has no field on the target, so this unbinder reference is the only way its
    // listener gets cleared later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Returns a fresh unbinder for each bind call, holding the target until unbind runs.
   */
  public ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  public static class ViewUnbinder<T extends com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity> implements Unbinder {
    public T target;

    public View addressView;

    public View getCodeView;

    public View inviteRecordView;

    public View shareView;

    public View applyView;

    public View backView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls every bound activity field and detaches all six click listeners; the views themselves
     * are left as they are.
     */
    public void unbindViews(T target) {
      target.et_name = null;
      target.et_phone = null;
      addressView.setOnClickListener(null);
      target.tv_address = null;
      target.et_code = null;
      getCodeView.setOnClickListener(null);
      target.tv_get_code = null;
      inviteRecordView.setOnClickListener(null);
      target.tv_invite_record = null;
      shareView.setOnClickListener(null);
      target.iv_share = null;
      applyView.setOnClickListener(null);
      target.tv_apply = null;
      backView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference means this unbinder no longer keeps the activity reachable.
      this.target = null;
    }
  }
}
