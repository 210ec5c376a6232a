/*
 * Binds every view of the password-recovery screen to its matching field on the activity by
 * resource id. It also attaches the activity's single click handler to four of those views: back,
 * login, send-code and password visibility. bind runs once against a view source that already
 * holds the layout, and it returns an unbinder that keeps those four views. Calling unbind later
 * detaches their listeners and nulls every bound field. A second unbind throws.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
  /**
   * Each id goes through the same two steps. findRequiredView fails with an exception naming the
   * quoted field when the id is absent, and castView converts the view to the field's declared
   * type, failing on a mismatch. Binding is sequential, so a failure partway leaves the earlier
   * fields assigned and the later ones null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is saved on the unbinder so releaseViews can clear its listener after target.tvBack
    // has been nulled.
    unbinder.backView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which switches on the view id. All four clickable views share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.verify_code, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.verify_code, "field 'verifyCode'");
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = finder.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'");
    unbinder.sendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_vertify, "field 'rlVertify'");
    target.rlVertify = finder.castView(view, R.id.rl_vertify, "field 'rlVertify'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
    // The field ivPwdType is declared as a TextView, so castView must succeed for that type even
    // though the id suggests an image.
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'");
    unbinder.pwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verifycode_error, "field 'tvVerifycodeError'");
    target.tvVerifycodeError = finder.castView(view, R.id.tv_verifycode_error, "field 'tvVerifycodeError'");
    view = finder.findRequiredView(source, R.id.tv_pwde_error, "field 'tvPwdeError'");
    target.tvPwdeError = finder.castView(view, R.id.tv_pwde_error, "field 'tvPwdeError'");
    return unbinder;
  }

  /**
   * Wraps the target so the unbinder releases exactly the activity this bind call filled.
   */
  public BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind, plus the four views that carry click listeners. target
   * is non-null only while bindings are live.
   */
  public static class BindingUnbinder<T extends FindPwdActivity> implements Unbinder {
    public T target;

    public View backView;

    public View loginView;

    public View pwdTypeView;

    public View sendVerifyView;

    public BindingUnbinder(final T target) {
      this.target = target;
    }

    /**
     * Clears each saved view's listener, then nulls every field that bind set on the target. It
     * relies on bind having completed, since the four saved views are dereferenced without checks.
     */
    public void releaseViews(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvInfo = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      target.tvPhone = null;
      target.verifyCode = null;
      sendVerifyView.setOnClickListener(null);
      target.tvSendVerify = null;
      target.rlVertify = null;
      target.tv2 = null;
      target.tv3 = null;
      target.etPwd = null;
      target.rlPwd = null;
      pwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      target.tvVerifycodeError = null;
      target.tvPwdeError = null;
    }

    /**
     * A one-shot teardown. The null check on target is what turns a repeated call into an
     * IllegalStateException.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference releases the activity and marks the bindings as cleared for the
      // check above.
      this.target=null;
    }
  }
}
