/*
 * Wires PayOrderActivity's views and click handling the way Butter Knife does. bind looks up each
 * required view in the source, casts it into the matching public field of the target, and gives
 * nine clickable views a debouncing listener that forwards to target.onViewClicked. Those nine
 * views are also recorded on the ActivityUnbinder that bind returns. Its unbind() later removes
 * the listeners and nulls every bound field. bind must run before any bound field is read, and the
 * returned unbinder can be unbound only once.
 */
package com.obbetia.tenant.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

/**
 * The type bound T extends PayOrderActivity lets bind assign the activity's public fields
 * directly, and lets subclasses of the activity reuse the same bindings.
 */
public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each listener-bearing view can be stored
    // on it as soon as it is found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is the text Butter Knife puts in the error it raises when the id is
    // missing from the layout, so one absent view aborts the whole bind.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept on the unbinder as well as in the target field, because unbind nulls the
    // target fields and still needs a reference to clear the listener.
    unbinder.backView = view;
    // Every handler forwards the clicked view itself, so onViewClicked tells the nine clickable
    // views apart only by their id; the debouncing base class filters out rapid repeated clicks.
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
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_c_name, "field 'tvCName'");
    target.tvCName = finder.castView(view, R.id.tv_c_name, "field 'tvCName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_change_fuwushang, "field 'tvChangeFuwushang' and method 'onViewClicked'");
    target.tvChangeFuwushang = finder.castView(view, R.id.tv_change_fuwushang, "field 'tvChangeFuwushang'");
    unbinder.changeFuwushangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fuwushang, "field 'llFuwushang'");
    target.llFuwushang = finder.castView(view, R.id.ll_fuwushang, "field 'llFuwushang'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
    target.tvOrderDesc = finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_price_desc, "field 'tvPriceDesc'");
    target.tvPriceDesc = finder.castView(view, R.id.tv_price_desc, "field 'tvPriceDesc'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.ll_dingjing, "field 'llDingjing'");
    target.llDingjing = finder.castView(view, R.id.ll_dingjing, "field 'llDingjing'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    unbinder.alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    unbinder.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.ll_pay, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = finder.castView(view, R.id.tv_to_pay, "field 'tvToPay'");
    unbinder.toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'");
    unbinder.selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_all_address, "field 'etAllAddress'");
    target.etAllAddress = finder.castView(view, R.id.et_all_address, "field 'etAllAddress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic' and method 'onViewClicked'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    unbinder.rlPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
    target.addPic = finder.castView(view, R.id.add_pic, "field 'addPic'");
    unbinder.addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price_title_desc, "field 'tvPriceTitleDesc'");
    target.tvPriceTitleDesc = finder.castView(view, R.id.tv_price_title_desc, "field 'tvPriceTitleDesc'");
    view = finder.findRequiredView(source, R.id.radio_chengzu, "field 'radioChengzu'");
    target.radioChengzu = finder.castView(view, R.id.radio_chengzu, "field 'radioChengzu'");
    view = finder.findRequiredView(source, R.id.radio_danbao, "field 'radioDanbao'");
    target.radioDanbao = finder.castView(view, R.id.radio_danbao, "field 'radioDanbao'");
    // The returned unbinder holds the target and the nine clickable views until its unbind() is
    // called.
    return unbinder;
  }

  /**
   * This is the single place the unbinder is constructed, so a subclass can override it to return
   * its own ActivityUnbinder subtype.
   */
  public ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the views that got click listeners so that every binding made by
   * bind can be undone later.
   */
  public static class ActivityUnbinder<T extends PayOrderActivity> implements Unbinder {
    /**
     * A null target marks bindings that have already been cleared; unbind() checks this before
     * doing anything.
     */
    public T target;

    /**
     * The nine View fields below are filled by bind, one per view that has a click listener, and
     * are read only by unbind(T).
     */
    public View backView;

    public View changeFuwushangView;

    public View alipayView;

    public View wechatView;

    public View toPayView;

    public View selectAddressView;

    public View deleteView;

    public View rlPicView;

    public View addPicView;

    /**
     * The target is stored here, but the view fields stay null until bind assigns them.
     */
    public ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears bindings in the same order bind made them. Listeners are removed through the views
     * saved on this unbinder rather than through target fields, so it does not matter that a field
     * is nulled right after its listener is cleared.
     */
    public void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvAddress = null;
      target.tvName = null;
      target.tvCName = null;
      target.tvPhone = null;
      changeFuwushangView.setOnClickListener(null);
      target.tvChangeFuwushang = null;
      target.llFuwushang = null;
      target.tv2 = null;
      target.tvOrderDesc = null;
      target.tvPriceDesc = null;
      target.tvPayType = null;
      target.llDingjing = null;
      target.tv3 = null;
      alipayView.setOnClickListener(null);
      target.tvAlipay = null;
      wechatView.setOnClickListener(null);
      target.tvWechat = null;
      target.llPay = null;
      toPayView.setOnClickListener(null);
      target.tvToPay = null;
      selectAddressView.setOnClickListener(null);
      target.selectAddress = null;
      target.etAllAddress = null;
      target.tvPrice = null;
      target.ivPic = null;
      deleteView.setOnClickListener(null);
      target.ivDelete = null;
      rlPicView.setOnClickListener(null);
      target.rlPic = null;
      addPicView.setOnClickListener(null);
      target.addPic = null;
      target.tvPriceTitleDesc = null;
      target.radioChengzu = null;
      target.radioDanbao = null;
    }

    /**
     * The method is final so that the guard against a second unbind cannot be bypassed by a
     * subclass.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds the target already nulled and throws instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled only after unbind(target) returns, so if clearing throws partway, the
      // unbinder still holds it.
      this.target = null;
    }
  }
}
