/*
 * Bottom payment dialog that shows an amount and a receiving bank account, with two pay-type rows
 * and two buttons. It does not pay by itself: initView turns each tap into an integer code for
 * OnBtnClickListener, with 1 and 2 for the pay-type rows, 3 for the right button and 4 for the
 * left button while paying. The paying flag sets the button labels and what the left button does.
 * setAmount, setAccount and setPaying must have run before initView reads their fields.
 */
package com.obbetia.tenant.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.DialogBacklogPayBinding;
import com.obbetia.tenant.databinding.DialogBottomWithButtonBinding;
import com.obbetia.tenant.ui.power.bean.BacklogAccountBean;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomWithButtonDialog;

public class BacklogPayDialog extends PullableBottomWithButtonDialog<DialogBacklogPayBinding, DialogBottomWithButtonBinding> {
    /**
     * Used to load the drawables in setCompoundIcons.
     */
    public Context context;
    public String amount;
    public BacklogAccountBean account;
    /**
     * When true, the buttons read "取消支付" and "继续支付" instead of "取消" and "确定", and the left button
     * reports code 4 instead of dismissing.
     */
    public boolean paying;
    /**
     * Optional: every tap checks it for null, so codes are dropped while it is unset.
     */
    public OnBtnClickListener listener;

    public BacklogPayDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void initView() {
        buttonBinding.leftButton.setText(paying ? "取消支付" : "取消");
        buttonBinding.rightButton.setText(paying ? "继续支付" : "确定");
        buttonBinding.leftButton.setOnClickListener(v -> {
            if (paying) {
                if (listener != null)
                    listener.onBtnClick(4);
            } else {
                dismiss();
            }
        });
        // The right button never dismisses; closing after code 3 is up to the listener.
        buttonBinding.rightButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onBtnClick(3);
        });
        contentBinding.ivClose.setOnClickListener(view -> dismiss());
        // Picking a row turns its own radio on and the other row's off, so the two rows act as a
        // single choice.
        contentBinding.tvPayTypeFirst.setOnClickListener(v -> {
            setCompoundIcons(true, R.mipmap.pay_type_wechat, contentBinding.tvPayTypeFirst);
            setCompoundIcons(false, R.mipmap.pay_type_alipay, contentBinding.tvPayTypeSecond);
            if (listener != null)
                listener.onBtnClick(1);
        });
        contentBinding.tvPayTypeSecond.setOnClickListener(v -> {
            setCompoundIcons(false, R.mipmap.pay_type_wechat, contentBinding.tvPayTypeFirst);
            setCompoundIcons(true, R.mipmap.pay_type_alipay, contentBinding.tvPayTypeSecond);
            if (listener != null)
                listener.onBtnClick(2);

        });
        contentBinding.tvAmount.setText(amount);
        // account must be non-null by now, because its fields are read directly.
        contentBinding.tvAccountName.setText(account.accountName);
        contentBinding.tvBankName.setText(account.bankName);
        contentBinding.tvBankNumber.setText(account.bankNumber);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_backlog_pay;
    }

    /**
     * MATCH_PARENT asks the base dialog to give the content the full available height.
     */
    @Override
    public int getContentHeight() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getButtonLayoutId() {
        return R.layout.dialog_bottom_with_button;
    }

    /**
     * Stretches the window to the full display width at the bottom and makes it cancelable by the
     * back key and outside touches; these calls come after super.show().
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager wm = window.getWindowManager();
        Display defaultDisplay = wm.getDefaultDisplay();
        layoutParams.width = defaultDisplay.getWidth();//宽度填充整个屏幕
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setAccount(BacklogAccountBean account) {
        this.account = account;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }
    /**
     * Puts the pay icon on the left of textView and a radio on/off image on its right. setBounds
     * is needed because setCompoundDrawables draws each drawable within its own bounds, which are
     * empty for a freshly loaded drawable; a null drawable leaves that side blank.
     */
    public final void setCompoundIcons(boolean isSelected, int resId, TextView textView) {
        Drawable customDrawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
        Drawable drawableRight = ResourcesCompat.getDrawable(context.getResources(), isSelected ? R.drawable.pay_radio_on : R.drawable.pay_radio_off, null);

        if (customDrawable != null) {
            customDrawable.setBounds(0, 0, customDrawable.getMinimumWidth(), customDrawable.getMinimumHeight());
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }

        textView.setCompoundDrawables(customDrawable, null, drawableRight, null);
    }

    /**
     * Receives the tap codes 1 to 4 that initView assigns.
     */
    public interface OnBtnClickListener {
        void onBtnClick(int type);
    }
}
