/*
 * Runs the contact-us screen: a title bar, a button that fetches customer-service contact details
 * and opens a contact dialog, and a close-order button whose visibility and behaviour depend on
 * the current order point. loadData requests the order detail and stores its point. A later tap on
 * the close button then shows a tip dialog when that point is above 25, and otherwise opens the
 * close application screen. A RefreshEvent carrying a non-empty message finishes the activity.
 * tipDialog is created in initView and released in onDestroy.
 */
package com.obbetia.tenant.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.OrderDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.RefreshEvent;
import unnamed.TenantRepository;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;//更多
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_contact)
    TextView tvContact;//联系客服
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.tv_close)
    TextView tvClose;//申请关单
    /**
     * The point stays 0 until the order detail arrives, and 0 counts as not above 25, so an early
     * tap on the close button opens the application screen.
     */
    private int orderPoint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void loadData() {
        loadOrderPoint();
    }

    @Override
    public void initView() {
        // onViewClicked checks this for null because onDestroy clears it.
        tipDialog = new ConfirmDialog(this);
        tvTitle.setText("联系我们");
        // Hides the save action of the shared title bar, which this screen does not use.
        tvSave.setVisibility(View.GONE);
    }

    @Override
    public void onNetReload(View v) {

    }

    //收到带内容的事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RefreshEvent event) {
        // A null event or one with an empty message is ignored; only an event carrying text closes
        // the screen.
        if (event != null && !TextUtils.isEmpty(event.message)) {
            finish();
        }
    }

    /**
     * Reached both through these annotations and through the listeners set by the view binder.
     */
    @OnClick({R.id.tv_back, R.id.tv_close, R.id.tv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_close: //申请关单
                // For example, point 26 shows the tip dialog, while point 25 opens the application
                // screen. Because the button is visible for points 2 to 26, point 26 is the only
                // visible case that takes the dialog branch.
                if (orderPoint > 25){
                    if (tipDialog != null){
                        tipDialog.showTextDialog("当前节点关单需联系您的代理商，并由华夏方发起关单","确认");
                    }
                    // Returning here skips the navigation below, even when tipDialog is already
                    // null.
                    return;
                }
                ActivityNavigator.start(this, OrderCloseApplyActivity.class);
                break;
            case R.id.tv_contact: //联系客服
                requestContact();
                break;
        }
    }

    private void requestContact() {
        TenantRepository.create().getContactInfo()
                .subscribe(new HttpSubscriber<BaseBeans<ContactBean>>() {
                    @Override
                    public void onNext(BaseBeans<ContactBean> beans) {
                        // Only a response with this code stores the phone number and shows the
                        // dialog; any other code is ignored without feedback.
                        if (beans.code.equals("SYS000000")) {
                            // The number is saved under "platform_contact" before the dialog is
                            // shown.
                            tokenManager.putString("platform_contact", beans.getData().contactTel);
                            showDialog();
                        }
                    }
                });
    }

    //查询当前工单节点
    private void loadOrderPoint(){
        String guidOrder = tokenManager.getString("order_guid");
        // Without a stored order guid no request is sent, so orderPoint stays 0 and tvClose keeps
        // the visibility set by the layout.
        if (TextUtils.isEmpty(guidOrder)){
            return;
        }
        TenantRepository.create().getOrderDetail()
                .subscribe(new HttpSubscriber<BaseBeans<OrderDetailBean>>(){
                    @Override
                    public void onNext(BaseBeans<OrderDetailBean> beans) {
                        // A null response or null data leaves both the previous point and the
                        // button visibility unchanged.
                        if (beans != null){
                            if (beans.getData() != null){
                                orderPoint = beans.getData().point;
                                // For example, points 1 and 27 hide the button, while 2, 14 and 26
                                // show it.
                                if (orderPoint >= 2 && orderPoint <= 26 ){//节点在 2 到 26 之间时显示该按钮
                                    tvClose.setVisibility(View.VISIBLE);
                                }else {
                                    tvClose.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    private BaseDialog dialog4;
    private void showDialog(){
        // The dialog is created on the first successful contact request and reused on later ones.
        if (dialog4 == null){
            dialog4 = new BaseDialog(this);
        }
        dialog4.showContactService();
    }

    private ConfirmDialog tipDialog;//提示框
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A tip dialog still showing is dismissed so it does not outlive the activity.
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        // Nulling it makes the null check in onViewClicked skip the dialog for any click handled
        // after destruction.
        tipDialog = null;
    }
}
