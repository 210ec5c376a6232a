/*
 * Fills LoginActivity's view fields and routes clicks on nine views to the activity's single
 * onViewClicked handler. bind looks up each view by id, casts it into the matching target field
 * and, for each clickable view, keeps the raw View on a ViewUnbinder and attaches a debounced
 * listener. The returned ViewUnbinder holds the target until unbind. unbind nulls every bound
 * field and detaches every listener, and a second call throws.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

/**
 * The binder keeps no state of its own, so one instance can bind any number of targets, and each
 * call gets its own ViewUnbinder.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup so that each clickable view can be stored on it as
   * its listener is attached. findRequiredView throws when the id is absent from source, so
   * binding stops at the first missing view.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.verifyCode = finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'"), R.id.verifyCode, "field 'verifyCode'");
    // The description names both the field and the method, so a lookup failure says which binding
    // needed this view.
    View tvSendVerify = finder.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = finder.castView(tvSendVerify, R.id.tv_send_verify, "field 'tvSendVerify'");
    // The raw view is kept because releaseViews nulls the target field and still needs a reference
    // to detach the listener.
    viewBinding.sendVerifyView = tvSendVerify;
    // The debouncing listener drops a further click that arrives before the accepted one has been
    // handled, then forwards the view to the activity.
    tvSendVerify.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View tvLogin = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(tvLogin, R.id.tv_login, "field 'tvLogin'");
    viewBinding.loginView = tvLogin;
    tvLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View tvToPasswordLogin = finder.findRequiredView(source, R.id.tv_to_password_login, "field 'tvToPasswordLogin' and method 'onViewClicked'");
    target.tvToPasswordLogin = finder.castView(tvToPasswordLogin, R.id.tv_to_password_login, "field 'tvToPasswordLogin'");
    viewBinding.pwdLoginView = tvToPasswordLogin;
    tvToPasswordLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvError = finder.castView(finder.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'");
    View tvFindPwd = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = finder.castView(tvFindPwd, R.id.tv_find_pwd, "field 'tvFindPwd'");
    viewBinding.findPwdView = tvFindPwd;
    tvFindPwd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View ivClear = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(ivClear, R.id.iv_clear, "field 'ivClear'");
    viewBinding.clearView = ivClear;
    ivClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View ivPwdType = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(ivPwdType, R.id.iv_pwd_type, "field 'ivPwdType'");
    viewBinding.pwdTypeView = ivPwdType;
    ivPwdType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llLogin = finder.castView(finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'"), R.id.ll_login, "field 'llLogin'");
    target.tvYinsiXieyi = finder.castView(finder.findRequiredView(source, R.id.tv_yinsi_xieyi, "field 'tvYinsiXieyi'"), R.id.tv_yinsi_xieyi, "field 'tvYinsiXieyi'");
    View ivLoginSelect = finder.findRequiredView(source, R.id.iv_login_select, "field 'ivLoginSelect' and method 'onViewClicked'");
    target.ivLoginSelect = finder.castView(ivLoginSelect, R.id.iv_login_select, "field 'ivLoginSelect'");
    viewBinding.loginSelectView = ivLoginSelect;
    ivLoginSelect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This view gets no field on the target, so extraView is the only reference kept to it, and
    // only its listener is cleared on unbind.
    View extra = finder.findRequiredView(source, 2131232235, "method 'onViewClicked'");
    viewBinding.extraView = extra;
    extra.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Like the view above, skip is bound for clicks only and is released through skipView alone.
    View skip = finder.findRequiredView(source, R.id.skip, "method 'onViewClicked'");
    viewBinding.skipView = skip;
    skip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return viewBinding;
  }

  /**
   * Returns a holder that knows only the target; bind fills in the clickable views afterwards.
   */
  public ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the nine clickable views. The target stays non-null from
   * construction until unbind clears it.
   */
  public static class ViewUnbinder<T extends LoginActivity> implements Unbinder {
    public T target;

    public View sendVerifyView;

    public View loginView;

    public View pwdLoginView;

    public View findPwdView;

    public View clearView;

    public View pwdTypeView;

    public View loginSelectView;

    public View extraView;

    public View skipView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Expects bind to have completed, because each stored view is dereferenced to remove its
     * listener. Fields and listeners are cleared in the same order bind set them.
     */
    public void releaseViews(T target) {
      target.phone = null;
      target.verifyCode = null;
      sendVerifyView.setOnClickListener(null);
      target.tvSendVerify = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      pwdLoginView.setOnClickListener(null);
      target.tvToPasswordLogin = null;
      target.tvError = null;
      findPwdView.setOnClickListener(null);
      target.tvFindPwd = null;
      clearView.setOnClickListener(null);
      target.ivClear = null;
      pwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      target.llLogin = null;
      target.tvYinsiXieyi = null;
      loginSelectView.setOnClickListener(null);
      target.ivLoginSelect = null;
      extraView.setOnClickListener(null);
      skipView.setOnClickListener(null);
    }

    /**
     * The target is cleared only after releaseViews has run, so the release still receives it. A
     * second call finds null and throws "Bindings already cleared."
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.releaseViews(target);
      this.target = null;
    }
  }
}
