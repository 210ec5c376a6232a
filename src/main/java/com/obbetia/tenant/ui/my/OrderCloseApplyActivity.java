/*
 * Shows the close-order request for the current order and lets the user act on it, using a single
 * submit button whose meaning is set by applyType. initView sets up the header, the input filter
 * and the dialog, then loadOrderDetail fetches the detail and picks one of three states. These
 * states are an editable reason form (applyType 0), a stored request that can be withdrawn (1),
 * and a changed order that needs re-signing (2). onViewClicked reads applyType to run submitApply
 * or cancelApply, or to open the contract screen. A successful submit or cancel opens another
 * screen and finishes this one.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.CloseOrderDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.my.activity.MyContractActivity;
import com.obbetia.tenant.ui.order.OrderCloseActivity;

import unnamed.AddressInputFilter;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ConfirmDialog;
import unnamed.RefreshEvent;
import unnamed.ActivityNavigator;

public class OrderCloseApplyActivity extends BaseActivity {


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
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.ll_apply_content)
    public LinearLayout llApplyContent;
    @BindView(R.id.tv_reason_type)
    public TextView tvReasonType;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.ll_close_content)
    public LinearLayout llCloseContent;
    @BindView(R.id.tv_close_title)
    public TextView tv_close_title;
    @BindView(R.id.tv_tip1)
    public TextView tvTip1;

    /**
     * Stays 0 until loadOrderDetail gets a reply, so a submit tap before the response arrives is
     * handled as a new request by submitApply.
     */
    public int applyType;
    /**
     * Created in initView; only the HOU000008 reply in submitApply shows it, and onDestroy
     * dismisses it and sets it to null.
     */
    public ConfirmDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_close_apply;
    }


    @Override
    public void initView() {
        tvTitle.setText("订单有疑问");
        tvSave.setVisibility(View.GONE);

        // setFilters replaces any filters declared by the layout, such as a maxLength limit, with
        // this single filter.
        etContent.setFilters(new InputFilter[]{new AddressInputFilter()});

        tokenManager.getString("order_guid");

        loadingDialog = new ConfirmDialog(this);

        loadOrderDetail();

    }

    @Override
    public void onNetReload(View view) {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                // applyType 2 opens the contract screen with isReSignUp set instead of calling the
                // server; any value other than 0, 1 or 2 does nothing.
                switch (applyType) {
                    case 0:
                        submitApply();
                        break;
                    case 1:
                        cancelApply();
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isReSignUp", true);
                        ActivityNavigator.start(this, MyContractActivity.class, bundle);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
    /**
     * 加载当前订单信息
     */
    public final void loadOrderDetail() {
        TenantRepository.create().getCloseOrderDetail().subscribe(new HttpSubscriber<BaseBeans<CloseOrderDetailBean>>() {
            @Override
            public void onNext(BaseBeans<CloseOrderDetailBean> baseBeans) {
                // A null wrapper or null data leaves the screen in the layout's default state,
                // with applyType still 0.
                if (baseBeans != null) {
                    CloseOrderDetailBean data = baseBeans.getData();
                    if (data == null) return;
                    // orderStatus 1 gets the editable form and applyType 0. Every other status
                    // shows the stored reason and creation time, and orderType then chooses
                    // applyType 1 or 2.
                    if (data.orderStatus == 1) {
                        applyType = 0;
                        tv_submit.setText("提交申请");
                        llApplyContent.setVisibility(View.VISIBLE);
                        llCloseContent.setVisibility(View.GONE);
                    } else {
                        llApplyContent.setVisibility(View.GONE);
                        llCloseContent.setVisibility(View.VISIBLE);

                        tvReason.setText(TextUtils.isEmpty(data.reason) ? "" : data.reason);
                        tvCreateTime.setText(TextUtils.isEmpty(data.createTime) ? "" : data.createTime);

                        if (data.orderType == 1) {
                            applyType = 1;
                            // Below schedule 4 the button is shown so the request can be
                            // withdrawn; from 4 on, the button is hidden and the reason type and
                            // tip are shown instead. For example, schedule 3 shows the cancel
                            // button and schedule 4 hides it.
                            if (data.schedule < 4) {
                                tv_submit.setText("取消申请");
                                tv_submit.setVisibility(View.VISIBLE);
                                tvTip1.setVisibility(View.GONE);
                                tvReasonType.setVisibility(View.GONE);
                            } else {
                                // applyType stays 1 here, but the button is hidden, so cancelApply
                                // cannot be reached from this state.
                                tv_submit.setVisibility(View.GONE);
                                tvTip1.setVisibility(View.VISIBLE);
                                tvReasonType.setVisibility(View.VISIBLE);
                                tvReasonType.setText(TextUtils.isEmpty(data.reasonTypeName) ? "" : data.reasonTypeName);
                            }
                        } else {
                            // Any orderType other than 1, including 0, ends up in this branch.
                            applyType = 2;
                            tv_submit.setText("重新签署");
                            tv_submit.setVisibility(View.VISIBLE);
                            tv_close_title.setText("*该电站订单已申请变更");

                        }
                    }
                }
            }
        });


    }

    /**
     * 提交申请
     */
    public final void submitApply() {
        //申请关单
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            // Only a truly empty reason is rejected here without a request; a reason made only of
            // spaces is not empty and is sent as typed.
            ToastUtil.show("请您填写停止电站建设的原因");
            return;
        }
        TenantRepository.create().submitCancelReason(etContent.getText().toString()).subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                if (baseBeans != null) {
                    // SYS000000 is handled as success. HOU000008 gets an explanatory dialog
                    // instead of a toast, and any other code shows the server's msg.
                    switch (baseBeans.code) {
                        case "SYS000000"://申请成功
                            ToastUtil.show("申请提交成功");
                            // The event is posted before navigating, so subscribers on the default
                            // EventBus receive it while this screen is still open.
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.refresh = "true";
                            EventBus.getDefault().post(refreshEvent);
                            ActivityNavigator.start(OrderCloseApplyActivity.this, OrderCloseActivity.class);
                            finish();
                            break;
                        case "HOU000008":
                            // loadingDialog is null after onDestroy, so a reply that arrives after
                            // the screen is gone skips the dialog instead of failing.
                            if (OrderCloseApplyActivity.this.loadingDialog != null) {
                                OrderCloseApplyActivity.this.loadingDialog.showTextDialog("当前节点关单需联系您的代理商，并由青禾方发起关单", "确认");
                            }
                            break;
                        default:
                            ToastUtil.show(baseBeans.msg);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 取消申请方法
     */
    public final void cancelApply() {
        TenantRepository.create().submitNoArgs().subscribe(new HttpSubscriber<BaseBeans<Object>>() {
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                if (baseBeans != null) {
                    switch (baseBeans.code) {
                        case "SYS000000"://取消成功
                            ToastUtil.show("取消申请成功");
                            // A successful cancel returns to MainActivity, while a successful
                            // submit goes to OrderCloseActivity.
                            ActivityNavigator.start(OrderCloseApplyActivity.this, MainActivity.class);
                            finish();
                            break;
                        default:
                            ToastUtil.show(baseBeans.msg);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before dropping it keeps its window from
        // outliving the destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


}
