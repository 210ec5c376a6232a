/*
 * Connects PayInstallMoneyActivity's public view fields and its onViewClicked handler to the
 * inflated layout. bind looks up each required id in source, casts the view into the matching
 * field, and gives the five clickable views a debouncing listener that forwards to onViewClicked.
 * Those five views are also kept on the returned ViewUnbinder. unbind can then detach their
 * listeners, null the activity's fields and drop its target, so a second unbind call throws.
 */
package com.obbetia.tenant.ui.order;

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

public class PayInstallMoneyActivity$$ViewBinder<T extends PayInstallMoneyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ViewUnbinder<T> as = createUnbinder(target);
        // A required lookup fails when the id is absent; the quoted text only labels that failure
        // with the field and method it was meant for.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Kept on the unbinder because the field on the activity is nulled during unbind, yet the
        // listener still has to be removed from this exact view.
        as.backView = view;
        // The debouncing listener drops a second tap that comes before the first has been handled,
        // so onViewClicked is not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.llFuwushang = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fuwushang, "field 'llFuwushang'"), R.id.ll_fuwushang, "field 'llFuwushang'");
        target.tv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
        target.tvAlipay = (TextView) finder.castView(view2, R.id.tv_alipay, "field 'tvAlipay'");
        as.alipayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = (TextView) finder.castView(view3, R.id.tv_wechat, "field 'tvWechat'");
        as.wechatView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_pay, "field 'llPay'"), R.id.ll_pay, "field 'llPay'");
        View view4 = (View) finder.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
        target.tvToPay = (TextView) finder.castView(view4, R.id.tv_to_pay, "field 'tvToPay'");
        as.toPayView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.tv_agreement_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agreement_name, "field 'tv_agreement_name'"), R.id.tv_agreement_name, "field 'tv_agreement_name'");
        // This id backs no field, only the click handler, so the unbinder's reference is the only
        // one kept.
        as.permissionView = (View) finder.findRequiredView(source, R.id.decryption_state, "method 'onViewClicked'");
        as.permissionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller must keep this unbinder and call unbind once, when the activity's views go
        // away.
        return as;
    }

    /**
     * Creates the unbinder before any lookup, so each click view can be stored on it as soon as it
     * is found.
     */
    public ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    /**
     * Holds the target and the five click views between bind and unbind; all are public and set
     * directly by bind.
     */
    public static class ViewUnbinder<T extends PayInstallMoneyActivity> implements Unbinder {
        public T target;
        public View alipayView;
        public View backView;
        public View permissionView;
        public View toPayView;
        public View wechatView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * A null target marks bindings already cleared, so a repeated call throws rather than
         * touching views a second time.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);

            this.target = null;
        }

        /**
         * Clears the click listeners from the stored views and nulls each bound field on the
         * target, so the activity no longer refers to views of a torn-down layout.
         */
        public void unbindViews(T target) {
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.llFuwushang = null;
            target.tv3 = null;
            this.alipayView.setOnClickListener(null);
            target.tvAlipay = null;
            this.wechatView.setOnClickListener(null);
            target.tvWechat = null;
            target.llPay = null;
            this.toPayView.setOnClickListener(null);
            target.tvToPay = null;
            target.tvMoney = null;
            target.tv_agreement_name = null;
            this.permissionView.setOnClickListener(null);
        }
    }
}
