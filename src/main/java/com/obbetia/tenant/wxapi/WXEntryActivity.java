/*
 * Receives the result of a WeChat share. initView hands the launching intent to the WeChat SDK,
 * which calls back onResp with the outcome, and the screen reacts with a toast and closes.
 */
package com.obbetia.tenant.wxapi;

import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ToastUtil;

/**
 * 微信分享结果
 */

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxentry;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onNetReload(View view) {

    }

    @Override
    public void initView() {
        // getCallingPackage is null unless the activity was started for a result. A known caller
        // other than the WeChat package closes the screen at once.
        String string = this.getCallingPackage();
        if (string != null && !"com.tencent.mm".equals(string)) {
            this.finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent dispatches the intent's request or response to onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelling only shows a toast and leaves the screen open; success closes it silently;
        // any other code shows an error toast and closes.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.show("分享取消");
                break;
            case BaseResp.ErrCode.ERR_OK:
                finish();
                break;
            default:
                ToastUtil.show("分享错误");
                finish();
                break;
        }
    }
}
