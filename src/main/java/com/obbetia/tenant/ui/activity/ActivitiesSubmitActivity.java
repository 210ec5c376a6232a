/*
 * Screen where the user refers a prospective customer by entering a name, a phone number, a
 * four-level address picked in a dialog and an SMS code, then submitting them with the user's own
 * id as shareId. loadData fetches share content, and its uri decides whether the share icon shows
 * and whether the apply button works. Getting an SMS code is a chain: a picture captcha is fetched
 * and shown in loadingDialog, then the typed answer and the captcha key go to sendSmsCode, and a
 * failure fetches a new captcha. Fields such as province through town, picCode and shareInfo are
 * written by these callbacks and read later by commit and the share handlers.
 */
package com.obbetia.tenant.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.H5ResponseBean;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.activity.model.InviterInfo;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.my.MyInviteHistoryActivity;
import com.obbetia.tenant.ui.widget.AddressSelectFourLevelLinkageDialog;
import com.obbetia.tenant.ui.widget.BaseDialog;

import unnamed.AddressInputFilter;
import unnamed.ActivityNavigator;
import unnamed.BitmapUtil;
import unnamed.ConfirmDialog;
import unnamed.CryptoUtils;
import unnamed.LogUtil;
import unnamed.MaxLengthFilter;
import unnamed.ResponseChecker;
import unnamed.ShareUtil;
import unnamed.SmsCountDownTimer;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/*
 * 活动提交页面
 */
public class ActivitiesSubmitActivity extends BaseActivity {

    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.tv_get_code)
    public TextView tv_get_code;

    @BindView(R.id.tv_invite_record)
    public TextView tv_invite_record;

    @BindView(R.id.iv_share)
    public ImageView iv_share;
    @BindView(R.id.tv_apply)
    public TextView tv_apply;

    /**
     * Created on the first address tap and reused afterwards.
     */
    public AddressSelectFourLevelLinkageDialog addressDialog;
    /**
     * province, city, district and town hold the four parts split from the dialog's code; commit
     * refuses to submit until all four are non-empty.
     */
    public String province;
    public String city;
    public String district;
    public String town;
    /**
     * Created in loadData and also used to show the captcha input; loadPicCode shows nothing while
     * it is null, and a successful SMS request dismisses it.
     */
    public ConfirmDialog loadingDialog = null;
    //图形验证码
    public PicCodeBean picCode;
    /**
     * Replaced by a new timer after each successful SMS request.
     */
    public SmsCountDownTimer countDownTimer;
    public BaseDialog shareDialog = null;
    /**
     * Stays null until getH5Page succeeds with data; its uri drives both the share icon and the
     * apply button.
     */
    public H5ResponseBean shareInfo;


    /**
     * One handler serves all six ids wired by the view binder, and view.getId() picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_get_code, R.id.tv_invite_record, R.id.tv_apply, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invite_record:
                ActivityNavigator.start(this, MyInviteHistoryActivity.class);
                break;
            case R.id.tv_address:
                if (addressDialog == null) {
                    addressDialog = new AddressSelectFourLevelLinkageDialog(this);
                }
                // The listener is set again on every tap, replacing the previous one on the reused
                // dialog.
                addressDialog.setOnAddressSelectListener((address, code) -> {
                    // The label is set from the address text regardless of the code check below.
                    tv_address.setText(TextUtils.isEmpty(address) ? "" : address);
                    LogUtil.log("dev", "=====" + code);
                    if (!TextUtils.isEmpty(code)) {
                        String[] split = code.split("-");
                        // The code is split on dashes, so "a-b-c-d" yields the four values; fewer
                        // than four parts leaves the earlier values unchanged, and any parts after
                        // the fourth are ignored.
                        if (split.length < 4) return;
                        province = split[0];
                        city = split[1];
                        district = split[2];
                        town = split[3];
                    }
                });
                addressDialog.show();
                break;
            case R.id.tv_get_code:
                // Only the trimmed phone is checked here; its format is validated later in
                // sendSmsCode, after the captcha is answered.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtil.show("意向用户手机号不能为空，请输入");
                    return;
                }
                loadPicCode();
                break;

            case R.id.tv_apply://提交(立刻参与)
                commit();
                break;
            case R.id.iv_share://分享
                if (shareDialog == null) {
                    shareDialog = new BaseDialog(this);
                }
                // Both buttons send the same content and differ only in the last argument to
                // ShareUtil.share, 1 or 2; the first closes the dialog after sharing and the
                // second before. The link appends the user's id, so uri "p" with id "42" becomes
                // "p?shareId=42".
                shareDialog.showConfirmButtons(view1 -> {
                    if (shareInfo != null) {
                        ShareUtil.share(shareInfo.thumbnail, TextUtils.isEmpty(shareInfo.title) ? "立刻邀请好友建电站，获取现金奖励！" : shareInfo.title
                                , shareInfo.description, shareInfo.uri + "?shareId=" + tokenManager.getString("user_id"), 1);
                    } else {
                        ToastUtil.show("分享内容为空，请重试");
                    }
                    shareDialog.dismiss();
                }, view12 -> {
                    shareDialog.dismiss();
                    if (shareInfo != null) {
                        ShareUtil.share(shareInfo.thumbnail, TextUtils.isEmpty(shareInfo.title) ? "立刻邀请好友建电站，获取现金奖励！" : shareInfo.title
                                , shareInfo.description, shareInfo.uri + "?shareId=" + tokenManager.getString("user_id"), 2);
                    } else {
                        ToastUtil.show("分享内容为空，请重试");
                    }
                });
                break;
        }
    }

    /**
     * Checks run in the order name, phone, address, code and stop at the first empty one with its
     * own toast; the screen closes only when the response passes ResponseChecker.
     */
    public final void commit() {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请先输入意向用户姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请先输入意向用户手机号码");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district) || TextUtils.isEmpty(town)) {
            ToastUtil.show("请先选择意向建站地址");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("短信验证码不能为空");
            return;
        }

        InviterInfo inviterInfo = new InviterInfo();
        inviterInfo.name = name;
        inviterInfo.phone = phone;
        inviterInfo.province = province;
        inviterInfo.city = city;
        inviterInfo.district = district;
        inviterInfo.town = town;
        inviterInfo.code = code;
        // shareId is the current user's id, the same value that is appended to shared links.
        inviterInfo.shareId = tokenManager.getString("user_id");
        TenantRepository.create().bindInviter(inviterInfo)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {

                    @Override
                    public void onNext(BaseBeans<Object> baseBeans) {
                        if (ResponseChecker.isSuccess(baseBeans)) {
                            ToastUtil.show("提交成功");
                            finish();
                        }
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activities_submit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        tv_invite_record.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tv_invite_record.getPaint().setAntiAlias(true);//抗锯齿
        // The name field is limited to ten characters and also passes through AddressInputFilter.
        et_name.setFilters(new InputFilter[]{new AddressInputFilter(), new MaxLengthFilter(10)});
        loadingDialog = new ConfirmDialog(this);
        // Until this returns, shareInfo is null and both share buttons only show a toast.
        loadShareInfo();
    }

    //加载分享内容，没有链接时隐藏分享并禁用参与按钮
    public final void loadShareInfo() {
        TenantRepository.create().getH5Page(1)
                .subscribe(new HttpSubscriber<BaseBeans<H5ResponseBean>>() {

                    @Override
                    public void onNext(BaseBeans<H5ResponseBean> baseBeans) {
                        if (ResponseChecker.isSuccess(baseBeans) && baseBeans.getData() != null) {
                            shareInfo = baseBeans.getData();
                        }
                        // All three apply-button settings use the same test, so a response without
                        // a uri leaves the button unselected, unclickable and labelled as ended. A
                        // failed response keeps any earlier shareInfo, because the field is
                        // overwritten only on success.
                        iv_share.setVisibility(shareInfo == null || TextUtils.isEmpty(shareInfo.uri) ? View.GONE : View.VISIBLE);
                        tv_apply.setSelected(shareInfo != null && !TextUtils.isEmpty(shareInfo.uri));
                        tv_apply.setClickable(shareInfo != null && !TextUtils.isEmpty(shareInfo.uri));
                        tv_apply.setText(shareInfo != null && !TextUtils.isEmpty(shareInfo.uri) ? "立刻参与" : "活动已结束");
                    }
                });
    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * Each call fetches a fresh captcha; the dialog's refresh action calls this method again, as
     * do both failure paths in sendSmsCode.
     */
    public void loadPicCode() {
        TenantRepository.create()
                .getPicCode()
                .subscribe(new HttpSubscriber<BaseBeans<PicCodeBean>>() {

                    @Override
                    public void onNext(BaseBeans<PicCodeBean> baseBeans) {
                        if (ResponseChecker.isSuccess(baseBeans)
                                && baseBeans.getData() != null) {
                            picCode = baseBeans.getData();
                            // If decoding gives no bitmap or loadingDialog is null, nothing is
                            // shown and the user must tap again.
                            Bitmap bitmap = BitmapUtil.fromBase64(picCode.imgBase64);
                            if (ActivitiesSubmitActivity.this.loadingDialog != null && bitmap != null) {
                                ActivitiesSubmitActivity.this.loadingDialog.showImageInputDialog(ActivitiesSubmitActivity.this, bitmap, code -> {
                                    SendSMSBean sendSMSBean = new SendSMSBean();
                                    sendSMSBean.type = "1";
                                    sendSMSBean.phone = et_phone.getText().toString().trim();
                                    SendSMSBean.VerifyCodeObj verifyCodeObj = new SendSMSBean.VerifyCodeObj();
                                    // The key ties the typed answer to the captcha image the
                                    // server issued; picCode is read when the user confirms, so a
                                    // reload in between replaces it.
                                    verifyCodeObj.key = picCode.imgKey;
                                    verifyCodeObj.verifyCode = code;
                                    sendSMSBean.verifyCodeObj = verifyCodeObj;
                                    // The request is built first but sent only when the typed
                                    // answer is non-empty.
                                    if (TextUtils.isEmpty(code)) {
                                        ToastUtil.show("图形验证码不能为空");
                                        return;
                                    }
                                    sendSmsCode(sendSMSBean);
                                }, view -> loadPicCode());
                            }
                        }
                    }
                });
    }

    public final void sendSmsCode(SendSMSBean sendSMSBean) {
        // The empty check and the format check run before any network call, and either failure
        // returns without fetching a new captcha.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtil.show("请输入手机号");
            return;
        } else {
            if (!CryptoUtils.isPhoneNumber(et_phone.getText().toString())) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
        }
        TenantRepository.create()
                .sendSmsCode(sendSMSBean)
                .subscribe(new HttpSubscriber<BaseBeans<String>>(this) {

                    @Override
                    public void onNext(BaseBeans<String> baseBeans) {
                        if (ResponseChecker.isSuccess(baseBeans)
                                && baseBeans.getData() != null) {
                            if (ActivitiesSubmitActivity.this.loadingDialog != null) {
                                ActivitiesSubmitActivity.this.loadingDialog.dismiss();
                            }
                            // The timer gets 60000 ms in total with a 1000 ms interval, which is
                            // 60 ticks, along with tv_get_code and a background drawable.
                            countDownTimer = new SmsCountDownTimer(ActivitiesSubmitActivity.this, 60000, 1000, tv_get_code, R.drawable.bg_purple_20);
                            countDownTimer.start();
                        } else {
                            // A rejected response or null data fetches and shows a new captcha so
                            // the user can try again.
                            loadPicCode();
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // HttpSubscriber's own error handling runs first, then a fresh captcha is
                        // requested.
                        super.onError(t);
                        loadPicCode();
                    }
                });
    }

}
