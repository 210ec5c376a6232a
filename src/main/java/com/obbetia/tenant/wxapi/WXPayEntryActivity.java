/*
 * Receives the result of a WeChat payment. initView passes the launching intent to the WeChat SDK,
 * which calls onResp, and handlePayResult turns a pay response into a toast or an EventBus post
 * before closing. The title bar's return view also closes the screen.
 */
package com.obbetia.tenant.wxapi;

import android.util.Log;
import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshEvent;
import unnamed.ToastUtil;

/**
 * 微信支付结果
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    /**
     * Built only on a successful payment and posted to the default EventBus.
     */
    public RefreshEvent payResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View view) {

    }

    @Override
    public void initView() {
        // Same caller check as the share entry: a known caller other than the WeChat package
        // finishes immediately.
        String string = this.getCallingPackage();
        if (string != null && !"com.tencent.mm".equals(string)) {
            this.finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        findViewById(R.id.tv_title_return).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("【微信支付成功】BaseReq：", "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Logged at error level for every response, whatever its code.
        Log.e("【微信支付成功】BaseResp：", "onResponse");
        handlePayResult(resp);
    }

    /*
     * 处理第三方支付返回的结果
     */
    public final void handlePayResult(BaseResp resp) {
        // Responses of any other type are ignored and leave the screen open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.show("取消支付");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Subscribers receive result "true" and the raw response; a plain post is not
                    // sticky, so only subscribers already registered receive it.
                    payResult = new RefreshEvent();
                    payResult.result = "true";
                    payResult.resp = resp;
                    EventBus.getDefault().post(payResult);
                    finish();
                    break;
                default:
                    ToastUtil.show("支付失败");
                    finish();
                    break;
            }
        }
    }
}
