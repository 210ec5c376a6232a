/*
 * Shows the state of a closed, closing or changed order and offers one action button whose meaning
 * depends on that state. Each resume fetches the close-order detail, which either returns to
 * MainActivity or fills the texts and sets actionType. Each resume also checks a flag that may
 * raise a reminder dialog leading to the order list. onViewClicked reads actionType to reapply,
 * cancel the close request or open the contract screen for re-signing, and the logout button asks
 * for confirmation in a dialog first. The back key is swallowed, so the screen is left only
 * through these actions.
 */
package com.obbetia.tenant.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.CloseOrderDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.my.activity.MyContractActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import unnamed.ActivityNavigator;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class OrderCloseActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView             tvBack;
    @BindView(R.id.tv_title)
    public TextView             tvTitle;
    @BindView(R.id.tv_save)
    public TextView             tvSave;
    @BindView(R.id.tv_again_application)
    public TextView             tvAgainApplication;
    @BindView(R.id.tv_exit_login)
    public TextView             tvExitLogin;
    @BindView(R.id.tv_info)
    public TextView             tvInfo;
    @BindView(R.id.tv_info_content)
    public TextView             tv_info_content;
    @BindView(R.id.tv_tip1)
    public TextView             tvTip1;
    @BindView(R.id.tv_reason_type)
    public TextView             tvReasonType;
    @BindView(R.id.tv_reason)
    public TextView             tvReason;
    @BindView(R.id.tv_create_time)
    public TextView             tvCreateTime;
    @BindView(R.id.ll_closing_content)
    public LinearLayout         llClosingContent;
    @BindView(R.id.ll_close_content)
    public LinearLayout         llCloseContent;
    @BindView(R.id.tv_reason_title)
    public TextView             tvReasonTitle;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout   smartRefresh;

    /**
     * tipDialog is replaced each time the receive flag comes back true. logoutDialog is created on
     * each logout tap and released in onDestroy.
     */
    public BaseDialog      tipDialog;
    public BaseDialog      logoutDialog;

    /**
     * 点击按钮时的操作（0：重新申请电站，1：取消关单申请，2：重新签署合同）
     */
    public int actionType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_close;
    }

    @Override
    public void onNetReload(View v) {
    }

    /**
     * Both hooks stay empty; the detail is loaded from onResume and on pull-to-refresh instead.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // Save and back controls are hidden, which together with the swallowed back key leaves no
        // plain way out of this screen.
        tvSave.setVisibility(View.GONE);
        tvBack.setVisibility(View.GONE);
        // finishRefresh is called right after loadCloseOrderDetail returns, without waiting for
        // onNext.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadCloseOrderDetail();
            smartRefresh.finishRefresh();
        });
        // Only refresh is enabled; there is no paging.
        smartRefresh.setEnableLoadMore(false);
    }

    public final void loadCloseOrderDetail() {
        TenantRepository.create().getCloseOrderDetail()
                .subscribe(new HttpSubscriber<BaseBeans<CloseOrderDetailBean>>(this) {

                    @Override
                    public void onNext(BaseBeans<CloseOrderDetailBean> data) {
                        if (data != null && data.getData() != null) {
                            CloseOrderDetailBean bean = data.getData();
                            // Status 1 opens MainActivity and closes this screen. Status 2 shows
                            // the closed state with the reapply button (actionType 0). Status 3
                            // shows a pending close or a change depending on orderType. Any other
                            // status leaves the screen unchanged.
                            switch (bean.orderStatus) {

                                case 1:
                                    ActivityNavigator.start(OrderCloseActivity.this,
                                            MainActivity.class);
                                    finish();
                                    break;
                                case 2:
                                    actionType = 0;
                                    tvTitle.setText("订单关闭");
                                    tvInfo.setText("抱歉，您的电站订单已关闭");
                                    tvAgainApplication.setText("重新申请电站");
                                    tvAgainApplication.setVisibility(View.VISIBLE);
                                    tvAgainApplication.setClickable(true);
                                    break;

                                case 3:
                                    // With orderType 1 the page shows a pending close request
                                    // whose button cancels it (actionType 1). Any other orderType
                                    // shows an order change whose button leads to re-signing
                                    // (actionType 2).
                                    if (bean.orderType == 1) {
                                        actionType = 1;
                                        tvTitle.setText("订单待关闭");
                                        tvInfo.setText("您的电站订单提交关单申请");
                                        // The reason row and its title are hidden or shown
                                        // together, so an empty reason leaves no bare title.
                                        if (TextUtils.isEmpty(bean.reason)) {
                                            tvReason.setVisibility(View.GONE);
                                            tvReasonTitle.setVisibility(View.GONE);
                                        } else {
                                            tvReason.setVisibility(View.VISIBLE);
                                            tvReasonTitle.setVisibility(View.VISIBLE);
                                            tvReason.setText(
                                                    TextUtils.isEmpty(bean.reason) ? "--" : bean.reason);
                                        }
                                        // An empty creation time is shown as "--".
                                        tvCreateTime.setText(TextUtils.isEmpty(bean.createTime) ? "--" :
                                                bean.createTime);

                                        // Cancelling is offered only while schedule is 1, 4 or 9.
                                        // Any other value, e.g. 2, hides the button and shows the
                                        // tip plus the reason type name instead.
                                        if (bean.schedule == 1 || bean.schedule == 4 || bean
                                                .schedule == 9) {
                                            tvAgainApplication.setText("取消关闭订单");
                                            tvAgainApplication.setVisibility(View.VISIBLE);
                                            tvTip1.setVisibility(View.GONE);
                                            tvReasonType.setVisibility(View.GONE);
                                        } else {
                                            tvAgainApplication.setVisibility(View.GONE);
                                            tvTip1.setVisibility(View.VISIBLE);
                                            tvReasonType.setVisibility(View.VISIBLE);
                                            tvReasonType.setText(
                                                    TextUtils.isEmpty(bean.reasonTypeName) ? "" :
                                                            bean.reasonTypeName);
                                        }
                                    } else {
                                        actionType = 2;
                                        tvTitle.setText("订单变更");
                                        tvAgainApplication.setText("重新签署");
                                        // userAttribute 2 hides the re-sign button; any other
                                        // value shows it.
                                        tvAgainApplication.setVisibility(bean
                                                .userAttribute == 2 ? View.GONE : View.VISIBLE);
                                        tvInfo.setText("您的电站订单已申请变更");
                                        tv_info_content.setVisibility(View.GONE);
                                        tvCreateTime.setText(
                                                TextUtils.isEmpty(bean.createTime) ? "--" :
                                                        bean.createTime);
                                        tvReason.setText(
                                                TextUtils.isEmpty(bean.reason) ? "--" : bean.reason);

                                        // hxStatus 1 makes the button clickable with the orange
                                        // background. Any other value makes it unclickable and
                                        // uses the other drawable, so its look matches whether
                                        // taps go through.
                                        if (bean.hxStatus == 1) {
                                            tvAgainApplication.setClickable(true);
                                            tvAgainApplication.setBackground(
                                                    getResources()
                                                            .getDrawable(R.drawable.orange_angle_bg));
                                        } else {
                                            tvAgainApplication.setClickable(false);
                                            tvAgainApplication.setBackground(
                                                    getResources()
                                                            .getDrawable(R.drawable.corners36_bg_3983fe));
                                        }
                                    }
                                    break;
                            }
                        } else {
                            // With no data, the fields fall back to the reapply state and the
                            // screen closes.
                            actionType = 0;
                            llClosingContent.setVisibility(View.GONE);
                            tvAgainApplication.setText("重新申请电站");
                            finish();
                        }
                    }
                });

    }

    public final void checkReceiveStatus() {
        // Only a response with code SYS000000 and data true raises the receipt reminder.
        TenantRepository.create().getStatusFlag().subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
            @Override
            public void onNext(BaseBeans<Boolean> baseBeans) {
                if (baseBeans == null || TextUtils.isEmpty(baseBeans.code))
                    return;
                // Any other code ends silently without a dialog.
                if (!baseBeans.code.equals("SYS000000"))
                    return;
                if (baseBeans.data) {
                    // An earlier reminder is dismissed and dropped first, so repeated resumes
                    // leave one dialog rather than a stack of them.
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                        tipDialog = null;
                    }
                    tipDialog = new BaseDialog(OrderCloseActivity.this);
                    // The close button only dismisses the dialog. The go button opens
                    // MyOrderListActivity and then dismisses it.
                    if (!tipDialog.isShowing())
                        tipDialog.showConfirmWithHints("提示", "您尚未签收家电商品。请先进行确认收货。", "关闭",
                                "立即前往", v -> {
                                    tipDialog.dismiss();
                                }, v -> {
                                    ActivityNavigator.start(OrderCloseActivity.this,
                                            MyOrderListActivity.class);
                                    tipDialog.dismiss();
                                });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a logout dialog still on screen so its window does not outlive the activity.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        logoutDialog = null;
    }

    /**
     * 屏蔽手机返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes both its down and up events, so the activity
        // never sees the back key; every other key gets default handling.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from MainActivity, the order list or
        // the contract screen refreshes the status and the reminder.
        loadCloseOrderDetail();
        checkReceiveStatus();
    }

    @OnClick({R.id.tv_back, R.id.tv_again_application, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again_application:
                // Uses actionType as last set by loadCloseOrderDetail. 0, which is also the value
                // before any load, stores the again_application_station flag as "true" and opens
                // MainActivity. 1 sends the cancel request. 2 opens MyContractActivity with
                // isReSignUp set to true.
                switch (actionType) {
                    case 0:
                        tokenManager.put("again_application_station", "true");
                        ActivityNavigator.start(OrderCloseActivity.this, MainActivity.class);
                        break;
                    case 1:
                        cancelApplication();
                        break;
                    case 2:
                        Bundle b = new Bundle();
                        b.putBoolean("isReSignUp", true);
                        ActivityNavigator.start(OrderCloseActivity.this, MyContractActivity.class, b);
                        break;
                }
                break;
            case R.id.tv_exit_login:
                // A new dialog is made on each tap and kept in the field so onDestroy can dismiss
                // it. Cancel only closes it; confirm closes it and then runs toLoginOut.
                logoutDialog = new BaseDialog(OrderCloseActivity.this);
                logoutDialog.showTwoActions("退出登录", "您确定要退出登录吗？", v -> {
                    logoutDialog.dismiss();
                }, v -> {
                    logoutDialog.dismiss();
                    toLoginOut();
                });
                break;
        }
    }

    /**
     * 取消申请
     */
    public final void cancelApplication() {
        // The cancel request carries no arguments.
        TenantRepository.create().submitNoArgs().subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {

            @Override
            public void onNext(BaseBeans<Object> data) {
                if (data != null) {
                    // Code SYS000000 confirms with a toast, opens MainActivity and closes this
                    // screen. Any other code toasts the server's message and stays here. A null
                    // response does nothing.
                    switch (data.code) {
                        case "SYS000000":
                            ToastUtil.show("取消申请成功");
                            ActivityNavigator.start(OrderCloseActivity.this, MainActivity.class);
                            finish();
                            break;
                        default:
                            ToastUtil.show(data.msg);
                            break;
                    }
                }
            }
        });
    }
}
