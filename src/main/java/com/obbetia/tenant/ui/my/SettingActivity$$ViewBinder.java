/*
 * Binds SettingActivity's title-bar views, menu rows and divider views to its fields, and sends
 * clicks from eight views to onViewClicked. The returned SettingUnbinder reverses both. Six of the
 * clickable views are also stored in activity fields. The other two, the tv_back view and the view
 * found by a numeric id, only get a listener, so the unbinder holds the only reference to them.
 * bind must finish before unbind, and unbind works only once: afterwards target is null and any
 * further call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  /**
   * Returns an unbinder holding only the target; bind then fills in its eight view slots.
   */
  public SettingActivity$$ViewBinder.SettingUnbinder<T> createUnbinder(T target) {
    return new SettingActivity$$ViewBinder.SettingUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SettingActivity$$ViewBinder.SettingUnbinder<T> viewBinding = this.createUnbinder(target);
    // The title-bar views here have no click handler, so they are only cast into fields and not
    // kept on the unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    View view;
    // Each clickable row follows the same three steps. Find the view and cast it into the target
    // field, keep the raw view on the unbinder for later listener removal, then attach a debounced
    // listener.
    view = finder.findRequiredView(source, R.id.tv_setting_pwd, "field 'tvSettingPwd' and method 'onViewClicked'");
    target.tvSettingPwd = finder.castView(view, R.id.tv_setting_pwd, "field 'tvSettingPwd'");
    viewBinding.tvSettingPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider views are assigned without castView because their field type is plain View.
    target.viewLine1 = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
    viewBinding.tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine2 = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    view = finder.findRequiredView(source, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol' and method 'onViewClicked'");
    target.tvPrivacyProtocol = finder.castView(view, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol'");
    viewBinding.tvPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine3 = finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
    viewBinding.tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine4 = finder.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = finder.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'");
    viewBinding.tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logoff, "field 'tvLogoff' and method 'onViewClicked'");
    target.tvLogoff = finder.castView(view, R.id.tv_logoff, "field 'tvLogoff'");
    viewBinding.tvLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SettingActivity has no field for tv_back, so the view is found only to attach the listener.
    // The description names just the method, and a missing view still makes bind throw here.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBinding.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is found by a numeric literal rather than an R.id constant. It must exist in the
    // layout or bind throws, and like the back view it is referenced only from the unbinder.
    view = finder.findRequiredView(source, 2131232085, "method 'onViewClicked'");
    viewBinding.stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  /**
   * Keeps the target and all eight views that received click listeners, so each listener can be
   * detached later.
   */
  public static class SettingUnbinder<T extends SettingActivity> implements Unbinder {
    public T target;

    public View backView;

    public View stationView;

    public View tvSettingPwdView;

    public View tvUserProtocolView;

    public View tvPrivacyProtocolView;

    public View tvAboutUsView;

    public View tvExitLoginView;

    public View tvLogoffView;

    public SettingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released, so repeating unbind throws instead
      // of touching nulled state.
      if(this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      else {
        // releaseViews runs while target is still set, because it clears fields on that target.
        releaseViews(this.target);
        this.target = null;
      }
    }

    /**
     * backView and stationView are only detached, not nulled on the target, because the target has
     * no fields for them. All eight stored views must be non-null, which holds only after bind has
     * run to completion.
     */
    public void releaseViews(T target) {
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      this.tvSettingPwdView.setOnClickListener(null);
      target.tvSettingPwd = null;
      target.viewLine1 = null;
      this.tvUserProtocolView.setOnClickListener(null);
      target.tvUserProtocol = null;
      target.viewLine2 = null;
      this.tvPrivacyProtocolView.setOnClickListener(null);
      target.tvPrivacyProtocol = null;
      target.viewLine3 = null;
      this.tvAboutUsView.setOnClickListener(null);
      target.tvAboutUs = null;
      target.viewLine4 = null;
      this.tvExitLoginView.setOnClickListener(null);
      target.tvExitLogin = null;
      this.tvLogoffView.setOnClickListener(null);
      target.tvLogoff = null;
      this.backView.setOnClickListener(null);
      this.stationView.setOnClickListener(null);
    }
  }
}
