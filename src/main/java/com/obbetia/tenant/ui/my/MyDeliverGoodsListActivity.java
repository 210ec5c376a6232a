/*
 * Shows one delivery order's appliance list, the consignee details, and two texts with tappable
 * service phone numbers. initView reads the intent extras and wires up refresh, the adapter and
 * dialogs. loadData fetches the goods list by opiGuid and two contact numbers, which are decrypted
 * with the logged-in account's phone. Each arriving number triggers setupPhoneSpans to rebuild
 * both texts. The goods data sets which action buttons are visible. The list reloads on
 * pull-to-refresh, after a confirmed receipt, on result 888 from the address screen, and on a
 * non-empty RefreshEvent. Button taps are routed through onViewClicked by view id.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MyDeliverGoodsListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountManager;
import unnamed.ActivityNavigator;
import unnamed.PhoneFormatter;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * @Description:  我的家电
 */
public class MyDeliverGoodsListActivity extends BaseActivity {
    /**
     * These public fields are assigned by the generated binder, which also sets them to null on
     * unbind.
     */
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
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_address_title)
    public TextView tvAddressTitle;
    @BindView(R.id.tv_modify)
    public TextView tv_modify;
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    @BindView(R.id.tv_userName_second)
    public TextView tv_userName_second;
    @BindView(R.id.tv_userAddress)
    public TextView tvUserAddress;
    @BindView(R.id.tv_changeAddress)
    public TextView tvChangeAddress;
    @BindView(R.id.tv_changeGoods)
    public TextView tvChangeGoods;  //重新选择家电
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.tv_phone_service)
    public TextView tvPhoneService;
    @BindView(R.id.tv_phone_set)
    public TextView tvPhoneSet;

    /**
     * Created in initView with pageType, and each successful load passes it the whole goods bean
     * through setListBean.
     */
    public MyDeliverGoodsListAdapter adapter;
    /**
     * Both come from intent extras, and orderGuid is forwarded to the warranty, modify, history
     * and photo screens.
     */
    public String orderGuid,opiGuid;//订单号；opiGuid 为空时不加载数据
     /**
      * Read from the "page" extra with default 1. Value 4 hides the re-choose and warranty buttons
      * at first, and only 2 or 3 allow re-choosing appliances.
      */
     public int pageType;  //页面类型
    /**
     * actionDialog is built once in initView and cancelled in onDestroy, while selectDialog is
     * created on the first phone tap and then reused.
     */
    public BaseDialog actionDialog,selectDialog;
    public MyDeliverGoodsListBean goodsBean;//数据

    /**
     * Stays empty until loadContact succeeds, and setupPhoneSpans computes its span offsets from
     * these lengths.
     */
    public String contactPhone = ""; //联系电话
    public String servicePhone = ""; //售后服务电话


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_deliver_goods_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的家电");
        tvSave.setText("更多操作");

        orderGuid = getIntent().getStringExtra("orderGuid");
        opiGuid = getIntent().getStringExtra("opiGuid");
        pageType = getIntent().getIntExtra("page",1); //判断页面类型
        double amount = getIntent().getDoubleExtra("amount", 0); //应付金额
        // Only pull-down refresh is enabled, because loadData2 fetches the whole list in one
        // request without pages.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadData2();
            // finishRefresh runs right after the request is started, so the spinner stops before
            // the response arrives.
            smartRefresh.finishRefresh();
        });
        adapter = new MyDeliverGoodsListAdapter(this,pageType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter hands back a string, and after the user confirms, confirmDelivery posts it
        // as the raw request body.
        adapter.setOnItemClick(str -> {  //确认收货
            BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.showConfirmWithHints("提示", "已经收到光伏家电了吗？", "还没", "确认", v -> {
                baseDialog.dismiss();
            }, v -> {
                baseDialog.dismiss();
                confirmDelivery(str);  //确认收获
            });
        });
        // Hidden from the start and never shown again by this class, although onViewClicked still
        // handles its id.
        tvChangeAddress.setVisibility(View.GONE);
        // This is only the initial visibility. Once data arrives, loadData2 replaces it with the
        // server flags.
        tvChangeGoods.setVisibility(pageType == 4 ? View.GONE : View.VISIBLE);  //重新选择家电
        tv_download.setVisibility(pageType == 4 ? View.GONE : View.VISIBLE);   //查看保修单
        actionDialog = new BaseDialog(this);
    }

    @Override
    public void loadData() {
        // The three requests run independently, so setupPhoneSpans can run once while the other
        // number is still "".
        loadData2();
        loadContact(5);   //联系电话
        loadContact(7);   //售后服务电话
    }




    //数据
    public final void loadData2() {
        // With no opiGuid, no request is made and the list area keeps its layout visibility.
        if (opiGuid == null) return;
        TenantRepository.create().getDeliverGoodsList(opiGuid).subscribe(new HttpSubscriber<BaseBeans<MyDeliverGoodsListBean>>() {
            @Override
            public void onNext(BaseBeans<MyDeliverGoodsListBean> baseBean) {
                // A null response or null data hides the whole refreshable area.
                if (baseBean != null && baseBean.getData() != null) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    goodsBean = baseBean.getData();
                    adapter.setListBean(goodsBean);
                    // The modify button shows only when both isChangeAddress and
                    // isChangePhotovoltaic equal 1.
                    tv_modify.setVisibility(goodsBean.isChangeAddress == 1 && goodsBean.isChangePhotovoltaic == 1 ? View.VISIBLE : View.GONE);
                    // Null or empty fields become "", so the joined text never shows "null". For
                    // example, name "A" with no phone displays as "A ".
                    String name = TextUtils.isEmpty(goodsBean.consigneeName) ? "" : goodsBean.consigneeName;
                    String phone = TextUtils.isEmpty(goodsBean.phone) ? "" : goodsBean.phone;
                    String provinceName = TextUtils.isEmpty(goodsBean.provinceName) ? "" : goodsBean.provinceName;
                    String cityName = TextUtils.isEmpty(goodsBean.cityName) ? "" : goodsBean.cityName;
                    String districtName = TextUtils.isEmpty(goodsBean.districtName) ? "" : goodsBean.districtName;
                    String address = TextUtils.isEmpty(goodsBean.address) ? "" : goodsBean.address;
                    String secondContactPeopleName = TextUtils.isEmpty(goodsBean.secondContactPeopleName) ? "" : goodsBean.secondContactPeopleName;
                    String secondContactPeoplePhone = TextUtils.isEmpty(goodsBean.secondContactPeoplePhone) ? "" : goodsBean.secondContactPeoplePhone;
                    tvUserName.setText(name + " " + phone);
                    // The address parts are joined with no separators, province first.
                    tvUserAddress.setText(provinceName + cityName + districtName + address);
                    tv_userName_second.setText(secondContactPeopleName + " " + secondContactPeoplePhone);

                    // Server flags override the pageType-based visibility set in initView.
                    tvChangeGoods.setVisibility(goodsBean.isReChooseAppliances == 1 ? View.VISIBLE:View.GONE);
                    tv_download.setVisibility(goodsBean.isDownloadGuarantee == 1 ? View.VISIBLE : View.GONE);
                }else {
                    smartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left entirely to HttpSubscriber.
                super.onError(e);
            }
        });
    }


    /**
     * 刷新电话点击操作
     * */
    public final void setupPhoneSpans() {
        // Spans passing type 1 go on tvPhoneSet and spans passing type 2 go on tvPhoneService.
        // Each number needs its own span object, because setting the same span twice on one
        // Spannable moves it instead of copying it.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                showSelectDialog(1, contactPhone);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //设置下划线是否存在
                ds.setColor(getResources().getColor(R.color.skyblue));
            }
        };

        ClickableSpan clickableSpan11 = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                showSelectDialog(1, servicePhone);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //设置下划线是否存在
                ds.setColor(getResources().getColor(R.color.skyblue));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                showSelectDialog(2, contactPhone);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //设置下划线是否存在
                ds.setColor(getResources().getColor(R.color.skyblue));
            }
        };
        ClickableSpan clickableSpan22 = new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                showSelectDialog(2, servicePhone);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //设置下划线是否存在
                ds.setColor(getResources().getColor(R.color.skyblue));
            }
        };

        SpannableStringBuilder builder  = new SpannableStringBuilder();
        // The text is laid out as the prefix, servicePhone, the single character "或", then
        // contactPhone.
        builder.append("以当地安装服务为标准，具体请详询 ").append(servicePhone).append("或").append(contactPhone);
        // The prefix is 17 characters, including the trailing space.
        int start = "以当地安装服务为标准，具体请详询 ".length();
        builder.setSpan(clickableSpan11, start, start + servicePhone.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skips the service number plus the one-character "或". With a 6-character service number,
        // its span covers 17 to 23 and the contact span starts at 24.
        start = start + servicePhone.length() + 1;
        builder.setSpan(clickableSpan1, start, start + contactPhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhoneSet.setText(builder);
        tvPhoneSet.setHighlightColor(getResources().getColor(R.color.pressColor)); // 点击时的高亮颜色
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        tvPhoneSet.setMovementMethod(LinkMovementMethod.getInstance());



        SpannableStringBuilder builder2  = new SpannableStringBuilder();
        String tip = "彩电（屏幕保修三年，整机保修一年），洗衣机（电机保修三年，整机保修一年），冰箱（压缩机保修三年，整机保修一年），空调（整机保修六年，遥控器保修一年），电热水器（内胆保修八年，整机保修六年），小家电（一年之内只换不修），售后服务专线 ";
        builder2.append(tip).append(servicePhone).append("，超出保修期维修请咨询 ").append(contactPhone);
        // The service number starts right after the fixed tip text, which ends with a space.
        int index = tip.length();
        builder2.setSpan(clickableSpan22, index, index + servicePhone.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Moves past the service number and the fixed middle text, whose length includes its
        // trailing space.
        index = index + servicePhone.length() + "，超出保修期维修请咨询 ".length();
        builder2.setSpan(clickableSpan2, index, index + contactPhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhoneService.setText(builder2);
        tvPhoneService.setHighlightColor(getResources().getColor(R.color.pressColor)); // 点击时的高亮颜色
        tvPhoneService.setMovementMethod(LinkMovementMethod.getInstance());
    }


    // 修改收货地址后刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 888 matches the request code that onViewClicked passes when opening
        // ChangeAddressActivity.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK){
            loadData2();  //刷新数据
        }
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling dismisses the dialog, so its window does not outlive the activity.
        if (actionDialog != null) actionDialog.cancel();
        actionDialog = null;
    }

    //确认收货
    public final void confirmDelivery(String str) {
        TenantRepository.create().postRawString(str).subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseBeans<Object> object) {
                // Only the code "SYS000000" counts as success. Any other code gives no toast and
                // no reload.
                if (object.code.equals("SYS000000")) {
                    ToastUtil.show("确认收货成功");
                    loadData2();  //刷新列表
                }
            }
        });
    }


    @OnClick({R.id.tv_back, R.id.tv_changeGoods,R.id.tv_download,R.id.tv_changeAddress, R.id.tv_modify,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:        //返回
                finish();
                break;
            case R.id.tv_changeAddress: //修改地址
                // Started for result with 888, so a RESULT_OK return reloads the list in
                // onActivityResult.
                ActivityNavigator.startForResult(this, ChangeAddressActivity.class, 888);
              break;
            // 重新选择家电
            case R.id.tv_changeGoods:
                  // Opens the goods list with Type 2 and closes this screen, but only for page
                  // types 2 and 3.
                  if(pageType==2||pageType==3) {
                      Bundle bundle = new Bundle();
                      bundle.putInt("Type", 2);
                      ActivityNavigator.start(this, MyGoodsListActivity.class, bundle);
                      finish();
                  }else{
                      ToastUtil.show("当前状态不允许重新选择家电");
                  }
                break;
            //查看保修单
            case R.id.tv_download:
                Bundle bundle = new Bundle();
                bundle.putString("orderGuid", orderGuid);
                ActivityNavigator.start(this, WarrantyListActivity.class,bundle);
                break;
            case R.id.tv_modify: // 修改收货信息
                bundle = new Bundle();
                bundle.putString("orderGuid", orderGuid);
                bundle.putBoolean("isSecond", true);
                ActivityNavigator.start(this, ModifyConsigneeActivity.class,bundle);
                break;
            case R.id.tv_save:  // 更多操作
                // The first choice opens the history screen and the second opens the photo screen,
                // and each one dismisses the shared dialog.
                actionDialog.showTwoChoices(
                    (v ->  {
                        Bundle historyBundle = new Bundle();
                        historyBundle.putString("orderGuid", orderGuid);
                        ActivityNavigator.start(this, MyGoodsHistoryActivity.class, historyBundle);
                        actionDialog.dismiss();
                    }),(v ->  {
                        MyDeliverGoodsTakePhotoActivity.start(this, orderGuid);
                        actionDialog.dismiss();
                    }));
                break;
            default:
                break;
        }
    }



    /**
     * Delivered on the main thread, so loadData2's callbacks can update the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // A non-empty refresh (posted by ModifyConsigneeActivity after 修改成功) triggers a reload.
        if (event == null || TextUtils.isEmpty(event.refresh)) return;
        loadData2();
    }


    public final void loadContact(int type) {
        // The account phone is both a precondition and the decryption key. With no logged-in
        // phone, no request is made and the number stays "".
        String phone = AccountManager.getInstance(CWApplication.getAppInstance()).getPhone();
        if (TextUtils.isEmpty(phone)) return;
        TenantRepository.create().getContact(type).subscribe(new HttpSubscriber<BaseBeans<ContactBean>>() {
        @Override
        public void onNext(BaseBeans<ContactBean> baseBean) {
            if (ResponseChecker.isSuccess(baseBean) && baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().contactTel)) {
                ContactBean bean = baseBean.getData();
                // Type 5 fills contactPhone and any other type fills servicePhone; loadData uses
                // only 5 and 7.
                if (type == 5) {
                    contactPhone = PhoneFormatter.decryptAes(bean.contactTel, phone);
                } else {
                    servicePhone = PhoneFormatter.decryptAes(bean.contactTel, phone);
                }
                // Rebuilt after each number arrives, so the texts are complete once both requests
                // have succeeded.
                setupPhoneSpans();
            }
        }
    });
}



    /**
     * 显示弹窗
     *
     * @param type
     */
    public final void showSelectDialog(int type, String connectPhone) {
        if (selectDialog == null) {
            selectDialog = new BaseDialog(this);
        }
        // orderGuid is set again before each show. Type 1 comes from the tvPhoneSet spans and type
        // 2 from the tvPhoneService spans.
        selectDialog.setOrderGuid(orderGuid);
        selectDialog.showCopyable(type, connectPhone);
    }
}
