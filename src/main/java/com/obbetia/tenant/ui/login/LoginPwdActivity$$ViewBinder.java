/*
 * Binds the views of a LoginPwdActivity layout into the activity's public fields and routes clicks
 * on five of them to its onViewClicked method. bind looks up each id through the given Finder in
 * the source, casts the view and assigns it to the target. For the clickable views it also keeps
 * the view in a ViewUnbinder and sets a debouncing listener. The ViewUnbinder returned by bind is
 * later used to remove those listeners and null every bound field, and it can do this only once.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

/**
 * The type bound lets the same binder serve LoginPwdActivity or any subclass of it.
 */
public class LoginPwdActivity$$ViewBinder<T extends LoginPwdActivity> implements ViewBinder<T> {
  /**
   * bind calls this first to get the unbinder that collects the clickable views.
   */
  public ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * source is whatever the Finder searches for ids. Each view is looked up, cast and assigned in
   * turn, so the first missing or wrongly typed view stops binding with an exception.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent; the quoted description names the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView throws if the view is not of the field's declared type, again quoting the
    // description.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept in the unbinder because target.tvBack is nulled during unbinding, and
    // clearViews still needs it to drop the listener.
    unbinder.backView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned; the unbinder keeps no reference to them.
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
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.verifyCode, "field 'verifyCode'");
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
    view = finder.findRequiredView(source, R.id.tv_verifycode_error, "field 'tvVerifycodeError'");
    target.tvVerifycodeError = finder.castView(view, R.id.tv_verifycode_error, "field 'tvVerifycodeError'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'");
    unbinder.pwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.tv_pwde_error, "field 'tvPwdeError'");
    target.tvPwdeError = finder.castView(view, R.id.tv_pwde_error, "field 'tvPwdeError'");
    view = finder.findRequiredView(source, R.id.tvToNext, "field 'tvToNext' and method 'onViewClicked'");
    target.tvToNext = finder.castView(view, R.id.tvToNext, "field 'tvToNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_select, "field 'ivLoginSelect' and method 'onViewClicked'");
    target.ivLoginSelect = finder.castView(view, R.id.iv_login_select, "field 'ivLoginSelect'");
    unbinder.loginSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinsi_xieyi, "field 'tvYinsiXieyi'");
    target.tvYinsiXieyi = finder.castView(view, R.id.tv_yinsi_xieyi, "field 'tvYinsiXieyi'");
    // The caller owns this unbinder and must call unbind on it exactly once to release the views.
    return unbinder;
  }

  /**
   * Holds the target and the five views that got listeners, so unbinding can undo both the
   * listeners and the field assignments.
   */
  public static class ViewUnbinder<T extends LoginPwdActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null afterwards marks the bindings as cleared.
     */
    public T target;

    /**
     * Each of these five view fields is set in bind right before its listener is attached.
     */
    public View backView;

    public View sendVerifyView;

    public View pwdTypeView;

    public View nextView;

    public View loginSelectView;

    public ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Requires a completed bind: the five stored views are dereferenced without null checks. Each
     * listener is removed before the matching target field is nulled.
     */
    public void clearViews(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvInfo = null;
      target.tvPhone = null;
      target.verifyCode = null;
      sendVerifyView.setOnClickListener(null);
      target.tvSendVerify = null;
      target.rlVertify = null;
      target.tvVerifycodeError = null;
      target.tv2 = null;
      target.tv3 = null;
      target.etPwd = null;
      pwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      target.rlPwd = null;
      target.tvPwdeError = null;
      nextView.setOnClickListener(null);
      target.tvToNext = null;
      loginSelectView.setOnClickListener(null);
      target.ivLoginSelect = null;
      target.tvYinsiXieyi = null;
    }

    /**
     * Reads the target into a local first so the null check and clearViews both work on the same
     * reference.
     */
    @Override public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Cleared last, so if clearViews throws, target stays set.
      this.target = null;
    }
  }
}
