/*
 * About screen that shows the app version, opens policy pages in a web view, and checks for
 * updates. Opening the screen (loadData) and tapping the update row both call requestVersion.
 * requestVersion compares the server's version code with the installed one; when the server's is
 * newer, it stores the download URI and force flag, shows a marker view and opens an update
 * dialog. fetchPolicy asks the server for a document by numeric type, then opens its URI and
 * description in MyJsBridgeWebview. An EventBus RefreshEvent with a non-empty message closes the
 * screen.
 */
package com.obbetia.tenant.ui.my;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GetPolicy;
import com.obbetia.tenant.http.modelbean.VersionBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AppVersionUtils;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class AboutUsActivity extends BaseActivity  {
    /**
     * Holds the URI from the latest successful policy fetch and is overwritten by each later
     * fetch.
     */
    public String url;
    /**
     * updateUrl and forceUpdate are set only when the server reports a newer version; otherwise
     * they keep their defaults of null and 0.
     */
    public String updateUrl;
    public int forceUpdate;

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.ll_title_view)
    public RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.tv_user_protocol)
    public TextView tvUserProtocol;
    @BindView(R.id.view_line2)
    public View viewLine2;
    @BindView(R.id.tv_privacy_protocol)
    public TextView tvPrivacyProtocol;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;
    @BindView(R.id.view_message)
    public View viewMessage;
    /**
     * Replaced by a new instance each time a newer version is reported.
     */
    public BaseDialog updateDialog;
    public BaseDialog pendingDialog; // 维护生命周期

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void loadData() {
        // Runs the version check as soon as the screen loads, so the marker and dialog can appear
        // without a tap.
        requestVersion();
    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        tvSave.setVisibility(View.GONE);
        tvVersion.setText("V1.6.4.6");
    }

    @OnClick({R.id.tv_back, R.id.tv_user_protocol, R.id.tv_privacy_protocol, R.id.ll_update, R.id.tv_policy, R.id.iv_contact})
    public void onViewClicked(View view) {
        // Three entries pass different type numbers to fetchPolicy; the page opened for each one
        // comes entirely from the server's response.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_user_protocol:
                fetchPolicy(2);
                break;
            case R.id.tv_privacy_protocol:
                fetchPolicy(1);
                break;
            case R.id.ll_update:
                requestVersion();
                break;
            case R.id.tv_policy:
                fetchPolicy(10);
                break;
            case R.id.iv_contact:
                // This is the last case, so the missing break has no effect.
                ActivityNavigator.start(AboutUsActivity.this, ContactUsActivity.class);
        }
    }

    /**
     * Lint treats this method as requiring API O or higher, the same level as showVersionDialog,
     * which it calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestVersion() {
        TenantRepository.create().getAppVersion().subscribe(new HttpSubscriber<BaseBeans<VersionBean>>(this) {
            @Override
            public void onNext(BaseBeans<VersionBean> baseBeans) {
                if (baseBeans != null) {
                    // Only the code SYS000000 is treated as a result carrying data; any other code
                    // shows the server's msg as a toast, and a null response does nothing.
                    switch (baseBeans.code) {
                        case "SYS000000":
                            if (baseBeans.getData() != null) {
                                int versionCode = AppVersionUtils.getVersionCode(AboutUsActivity.this);
                                // Triggers an update only when the server's code is strictly
                                // greater: a server code of 12 against an installed 11 opens the
                                // dialog, while equal codes do nothing.
                                if (baseBeans.getData().getCodeX() > versionCode) {
                                    updateUrl = baseBeans.getData().getUri();
                                    // The marker is only ever made visible here; nothing in this
                                    // class hides it again.
                                    viewMessage.setVisibility(View.VISIBLE);
                                    forceUpdate = baseBeans.getData().getIsForce();
                                    // 展示更新弹框
                                    showVersionDialog(baseBeans.getData().getUri(), baseBeans.getData().getIsForce());
                                }
                            }
                            break;
                        default:
                            ToastUtil.show(baseBeans.msg);
                    }
                }
            }
        });
    }


    public final void fetchPolicy(int i) {
        TenantRepository.create().getPolicyByType(i).subscribe(new HttpSubscriber<BaseBeans<GetPolicy>>(this) {
            @Override
            public void onNext(BaseBeans<GetPolicy> baseBeans) {
                if (baseBeans != null) {
                    // Uses the same success code as requestVersion, read here through the getter.
                    switch (baseBeans.getCode()) {
                        case "SYS000000":
                            // Requires both the data and its URI; if either is null, a toast is
                            // shown and no page opens.
                            if (baseBeans.getData() != null && baseBeans.getData().getUri() != null){
                                url = baseBeans.getData().getUri(); // 协议的网址
                                // The description becomes the web page title and is passed
                                // alongside the URI under the keys load_url and load_url_title.
                                pageTitle = baseBeans.getData().getDescription();

                                Bundle bundle = new Bundle();
                                bundle.putString("load_url", url);
                                bundle.putString("load_url_title", pageTitle);
                                ActivityNavigator.start(AboutUsActivity.this, MyJsBridgeWebview.class, bundle);

                            } else{
                                ToastUtil.show("协议地址为空");
                            }
                            break;
                        default:
                            ToastUtil.show(baseBeans.getMsg());
                    }
                }
            }
        });
    }

    public String pageTitle;


    /**
     * 展示版本更新弹框
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showVersionDialog(String url, int isForceUpdate) {
        // Builds a new dialog on every call, replacing the previous reference, and passes it the
        // download URI and force flag.
        updateDialog = new BaseDialog(AboutUsActivity.this);
        if (updateDialog.isShowing()) return;
        updateDialog.showUpdateProgress(url, isForceUpdate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RefreshEvent refreshEvent) {
        if (refreshEvent != null && !TextUtils.isEmpty(refreshEvent.message)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the held dialog only if it is showing, then drops the reference in every case.
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }
        pendingDialog = null;
    }

    @Override
    public void onNetReload(View v) {
    }

}
