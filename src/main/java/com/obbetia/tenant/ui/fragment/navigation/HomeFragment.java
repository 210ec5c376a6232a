/*
 * Chooses which pages the home ViewPager shows from the user's login and station state, and raises
 * prompts for missing details. Each time the fragment becomes visible, onVisibilityChanged either
 * shows the apply and activities pages for a logged-out user or starts loadUserInfo. loadUserInfo
 * branches on whether the station is built, on a reapplication flag in prefs, or on the order
 * status fetched by loadOrderStatus, and each branch sets stage, which setupPages turns into a
 * page list. The order lookups store order_guid and is_company in prefs, and loadIdCardInfo,
 * followed by checkBankAccount when details are complete, shows its prompts through the shared
 * loadingDialog, using idCardInfo, infoComplete and householdPoint left by earlier callbacks.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.IdCardInfo;
import com.obbetia.tenant.http.modelbean.MyAccountBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.UserInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.HomeFragmentAdapter;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.order.OrderCloseActivity;
import com.obbetia.tenant.ui.order.PublicInfoActivity;
import com.obbetia.tenant.ui.project_company.BankCardInfoActivity;
import com.obbetia.tenant.ui.project_company.UserInfoActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Prompt about unsigned goods; it is replaced on each positive check and dismissed in
     * onDestroy.
     */
    private BaseDialog dialog;

    /**
     * Picks the first page in setupPages: 1 apply, 2 install, 3 station, while any other value
     * adds only the activities page. It starts at 1 and keeps its last value when a status branch
     * does not set it.
     */
    private int stage = 1;
    /**
     * Set only by loadOrderStatus when an order exists; checkBankAccount prompts only while it is
     * at most 6, so the initial 0 passes that test.
     */
    private int householdPoint;
    /**
     * Written by loadIdCardInfo and read by checkBankAccount; it stays as it was unless
     * userAttribute is 1 or 2.
     */
    private boolean infoComplete;//信息是否完善
    /**
     * Last identity info from loadIdCardInfo; checkBankAccount uses it to pick the message text
     * and the "from" extra.
     */
    private IdCardInfo idCardInfo;

    /**
     * Created in initViews, so initViews must run before onVisibilityChanged touches the list.
     */
    List<Fragment> fragments;
    HomeFragmentAdapter adapter;

    /**
     * Shared by the completion and bank-card prompts; each prompt closes a showing one before
     * reusing it. It is null after onDestroy, so late callbacks skip their prompts.
     */
    private ConfirmDialog loadingDialog = null;

    @Override
    public void initViews() {
        fragments = new ArrayList<>();
        loadingDialog = new ConfirmDialog(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            // Pages are rebuilt on every visible event, so the list is emptied first; adapter is
            // still null on the first visit.
            fragments.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            // An empty loginFlag is treated as logged out: the apply and activities pages are
            // shown with no network call.
            if (TextUtils.isEmpty(prefs.getString("loginFlag"))) {
                fragments.add(new PowerApplyFragment());
                fragments.add(new ActivitiesFragment());
                adapter = new HomeFragmentAdapter(getChildFragmentManager(), fragments);
                viewpager.setAdapter(adapter);
            } else {
                loadUserInfo();
            }
        }
    }

    @Override
    public boolean isStatisticsEnabled() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Later callbacks test loadingDialog for null, so after this they show no prompt.
        loadingDialog = null;
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }

    /**
     * Runs on the main thread. An event with empty content is ignored; otherwise any open prompt
     * is closed and the identity check reruns, reusing the householdPoint from the last order
     * lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPoint(RefreshEvent refreshEvent) {
        if (!TextUtils.isEmpty(refreshEvent.content)) {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            //获取用户信息
            loadIdCardInfo();
        }
    }

    /**
     * 根据用户状态判断加载页面
     */
    private void loadUserInfo() {
        TenantRepository.create().getUserInfo()
                .subscribe(new HttpSubscriber<BaseBeans<UserInfoBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<UserInfoBean> userInfoBean) {
                        // A null response is ignored, and the pages stay as onVisibilityChanged
                        // cleared them.
                        if (userInfoBean != null) {
                            switch (userInfoBean.code) {
                                case "SYS000000":
                                    loadService.showSuccess();
                                    //1.判断是否建站成功
                                    if (userInfoBean.data != null && userInfoBean.data.isIsBuilt()) {
                                        // A built station fixes stage 3 at once, then refreshes
                                        // the order prefs and checks for unsigned goods.
                                        stage = 3;
                                        setupPages();
                                        loadOrderInfo();
                                        checkUnsignedGoods();
                                    } else {
                                        //2.判断是否再次申请建站，
                                        if (!TextUtils.isEmpty(prefs.getString("again_application_station"))) {
                                            // A non-empty again_application_station flag shows the
                                            // apply page without asking for the order status.
                                            stage = 1;
                                            setupPages();
                                        } else {
                                            //3.查询订单状态和用户在这个订单中的状态，
                                            loadOrderStatus();
                                        }
                                    }
                                    break;
                                default:
                                    // Any code other than SYS000000 only shows its msg; the pages
                                    // are not rebuilt.
                                    ToastUtil.show(userInfoBean.msg);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 添加界面
     */
    private void setupPages() {
        fragments.clear();
        // No case matches a stage outside 1 to 3, so only the activities page is added then.
        switch (stage) {
            case 1:
                fragments.add(new PowerApplyFragment());
                break;
            case 2:
                fragments.add(new PowerInstallFragment());
                break;
            case 3:
                fragments.add(new PowerStationFragment());
                break;
        }
        fragments.add(new ActivitiesFragment());
        // A new adapter over the rebuilt list is set on each call, so every page is recreated
        // whenever a callback calls this.
        adapter = new HomeFragmentAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
    }

    /**
     * 检查是否有未签收的家电商品
     */
    private void checkUnsignedGoods() {
        TenantRepository.create().getStatusFlag()
                .subscribe(new HttpSubscriber<BaseBeans<Boolean>>() {
                    @Override
                    public void onNext(BaseBeans<Boolean> checkResultBean) {
                        if (checkResultBean != null && !TextUtils.isEmpty(checkResultBean.code)) {
                            // Only a success code with data true raises the prompt.
                            if (checkResultBean.code.equals("SYS000000") && checkResultBean.data) {
                                // This check runs from the built-station path and from order
                                // status 1, possibly on every visibility event, so an earlier
                                // dialog is closed before a new one is made.
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog = null;
                                }
                                dialog = new BaseDialog(getActivity());
                                if (!dialog.isShowing()) {
                                    // The close button only dismisses; the other button opens the
                                    // order list and then dismisses.
                                    dialog.showConfirmWithHints("提示", "您尚未签收家电商品。请先进行确认收货。", "关闭", "立即前往", v -> dialog.dismiss(), v -> {
                                        ActivityNavigator.start(getActivity(), MyOrderListActivity.class);
                                        dialog.dismiss();
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 判断订单状态
     */
    private void loadOrderStatus() {
        TenantRepository.create().getStationPoints()
                .subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>() {
                    @Override
                    public void onNext(BaseBeans<StationPointBean> stationDetailBean) {
                        if (stationDetailBean != null && !TextUtils.isEmpty(stationDetailBean.code)) {
                            if (stationDetailBean.code.equals("SYS000000")) {
                                // getData() is null-checked here, as in loadOrderInfo.
                                if (stationDetailBean.getData() != null && stationDetailBean.getData().getOrder() != null) {
                                    // householdPoint is refreshed only when an order exists;
                                    // otherwise the earlier value stays.
                                    householdPoint = stationDetailBean.getData().getOrder().getHouseholdPoint();
                                    if (!TextUtils.isEmpty(stationDetailBean.getData().getOrder().getGuid())) {
                                        prefs.putString("order_guid", stationDetailBean.getData().getOrder().getGuid());
                                    }
                                    // is_company gets fpType in string form, or "1" when there is
                                    // no order; both are written before loadIdCardInfo runs below.
                                    prefs.putString("is_company", String.valueOf(stationDetailBean.getData().getOrder().fpType));
                                } else {
                                    prefs.putString("is_company", "1");
                                }
                                //获取身份信息，判断资料是否完善
                                loadIdCardInfo();
                                loadService.showSuccess();
                                // Without data the switch is skipped and stage keeps its previous
                                // value, as it also does for a status outside 0 to 3.
                                if (stationDetailBean.getData() != null)
                                switch (stationDetailBean.getData().status) {
                                    case 0:
                                        stage = 1;
                                        break;
                                    case 1:
                                        // Status 1 also reruns the unsigned-goods check.
                                        stage = 2;
                                        checkUnsignedGoods();
                                        break;
                                    case 2:
                                    case 3:

                                        // Statuses 2 and 3 pass the status to OrderCloseActivity
                                        // and finish the host activity; stage is left unchanged.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("status", stationDetailBean.getData().status);
                                        ActivityNavigator.start(getActivity(), OrderCloseActivity.class, bundle);
                                        getActivity().finish();
                                        break;
                                }
                                // Runs after every branch, including the hand-off to
                                // OrderCloseActivity.
                                setupPages();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the same request as loadOrderStatus but only refreshes order_guid and is_company; on
     * the built-station path stage is already fixed, so stage and householdPoint are left alone.
     */
    private void loadOrderInfo() {
        TenantRepository.create().getStationPoints()
                .subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>() {
                    @Override
                    public void onNext(BaseBeans<StationPointBean> stationDetailBean) {
                        if (stationDetailBean != null && !TextUtils.isEmpty(stationDetailBean.code)) {
                            if (TextUtils.equals(stationDetailBean.code, "SYS000000")) {
                                if (stationDetailBean.getData() != null && stationDetailBean.getData().getOrder() != null) {
                                    if (!TextUtils.isEmpty(stationDetailBean.getData().getOrder().getGuid())) {
                                        prefs.putString("order_guid", stationDetailBean.getData().getOrder().getGuid());
                                    }
                                    prefs.putString("is_company", String.valueOf(stationDetailBean.getData().getOrder().fpType));
                                } else {
                                    prefs.putString("is_company", "1");
                                }
                            }
                        }
                    }
                });
    }


    private void loadIdCardInfo() {
        // Only company type 2 is checked; other types return at once, leaving idCardInfo and
        // infoComplete as they were.
        if (getCompanyType() != 2)
            return;
        TenantRepository.create().getIdCardInfo()
                .subscribe(new HttpSubscriber<BaseBeans<IdCardInfo>>() {
                    @Override
                    public void onNext(BaseBeans<IdCardInfo> idCardInfo) {
                        if (ResponseChecker.isSuccess(idCardInfo)) {
                            IdCardInfo data = idCardInfo.getData();
                            if (data == null)
                                return;
                            // Stored before the attribute branch so checkBankAccount can read
                            // userAttribute.
                            HomeFragment.this.idCardInfo = idCardInfo.getData();
                            // userAttribute 2 needs isHiCommonResource 1 and userAttribute 1 needs
                            // completeFlag 1. A missing flag prompts toward the public-info or
                            // user-info screen and sets infoComplete false; a set flag sets it
                            // true and goes on to checkBankAccount.
                            if (data.userAttribute == 2) {
                                if (data.isHiCommonResource != 1) {
                                    // The prompt needs the shared dialog to still exist, but
                                    // infoComplete is updated either way.
                                    if (HomeFragment.this.loadingDialog != null) {
                                        if (HomeFragment.this.loadingDialog.isShowing())
                                            HomeFragment.this.loadingDialog.dismiss();
                                        HomeFragment.this.loadingDialog.showSingleActionDialog("完善信息提示", "请根据提示去完善企业/政府公共资源信息，对公银行卡信息，若未完善将无法进行下一步操作。", "立即完善", v -> {
                                            HomeFragment.this.loadingDialog.dismiss();
                                            ActivityNavigator.start(getActivity(), PublicInfoActivity.class);
                                        });
                                    }
                                    infoComplete = false;
                                } else {
                                    infoComplete = true;
                                    //检查银行卡绑定情况
                                    checkBankAccount();
                                }
                            } else if (data.userAttribute == 1) {
                                if (data.completeFlag != 1) {
                                    if (HomeFragment.this.loadingDialog != null) {
                                        if (HomeFragment.this.loadingDialog.isShowing())
                                            HomeFragment.this.loadingDialog.dismiss();
                                        HomeFragment.this.loadingDialog.showSingleActionDialog("完善信息提示", "请根据提示去完善您的个人信息、银行卡信息，若未完善将无法进行下一步操作。", "立即完善", v -> {
                                            HomeFragment.this.loadingDialog.dismiss();
                                            ActivityNavigator.start(getActivity(), UserInfoActivity.class);
                                        });
                                    }
                                    infoComplete = false;
                                } else {
                                    infoComplete = true;
                                    checkBankAccount();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 检查银行卡绑定情况
     */
    private void checkBankAccount() {
        // Same company-type gate as loadIdCardInfo, since refreshPoint can lead here by another
        // path.
        if (getCompanyType() != 2)
            return;
        TenantRepository.create().getMyAccount()
                .subscribe(new HttpSubscriber<BaseBeans<MyAccountBean>>() {
                    @Override
                    public void onNext(BaseBeans<MyAccountBean> accountbean) {
                        if (ResponseChecker.isSuccess(accountbean)) {
                            MyAccountBean data = accountbean.getData();
                            if (data == null)
                                return;
                            // Prompts only when the account or phone is empty, details are
                            // complete and householdPoint is at most 6: an empty phone with
                            // householdPoint 4 shows the dialog, the same with 7 does not.
                            if ((TextUtils.isEmpty(data.settleBankAccount) || TextUtils.isEmpty(data.settleBankPhone))
                                    && infoComplete && householdPoint <= 6) {
                                // userAttribute 1 asks for a personal card, any other value for a
                                // corporate card, and a null idCardInfo gives an empty message.
                                String dialog_remind_content_company = idCardInfo != null ? (idCardInfo.userAttribute == 1 ? "您尚未添加本人银行卡，如若不及时添加银行卡，可能会影响到收益，请按如下操作完成本人银行卡添加，具体操作：光伏生活app - 我的 - 我的账户 - 添加银行卡" :
                                        "您尚未添加对公银行卡，如若不及时添加银行卡，可能会影响到收益，请按如下操作完成对公银行卡添加，具体操作：光伏生活app - 我的 - 我的账户 - 添加银行卡") : "";
                                if (HomeFragment.this.loadingDialog != null) {
                                    if (HomeFragment.this.loadingDialog.isShowing())
                                        HomeFragment.this.loadingDialog.dismiss();
                                    HomeFragment.this.loadingDialog.showSingleActionDialog("添加银行卡", dialog_remind_content_company, "去添加", v -> {
                                        HomeFragment.this.loadingDialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        // from is 2 for userAttribute 2 and 1 otherwise, including
                                        // when idCardInfo is null.
                                        if (idCardInfo != null && idCardInfo.userAttribute == 2)
                                            bundle.putInt("from", 2);
                                        else
                                            bundle.putInt("from", 1);
                                        ActivityNavigator.start(getActivity(), BankCardInfoActivity.class, bundle);
                                    });
                                }
                            }
                        }
                    }
                });
    }
}
