/*
 * A Dialog with many show methods, each for one screen. Each show method swaps in its own layout
 * with setContentView, binds texts and click listeners to views found by id, then calls show().
 * Since every call replaces the content, one instance can be reused, but only the most recent
 * layout is visible. Cancel settings live on the instance: the one-argument constructor enables
 * them, and the countdown and image-input screens turn some of them off for every later call. The
 * nested listener interfaces return typed text, a tapped date view, a chosen dictionary item or a
 * countdown timeout to the caller.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.modelbean.IdCardInfo;
import com.obbetia.tenant.http.modelbean.PublicInfoUploadBean;
import com.obbetia.tenant.ui.adapter.DicInfoAdapter;
import com.obbetia.tenant.ui.power.bean.BacklogAccountBean;

import java.util.List;

public class ConfirmDialog extends Dialog {
    /**
     * Kept so showDicListDialog can build its DicInfoAdapter.
     */
    public Context context;
    /**
     * Assigned only in showCountdownDialog; null until that method runs.
     */
    public SmsCountDownTimer countdownTimer;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog_default_style);
        this.context = context;
        // Only this constructor centres the window and makes it cancellable.
        configureWindow();
    }

    public ConfirmDialog(Context context, int flag) {
        super(context, R.style.dialog_default_style);
        // The int argument is not read, so the window keeps the gravity and cancel behaviour from
        // the style.
        this.context = context;
    }

    public final void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Back press and outside touch both dismiss from here on, until a later show method
        // changes these flags.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void showConfirmDialog(String title,
                                  String cancelText,
                                  String confirmText,
                                  View.OnClickListener cancelListener,
                                  View.OnClickListener confirmListener) {
        setContentView(R.layout.dialog_confirm);
        TextView tv_title = findViewById(R.id.tv_message);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        // A null or empty label keeps the text already in the layout.
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }

        tv_title.setText(title);
        // The buttons do not dismiss by themselves, so each listener must call dismiss if the
        // dialog should close.
        findViewById(R.id.tv_cancel).setOnClickListener(cancelListener);
        findViewById(R.id.tv_confirm).setOnClickListener(confirmListener);
        show();
    }

    public void showChoiceDialog(String title,
                                 String text1,
                                 String text2,
                                 View.OnClickListener listener1,
                                 View.OnClickListener listener2) {
        setContentView(R.layout.dialog_choice);
        TextView tv_title = findViewById(R.id.tv_content);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_title.setText(title);
        tv_confirm.setText(text2);
        // text1 and listener1 go on the cancel view; text2 and listener2 go on the confirm view.
        tv_cancel.setText(text1);
        tv_confirm.setOnClickListener(listener2);
        tv_cancel.setOnClickListener(listener1);
        show();
    }

    public void showSingleActionDialog(String title,
                                       String text,
                                       String tip,
                                       View.OnClickListener listener) {
        setContentView(R.layout.dialog_single_action);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_text = findViewById(R.id.tv_text);
        // The "tip" text is placed on the confirm button view.
        TextView tv_tip = findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        tv_text.setText(text);
        tv_tip.setText(tip);
        tv_tip.setOnClickListener(listener);
        show();
    }

    public void showTextDialog(String str1, String str2) {
        setContentView(R.layout.dialog_text);
        TextView tv_title = findViewById(R.id.tv_content);
        TextView tv_ok = findViewById(R.id.tv_confirm);
        tv_title.setText(str1);
        tv_ok.setText(str2);
        // This button only dismisses, and no callback reaches the caller.
        tv_ok.setOnClickListener(v -> {
            dismiss();
        });
        show();
    }

    public void showDicListDialog(String title, List<DicInfo.DataBean> dataBeans, ItemClickListener listener) {
        setContentView(R.layout.dialog_dic_list);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView tv_title = findViewById(R.id.tv_title);
        // A null or empty title shows as blank, not the layout default.
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        DicInfoAdapter adapter = new DicInfoAdapter(context);
        // The wrapper tolerates a null listener. Picking an item does not close the dialog, so the
        // caller decides.
        adapter.setOnItemClick((data) -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });

        recyclerView.setAdapter(adapter);
        // The data goes in after the adapter is attached to the RecyclerView.
        adapter.setData(dataBeans);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        show();
    }

    public void showInputDialog(int type,
                                String title,
                                ViewClickListener listener0,
                                InputConfirmListener listener) {
        setContentView(R.layout.dialog_input);
        TextView tv_title = findViewById(R.id.tv_title);
        // type 1 hides the title but keeps its space (INVISIBLE, not GONE); any other value shows
        // it.
        tv_title.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);

        TextView tv_title2 = findViewById(R.id.tv_message);
        TextView tv_date = findViewById(R.id.tv_date);
        EditText et_input = findViewById(R.id.et_input);

        tv_title2.setText(title);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_date).setOnClickListener(v -> {
            if (listener0 != null) {
                // The date TextView itself is passed, so the caller can write a picked date
                // straight into it.
                listener0.onItemClick(tv_date);
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // Sends the raw, possibly empty text. The dialog stays open, so closing it is up
                // to the listener.
                listener.onItemClick(et_input.getText().toString());
            }
        });
        show();
    }

    public void showToggleDialog(boolean bool,
                                 String title,
                                 View.OnClickListener listener,
                                 View.OnClickListener listener2) {
        setContentView(R.layout.dialog_toggle);
        TextView tv_toggle_title = findViewById(R.id.tv_message);
        tv_toggle_title.setText(title);

        View v_diamond = findViewById(R.id.v_diamond);
        // v_diamond and v_square always get the same visibility: true hides both, false shows
        // both.
        v_diamond.setVisibility(
                bool ? View.GONE : View.VISIBLE
        );

        View v_square = findViewById(R.id.v_square);
        v_square.setVisibility(
                !bool ? View.VISIBLE : View.GONE
        );

        // Only v_diamond gets a click listener here.
        v_diamond.setOnClickListener(listener);
        findViewById(R.id.tv_toggle_cancel).setOnClickListener(listener2);
        show();
    }

    public void showCountdownDialog(TimeoutListener timeoutListener, View.OnClickListener listener) {
        setContentView(R.layout.dialog_countdown);
        TextView tv_countdown = findViewById(R.id.tv_message);
        TextView tv_jump = findViewById(R.id.tv_jump);

        // Built with a 10000 ms total and a 1000 ms interval, and given tv_countdown to update.
        countdownTimer = new SmsCountDownTimer(getContext(), 10000L, 1000L, tv_countdown);

        // On finish the timeout is only forwarded; the dialog itself is not dismissed here.
        countdownTimer.setOnFinishListener(() -> {
            if (timeoutListener != null) {
                timeoutListener.onItemClick();
            }
        });
        countdownTimer.start();
        tv_jump.setOnClickListener(listener);
        // The user can leave only through tv_jump or the timeout. These flags stay false for any
        // later show call on this instance.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

    public void showTextWithAction(String title,
                                   String action,
                                   View.OnClickListener jumpListener) {
        // Reuses the countdown layout without a timer, so tv_message shows the fixed title.
        setContentView(R.layout.dialog_countdown);
        TextView tv_countdown = findViewById(R.id.tv_message);
        TextView tv_jump = findViewById(R.id.tv_jump);
        tv_countdown.setText(title);
        tv_jump.setText(action);
        tv_jump.setOnClickListener(jumpListener);
        show();
    }

    public void showImageInputDialog(Context context,
                                     Bitmap bitmap,
                                     InputConfirmListener listener0,
                                     View.OnClickListener listener1) {
        setContentView(R.layout.dialog_image_input);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_change = findViewById(R.id.tv_change);
        EditText et_content = findViewById(R.id.et_content);
        ImageView iv = findViewById(R.id.iv);
        iv.setImageBitmap(bitmap);
        tv_change.setOnClickListener(listener1);
        tv_confirm.setOnClickListener(v -> {
            if (listener0 != null) {
                listener0.onItemClick(et_content.getText().toString());
            }
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        // Outside touches no longer cancel, but back press still follows the current setCancelable
        // value.
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * 选择有效期限
     */
    public void showValidPeriodDialog(View.OnClickListener start, View.OnClickListener end) {
        setContentView(R.layout.dialog_period);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvStart = findViewById(R.id.tv_start);
        TextView tvEnd = findViewById(R.id.tv_end);
        // The title is fixed here, whatever the caller wants.
        tvTitle.setText("选择有效期限");
        tvStart.setOnClickListener(start);
        tvEnd.setOnClickListener(end);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        show();
    }

    /**
     * 身份证信息
     */
    public void showIdCardDialog(IdCardInfo idCardInfo, View.OnClickListener submitListener) {
        setContentView(R.layout.dialog_id_card_info);

        TextView tvName = findViewById(R.id.tv_name);
        TextView tvID = findViewById(R.id.tv_id);
        TextView tvAddress = findViewById(R.id.tv_address);
        TextView tvPeriod = findViewById(R.id.tv_period);
        findViewById(R.id.tv_confirm).setOnClickListener(submitListener);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Each row writes label plus value, then passes the label and the opaque ARGB colour
        // 0xFF262626 to appendColorOfLastIgnoreCase. A null bean or empty field leaves only the
        // label.
        SpanUtil.builder()
                .append("姓名：      " +
                        ((idCardInfo != null && !TextUtils.isEmpty(idCardInfo.name)) ? idCardInfo.name : ""))
                .appendColorOfLastIgnoreCase("姓名：", 0xFF262626)
                .applyTo(tvName);

        SpanUtil.builder()
                .append("身份证号：  " +
                        ((idCardInfo != null && !TextUtils.isEmpty(idCardInfo.idCard)) ? idCardInfo.idCard : ""))
                .appendColorOfLastIgnoreCase("身份证号：", 0xFF262626)
                .applyTo(tvID);

        // The address has no label and is set as plain text.
        String address = idCardInfo != null && !TextUtils.isEmpty(idCardInfo.idcardAddress) ? idCardInfo.idcardAddress : "";
        tvAddress.setText(address);

        // With start S, long-term flag false and end E, the value is "S - E". With the flag true
        // it is "S - 长期". With an empty start no dash appears, only E or 长期.
        SpanUtil.builder()
                .append("有效期限：  " +
                        ((idCardInfo != null && !TextUtils.isEmpty(idCardInfo.idcardValidStart)) ? idCardInfo.idcardValidStart + " - " : "") +
                        (idCardInfo != null && idCardInfo.idcardValidLongTimeFlag ? "长期" : (idCardInfo != null && !TextUtils.isEmpty(idCardInfo.idcardValidEnd) ? idCardInfo.idcardValidEnd : "")))
                .appendColorOfLastIgnoreCase("有效期限：", 0xFF262626)
                .applyTo(tvPeriod);

        show();
    }

    /**
     * 公共资源上传信息
     *
     * @param publicInfoUploadBean 上传信息
     */
    public void showPublicInfoDialog(PublicInfoUploadBean publicInfoUploadBean,
                                     String locationSpace,
                                     View.OnClickListener submitListener) {
        setContentView(R.layout.dialog_public_info);
        TextView tvName = findViewById(R.id.tv_resource_name);
        TextView tvLocation = findViewById(R.id.tv_location);
        TextView tvContact = findViewById(R.id.tv_contact);
        TextView tvContactNumber = findViewById(R.id.tv_contact_number);
        findViewById(R.id.tv_confirm).setOnClickListener(submitListener);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        SpanUtil.builder()
                .append("公共资源名称：" +
                        (publicInfoUploadBean != null && !TextUtils.isEmpty(publicInfoUploadBean.name) ? publicInfoUploadBean.name : ""))
                .appendColorOfLastIgnoreCase("公共资源名称：", 0xFF262626)
                .applyTo(tvName);

        // The organisation type comes from locationSpace, not from the bean.
        SpanUtil.builder()
                .append("机构类型：" + (TextUtils.isEmpty(locationSpace) ? "" : locationSpace))
                .appendColorOfLastIgnoreCase("机构类型：", 0xFF262626)
                .applyTo(tvLocation);

        SpanUtil.builder()
                .append("联系人名称：" +
                        (publicInfoUploadBean != null && !TextUtils.isEmpty(publicInfoUploadBean.contact) ? publicInfoUploadBean.contact : ""))
                .appendColorOfLastIgnoreCase("联系人名称：", 0xFF262626)
                .applyTo(tvContact);

        SpanUtil.builder()
                .append("联系人电话：" +
                        (publicInfoUploadBean != null && !TextUtils.isEmpty(publicInfoUploadBean.contactPhone) ? publicInfoUploadBean.contactPhone : ""))
                .appendColorOfLastIgnoreCase("联系人电话：", 0xFF262626)
                .applyTo(tvContactNumber);
        show();
    }

    public void showTripleTextDialog(String title, String str1, String str2, View.OnClickListener listener) {
        setContentView(R.layout.dialog_triple_text);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvText = findViewById(R.id.tv_text);
        TextView tvAction = findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        tvText.setText(str1);
        tvAction.setText(str2);
        tvAction.setOnClickListener(listener);
        show();
    }

    public void showSignSuccessDialog(String text) {
        setContentView(R.layout.dialog_reminder);
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null or empty text falls back to the default message.
        tvTitle.setText(TextUtils.isEmpty(text) ? "签署成功" : text);
        show();
    }

    public void showFourFieldDialog(String title, String str1, String str2, String str3, View.OnClickListener listener) {
        setContentView(R.layout.dialog_four_field);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvText1 = findViewById(R.id.tv_content);
        TextView tvText2 = findViewById(R.id.tv_text2);
        TextView tvText3 = findViewById(R.id.tv_confirm);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvText1.setText(TextUtils.isEmpty(str1) ? "" : str1);
        tvText2.setText(TextUtils.isEmpty(str2) ? "" : str2);
        tvText3.setText(TextUtils.isEmpty(str3) ? "" : str3);

        // tv_text2 only dismisses; the caller's listener goes on tv_confirm.
        tvText2.setOnClickListener(v -> dismiss());

        tvText3.setOnClickListener(listener);
        show();
    }

    public void showAccountDialog(String title, String text, BacklogAccountBean accountBean, View.OnClickListener listener) {
        setContentView(R.layout.dialog_backlog_account);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvText = findViewById(R.id.tv_text);
        TextView tvLable = findViewById(R.id.tv_content);
        TextView tvAccountName = findViewById(R.id.tv_account_name);
        TextView tvBankName = findViewById(R.id.tv_bank_name);
        TextView tvAccountNumber = findViewById(R.id.tv_account_number);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvAction = findViewById(R.id.tv_confirm);

        tvTitle.setText(title);
        // title must not be null. Only the exact title 支付运维费 shows the extra text and its label.
        if (title.equals("支付运维费")) {
            tvText.setVisibility(View.VISIBLE);
            tvLable.setVisibility(View.VISIBLE);
            tvText.setText(text);
        } else {
            tvText.setVisibility(View.GONE);
            tvLable.setVisibility(View.GONE);
        }

        // A null bean leaves the three account views at their layout text.
        if (accountBean != null) {
            tvAccountName.setText(accountBean.accountName);
            tvBankName.setText(accountBean.bankName);
            tvAccountNumber.setText(accountBean.bankNumber);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        tvAction.setOnClickListener(listener);
        show();
    }

    /**
     * All four callbacks are named onItemClick, but they differ in payload: none, typed text, the
     * tapped TextView, or a dictionary item.
     */
    public interface TimeoutListener {
        void onItemClick();
    }

    public interface InputConfirmListener {
        void onItemClick(String s);
    }

    public interface ViewClickListener {
        void onItemClick(TextView textView);
    }

    public interface ItemClickListener {
        void onItemClick(DicInfo.DataBean item);
    }
}
