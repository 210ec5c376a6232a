/*
 * Shows an order's appliance list for final confirmation, with consignee, address, total price and
 * editable second-contact fields, and submits the second contact after the user confirms. initView
 * reads orderGuid from the intent and calls loadOrderDetail, and onResume calls it again, so the
 * data is fetched anew each time the screen returns to the foreground. loadOrderDetail fills
 * sureGoodsBean and the shared appliances list, then refreshListView switches between the list and
 * the empty layout. The commit click shows confirmDialog, whose confirm button runs
 * submitSecondContact, which validates the input and closes the screen on success. RefreshEvents
 * from EventBus can trigger a reload or a dialog.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MySureGoodsListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MySureGoodsListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.CryptoUtils;
import unnamed.DateFormatUtil;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 功能：确认家电清单
 */
public class MySureGoodsListActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvHint)
    public TextView tvHint;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_goods_person)
    public TextView tv_goods_person;
    @BindView(R.id.tv_goods_address)
    public TextView tv_goods_address;
    @BindView(R.id.tv_modify_person)
    public TextView tv_modify_person;
    @BindView(R.id.et_second_name)
    public EditText et_second_name;
    @BindView(R.id.et_second_phone)
    public EditText et_second_phone;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvReChoose)
    public TextView tvReChoose;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.clEmpty)
    public ConstraintLayout clEmpty;
    /**
     * Created in initView; refreshListView skips the adapter while it is still null.
     */
    public MySureGoodsListAdapter adapter;
    public ConfirmDialog confirmDialog;//弹出框
    /**
     * Null until the first successful load, and the commit handler reads its sums.
     */
    public MySureGoodsListBean sureGoodsBean;//确认家电清单数据实体类
    /**
     * The same list instance is cleared and refilled in place, so the adapter always receives the
     * same reference.
     */
    public List<MySureGoodsListBean.AppliancesDetails> appliances = new ArrayList<>();//确认清单集合
    /**
     * Comes from the "orderGuid" intent extra and is null when that extra is absent; it is passed
     * unchanged to both repository calls.
     */
    public String orderGuid;//订单号

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_sure_goods_list;
    }

    @Override
    public void onNetReload(View netErrorView) {
    }

    @Override
    public void initView() {
        tvTitle.setText("家电订单确认");
        tvSave.setVisibility(View.GONE);
        tv_commit.setSelected(true);
        orderGuid = getIntent().getStringExtra("orderGuid");//获取订单号
        // The hint starts with an asterisk on its own line, and the next two calls style that "*"
        // by its text.
        SpanUtil.builder()
                .append("*\n请最终确认所选家电，确认后将安排家电发货，发货后不再受理家电更换；\n若关单即触发回购，请第一时间与运营中心联系。")
                .appendColorOfLastIgnoreCase("*", 0xfffa5555)
                .appendSizeOfLast("*", 18)
                .applyTo(tvHint);
        adapter = new MySureGoodsListAdapter(this);
        recyclerView.setAdapter(adapter);
        confirmDialog = new ConfirmDialog(this);
        // onResume calls this as well, so later visits reload without going through initView.
        loadOrderDetail();//确认家电清单详情页
    }

    @Override
    public void loadData() {

    }

    /**
     * 功能：提交第二联系人
     */
    public final void submitSecondContact(){
        // Trimming makes whitespace-only input count as empty.
        String second_name = et_second_name.getText().toString().trim();//第二联系人姓名
        String second_phone = et_second_phone.getText().toString().trim();//第二联系人手机号
        if (TextUtils.isEmpty(second_name)) {
            ToastUtil.show("请输入第二联系人姓名");
            return;
        }
        if(TextUtils.isEmpty(second_phone)){
            ToastUtil.show("请输入第二联系人手机号");
            return;
        }
        // Each failed check shows a toast and returns before any request is sent.
        if(!CryptoUtils.isMobileNumber(second_phone)){
            ToastUtil.show("请输入正确的第二联系人手机号");
            return;
        }
        TenantRepository.create().submitSecondContact(orderGuid, second_name, second_phone)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
                    @Override
                    public void onNext(BaseBeans<Object> baseBeans) {
                        // Only a successful response closes the screen; otherwise nothing here
                        // reacts and the inputs stay as typed.
                        if (ResponseChecker.isSuccess(baseBeans)) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 功能：确认家电清单详情页
     */
    public final void loadOrderDetail() {
        TenantRepository.create().getSureGoodsList(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<MySureGoodsListBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<MySureGoodsListBean> baseBeans) {
                        // On failure or missing data the fields keep their old values, but
                        // refreshListView still runs with whatever appliances already holds.
                        if (ResponseChecker.isSuccess(baseBeans) && baseBeans.getData() != null) {
                            sureGoodsBean = baseBeans.getData();
                            // A null or empty appliancesDetails leaves appliances untouched, so a
                            // list shown from an earlier load stays visible.
                            if (sureGoodsBean.appliancesDetails != null && sureGoodsBean.appliancesDetails.size() > 0) {
                                appliances.clear();
                                appliances.addAll(baseBeans.getData().appliancesDetails);//确认家电清单集合
                            }
                            tvTotalPrice.setText(DateFormatUtil.format(sureGoodsBean.sumPrice, "0.00") + "元");//总价
                            // A missing name or phone becomes an empty string while the six-space
                            // separator stays, so a name alone is shown followed by six spaces.
                            String goods_person = (TextUtils.isEmpty(sureGoodsBean.consigneeName) ? "" : sureGoodsBean.consigneeName)
                                    + "      " + (TextUtils.isEmpty(sureGoodsBean.phone) ? "" : sureGoodsBean.phone);
                            tv_goods_person.setText(goods_person);//收货人姓名+电话
                            // Joins the six address parts with no separators and drops the empty
                            // ones.
                            tv_goods_address.setText((TextUtils.isEmpty(sureGoodsBean.provinceName) ? "" : sureGoodsBean.provinceName) + (TextUtils.isEmpty(sureGoodsBean.cityName) ? "" : sureGoodsBean.cityName) + (TextUtils.isEmpty(sureGoodsBean.districtName) ? "" : sureGoodsBean.districtName) +
                                    (TextUtils.isEmpty(sureGoodsBean.townName) ? "" : sureGoodsBean.townName) + (TextUtils.isEmpty(sureGoodsBean.villageName) ? "" : sureGoodsBean.villageName) + (TextUtils.isEmpty(sureGoodsBean.houseNumber) ? "" : sureGoodsBean.houseNumber));//收货人地址
                            // Each load overwrites what the user typed with the server's values,
                            // including loads triggered by onResume.
                            et_second_name.setText(TextUtils.isEmpty(sureGoodsBean.secondContactPeopleName) ? "" : sureGoodsBean.secondContactPeopleName);//第二联系人姓名
                            et_second_phone.setText(TextUtils.isEmpty(sureGoodsBean.secondContactPeoplePhone) ? "" : sureGoodsBean.secondContactPeoplePhone);//第二联系人电话
                        }
                        refreshListView();
                    }
                });
    }

    /**
     * 功能：刷新列表
     */
    public final void refreshListView() {
        // A non-empty list shows the scroll view; otherwise only the empty layout is visible.
        if (appliances != null && appliances.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            clEmpty.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            clEmpty.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setData(appliances);//家电清单数据
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before the reference is dropped, so its window
        // does not outlive the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Once this is null, onclick submits directly and refresh shows no dialog.
        confirmDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the activity resumes, for example after returning from
        // ModifyConsigneeActivity or MyGoodsListActivity, so changes made there appear.
        loadOrderDetail();//确认家电清单详情页
    }

    @OnClick({R.id.tvBack, R.id.tv_modify_person, R.id.tvReChoose, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tvBack://返回
                finish();
                break;
            case R.id.tv_modify_person://修改收货人信息
                // Passes the current orderGuid under the same "orderGuid" key this screen reads.
                Bundle bundle_commit = new Bundle();
                bundle_commit.putString("orderGuid", orderGuid);
                ActivityNavigator.start(this, ModifyConsigneeActivity.class, bundle_commit);
                break;
            case R.id.tvReChoose://重选
                Bundle bundle_spare = new Bundle();
                // Opens MyGoodsListActivity with Type 2, the same navigation as the dialog's left
                // button.
                bundle_spare.putInt("Type", 2);
                ActivityNavigator.start(this, MyGoodsListActivity.class, bundle_spare);
                break;
            case R.id.tv_commit://提交申请
                String content = null;
                // Relies on sureGoodsBean having been set by a successful load, since it is read
                // without a check.
                double maxCount = sureGoodsBean.sumAmount;//总额度
                double salePrices = sureGoodsBean.sumPrice;//已选总价
                // Percentage of the quota used: sumAmount 10000 and sumPrice 9500 give 95, which
                // takes the long message with 500.0 left. If sumAmount is 0, a positive price
                // gives Infinity and the long branch, and a zero price gives NaN, which fails the
                // comparison.
                double remaining = salePrices / maxCount * 100;//使用额度
                if (remaining >= 90) {
                    content = "您好，请认真核对所选家电无误，施工完成后将不支持变更，谢谢！\n\n" +
                            " 您好，您本次可选家电额度为"
                            + sureGoodsBean.sumAmount + "元，距离总额度还差" + (maxCount - salePrices) +
                            "元，确认提交后，我司后期一概不作补发，感谢您的支持！";
                } else {
                    content = "您好，请认真核对所选家电无误，施工完成后将不支持变更，谢谢！";
                }
                // Without a dialog the contact is submitted immediately, with no confirmation
                // step.
                if (confirmDialog != null) {
                    confirmDialog.showConfirmDialog(
                            content,
                            "重选家电",
                            "确认",
                            // 取消按钮
                            v -> {
                                confirmDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("Type", 2);
                                ActivityNavigator.start(this, MyGoodsListActivity.class, bundle);
                            },
                            // 确定按钮
                            v -> {
                                confirmDialog.dismiss();
                                submitSecondContact();//提交第二联系人
                            }
                    );
                } else {
                    submitSecondContact();//提交第二联系人
                }
                break;
            default:
                break;
        }
    }

    //EventBus事件：刷新清单或弹出提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Both flags are checked separately, so one event can both reload the data and show a
        // dialog.
        if (event != null && !TextUtils.isEmpty(event.refreshFlag)) {
            loadOrderDetail();
        }
        if (event != null && !TextUtils.isEmpty(event.dialogFlag)) {
            if (confirmDialog != null) {
                // Shows the event's message, and both buttons only dismiss the dialog.
                confirmDialog.showConfirmDialog(
                        event.dialogMessage,
                        "取消",
                        "确认",
                        // 取消按钮
                        v -> {
                            confirmDialog.dismiss();
                        },
                        // 确定按钮
                        v -> {
                            confirmDialog.dismiss();
                        }
                );
            }
        }
    }
}
