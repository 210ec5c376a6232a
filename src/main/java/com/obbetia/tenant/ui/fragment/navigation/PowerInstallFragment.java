/*
 * Shows the progress of one installation order as a list of numbered stages, plus a status panel
 * with text, a next-step button and fee rows. Loading runs as a chain: loadAllPoints appends the
 * stage list, then loadStationPoint fetches the order, marks each stage as done, current or
 * pending, and fills the panel for the current stage. loadGiftStatus separately toggles the gift
 * button, and pull-to-refresh or a RefreshEvent re-runs the chain after clearing the list. Order
 * fields copied during loading feed the dialogs opened from stage taps. The sign flows either
 * download a contract PDF, gated by signPending and storage permission, or open a signing URL.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.modelbean.AllPointBean;
import com.obbetia.tenant.http.modelbean.GiftCheckBean;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.insurance.adapter.InstallChildAdapter;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.order.PayInstallMoneyActivity;
import com.obbetia.tenant.ui.order.ProtocolCompanyActivity;
import com.obbetia.tenant.ui.order.ProtocolPreviewActivity;
import com.obbetia.tenant.ui.order.TaocanListActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.PermissionRequester;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.SmsCountDownTimer;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.ActivityNavigator;
import unnamed.PdfDownloadEvent;
import unnamed.FileDownloader;

/**
 * 装机界面
 */

public class PowerInstallFragment extends BaseFragment implements InstallChildAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.tvToNext)
    TextView tvToNext;
    @BindView(R.id.tvToGift)
    TextView tvToGift;
    @BindView(R.id.tvToSign)
    TextView tvToSign;
    @BindView(R.id.tv_to_gift_offline)
    TextView tv_to_gift_offline;
    @BindView(R.id.llContent)
    RelativeLayout llContent;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * One dialog instance shared by every stage tap and sign button. It is created lazily on first
     * use and dropped in onDestroy.
     */
    private BaseDialog dialog;
    private SmsCountDownTimer countDown;
    /**
     * Set only by loadContract, from the first contract with status 1 and a URL. These two fields
     * are not cleared on reload, and downloadContractPdf and the preview read them.
     */
    private String contractUrl;
    private String contractName;
    private String orderGuid;
    /**
     * Stage list shared by the loaders. loadAllPoints appends to it, so every path that calls
     * loadAllPoints clears it first.
     */
    private List<AllPointBean> allPoints;
    /**
     * Last successful order response, null until one arrives. It is passed whole to each dialog
     * and serialized into the payment screen's bundle.
     */
    private BaseBeans<StationPointBean> stationPoint;
    private InstallChildAdapter adapter;
    /**
     * Set to true only just before a contract-download sign flow starts. showPdf opens the preview
     * only while it is true, and becoming visible or being destroyed resets it.
     */
    private boolean signPending = false;
    /**
     * String form of the gift-check flag, "true" or "false"; null until the check answers.
     */
    private String giftDisplay;
    @BindView(R.id.tvInfo6)
    TextView tvInfo6;
    @BindView(R.id.tvTaocan)
    TextView tvTaocan;
    @BindView(R.id.ivTaocan)
    ImageView ivTaocan;
    @BindView(R.id.ll_taocan)
    LinearLayout llTaocan;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvHouseholdBail)
    TextView tvHouseholdBail;
    @BindView(R.id.rl_HouseholdBail)
    LinearLayout rlHouseholdBail;
    @BindView(R.id.llPayContent)
    LinearLayout llPayContent;
    @BindView(R.id.llContent2)
    LinearLayout llContent2;

    /**
     * Fee data from the order, assigned in the fpType-1 branches of stage 6 and read by
     * loadContract.
     */
    private StationPointBean.OrderBean.ServiceFeeBean serviceFee;
    private int contractSignStatus;
    /**
     * Order values copied by applyOrder and by stage 6, then passed to the roof-survey and design
     * dialogs. Those dialogs see whatever the last load stored, or 0 before any load.
     */
    int userAttribute;
    int surveyInstall;
    int serviceContractStatus;
    int signStatus;
    int fpType;


    @Override
    public int getLayoutId() {
        return R.layout.install_new_fragment1;
    }

    /**
     * Restarts the loading chain. It clears the stage list and the recycler's child views first
     * because loadAllPoints appends, then re-checks the gift flag. showPdf(RefreshEvent) calls it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void refreUI() {
        allPoints.clear();
        recyclerView.removeAllViews();
        loadGiftStatus();
        loadAllPoints();
    }

    @Override
    public void initData() {
        allPoints = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InstallChildAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        smartRefresh.setEnableLoadMore(false);
        // Only pull-down is used. The header colour setup is wrapped so that any exception from it
        // is swallowed and setup continues.
        try {
            smartRefresh.getRefreshHeader().setPrimaryColors(getResources()
                    .getColor(R.color.fragment_bg), getResources().getColor(R.color.white));
        } catch (Exception ignored) {
        }
        loadGiftStatus();
        // The refresh spinner closes at once. The real reload happens when the posted RefreshEvent
        // reaches showPdf(RefreshEvent), which calls refreUI.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.refresh = "true";
            EventBus.getDefault().post(refreshEvent);
        });
        // Opens the roof-survey dialog with three actions: open the order list; start the contract
        // download, with signPending set first so the downloaded PDF gets a preview; or request
        // permission and open the signing URL. The five trailing ints are the order values last
        // stored.
        tvToSign.setOnClickListener(v -> {
            if (dialog == null) {
                dialog = new BaseDialog(getActivity());
            }
            dialog.showRoofSurvey(stationPoint, v1 -> {
                dialog.dismiss();

                onViewClicked();
            }, v1 -> {
                dialog.dismiss();
                signPending = true;
                requestStoragePermission();
            }, v1 -> {
                dialog.dismiss();

                PermissionRequester.request(getActivity(), () -> openSignUrl());

            }, surveyInstall,
                    serviceContractStatus, signStatus, userAttribute, fpType);
        });
    }

    @Override
    public void initViews() {
        prepareViews();
    }

    @Override
    public void onNetReload(View v) {

    }

    private void prepareViews() {
    }

    /**
     * The view binder wires the gift button to this method, and the roof-survey dialog's first
     * action also calls it; both open the order list.
     */
    @OnClick(R.id.tvToGift)
    public void onViewClicked() {
        ActivityNavigator.start(getActivity(), MyOrderListActivity.class);
    }

    /**
     * Bound to the offline gift button. Because of the id check, any other view passed in does
     * nothing.
     */
    @OnClick(R.id.tv_to_gift_offline)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_to_gift_offline) {
            ActivityNavigator.start(getActivity(), MyOrderListActivity.class);
        }
    }

    /**
     * Shows the gift button only for the exact string "true"; null, empty or "false" hide it.
     * Stages 2 and 3 call this only while offlineGiftStatus is at most 1.
     */
    private void updateGiftButton() {
        if (!TextUtils.isEmpty(giftDisplay) && giftDisplay.equals("true")) {
            tvToGift.setVisibility(View.VISIBLE);
        } else {
            tvToGift.setVisibility(View.GONE);
        }
    }

    /**
     * Confirm-receipt action for stage 7. The address data is ignored: a successful callback
     * empties the adapter and reloads the stages and order, so the panel shows the updated state.
     */
    private void loadAddressList() {
        TenantRepository.create().getAddressListTop().subscribe(new HttpSubscriber<BaseBeans<List<AddressBean>>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<List<AddressBean>> listBaseBeans) {
                allPoints.clear();
                adapter.setItems(allPoints);
                loadAllPoints();
            }
        });
    }

    /**
     * Launches another installed app by package name through ActivityNavigator. The credit and
     * signing stages use it.
     */
    private void openCompanionApp() {
        ActivityNavigator.openApp(getActivity(), "com.leiming.jinzu");
    }

    /**
     * Handles a finished PDF download. A result of "true" opens the preview for event.filePath,
     * but only while signPending is set. Any other non-empty result shows a failure toast, and a
     * null event or empty result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPdf(PdfDownloadEvent event) {
        if (event != null && !TextUtils.isEmpty(event.result)) {
            if (event.result.equals("true")) {
                if (signPending) {
                    openProtocolPreview(event.filePath);
                }
            } else {
                ToastUtil.show("pdf文件下载失败");
            }
        }
    }

    /**
     * Any RefreshEvent with a non-empty refresh field restarts the loading chain, including the
     * "true" posted by pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPdf(RefreshEvent event) {
        if (event != null && !TextUtils.isEmpty(event.refresh)) {
            refreUI();
        }
    }

    /**
     * Fetches a signing URL. When the response passes ResponseChecker and carries a non-empty url,
     * it opens SSQSignUrlActivity with that URL; any other response shows nothing.
     */
    private void openSignUrl() {
        TenantRepository.create().getSignUrl().subscribe(new HttpSubscriber<BaseBeans<SignUrlBean>>(getActivity(), false) {
            @Override
            public void onNext(BaseBeans<SignUrlBean> response) {
                if (ResponseChecker.isSuccess(response)) {
                    if (response.getData() != null) {
                        SignUrlBean signUrl = response.getData();
                        if (!TextUtils.isEmpty(signUrl.url)) {
                            SSQSignUrlActivity.launch(getActivity(), signUrl.url, 0, "");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Stores the gift-display flag in prefs under is_show_gift and in giftDisplay as "true" or
     * "false", then updates the button. A response without the success code or without data leaves
     * both unchanged.
     */
    private void loadGiftStatus() {
        TenantRepository.create().getGiftCheck().subscribe(new HttpSubscriber<BaseBeans<GiftCheckBean>>() {
            @Override
            public void onNext(BaseBeans<GiftCheckBean> giftCheckBean) {
                if (giftCheckBean != null && !TextUtils.isEmpty(giftCheckBean.getCode()) && giftCheckBean.getCode().equals("SYS000000")) {
                    if (giftCheckBean.getData() != null) {

                        boolean display = giftCheckBean.getData().isDisplay();
                        prefs.putString("is_show_gift", display + "");
                        giftDisplay = display + "";
                        updateGiftButton();
                    }
                }
            }
        });
    }

    /**
     * 加载合同状态
     */
    private void loadContract() {
        // Picks the first contract with status 1 and a non-empty URL; if none matches, contractUrl
        // and contractName keep their earlier values. The early return for household points 3 and
        // 5 comes after this pick. Those stages still get a URL for the download flow, but their
        // status text stays as loadStationPoint set it.
        TenantRepository.create().getMyContract().subscribe(new HttpSubscriber<BaseBeans<MyContractBean>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<MyContractBean> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans)) {
                    if (listBaseBeans.getData() != null) {
                        MyContractBean data = listBaseBeans.getData();
                        if (data.contractList != null && data.contractList.size() > 0) {
                            for (MyContractBean.MyContractListBean contractBean : data.contractList) {
                                if (contractBean.status == 1 && !TextUtils.isEmpty(contractBean.url)) {
                                    contractUrl = contractBean.url;
                                    contractName = contractBean.name;
                                    break;
                                }
                            }
                        }
                        if (isSpecialHouseholdPoint()) {
                            return;
                        }
                        // Reads serviceFee, which is assigned only while handling sign point 6
                        // with fpType 1, so other paths reach here with a stale value or none,
                        // and then leave the status text alone.
                        if (!TextUtils.isEmpty(contractName) && getCompanyType() == 1 && serviceFee != null) {
                            // A signStatus of 1 names the contract as waiting to be signed and
                            // shows tvToNext, which starts the download flow. Any other value
                            // shows the contract as signed and hides the button.
                            contractSignStatus = serviceFee.signStatus;
                            if (serviceFee.signStatus == 1) {
                                tvInfo2.setText("待签署《" + contractName + "》");
                                tvToNext.setVisibility(View.VISIBLE);
                                tvToNext.setOnClickListener(v -> {
                                    signPending = true;
                                    requestStoragePermission();
                                });
                            } else {
                                tvInfo2.setText("已签署《" + contractName + "》");
                                tvToNext.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Applies the order response to the stage list, which must already hold the stages from
     * loadAllPoints. A missing response or a non-success code shows the server message, if there
     * is one, and changes nothing.
     */
    private void loadStationPoint() {
        TenantRepository.create().getStationPoints().subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>(getActivity()) {
            @Override
            public void onNext(BaseBeans<StationPointBean> baseBeans) {
                if (baseBeans == null || !baseBeans.getCode().equals("SYS000000")) {
                    if (baseBeans != null && !TextUtils.isEmpty(baseBeans.msg)) {
                        ToastUtil.show(baseBeans.msg);
                    }
                    return;
                }

                // stationPoint is replaced only on success, so after a failed reload the dialogs
                // keep showing the previous order.
                stationPoint = baseBeans;
                if (stationPoint.getData() != null && stationPoint.getData().getOrder() != null) {
                    StationPointBean.OrderBean orderBean = stationPoint.getData().getOrder();
                    orderGuid = stationPoint.getData().getOrder().getGuid();
                    // The order guid and fpType go to prefs for other screens. With no order,
                    // is_company falls back to "1".
                    prefs.putString("order_guid", orderGuid);
                    prefs.putString("is_company", String.valueOf(stationPoint.getData().getOrder().fpType));
                    // Each stage is marked by comparing its point with the order's householdPoint:
                    // lower gets "1", equal gets a stage-specific type, higher gets "4". Example:
                    // householdPoint 3 over stages 1 to 10 gives stages 1 and 2 "1", stage 3 "2"
                    // and stages 4 to 10 "4". Stage 3's credit switch may then rewrite stage 2.
                    for (int x = 0; x < allPoints.size(); x++) {
                        if (allPoints.get(x).getPoint() < stationPoint.getData().getOrder().getHouseholdPoint()) {
                            allPoints.get(x).type = "1";
                        } else if (allPoints.get(x).getPoint() == stationPoint.getData().getOrder().getHouseholdPoint()) {
                            switch (stationPoint.getData().getOrder().getHouseholdPoint()) {
                                case 2:
                                    // When offlineGiftStatus is at most 1, the online button
                                    // follows giftDisplay. Above 1 the online button hides, and
                                    // the offline button shows only for exactly 2.
                                    if (orderBean.offlineGiftStatus <= 1) {
                                        updateGiftButton();
                                    } else {
                                        tvToGift.setVisibility(View.GONE);
                                        tv_to_gift_offline.setVisibility(orderBean.offlineGiftStatus == 2 ? View.VISIBLE : View.GONE);
                                    }

                                    // The combination of fpType 2, userAttribute 1 and
                                    // filingMethod 1 skips the credit-review states and sends the
                                    // user to the other app.
                                    if (stationPoint.getData().getOrder().fpType == 2 && stationPoint.getData().getOrder().userAttribute == 1 && stationPoint.getData().getOrder().filingMethod == 1) {
                                        allPoints.get(x).type = "2";
                                        tvInfo2.setText("（您)下载华夏金租app进行绑定结算账户");
                                        tvInfo3.setVisibility(View.GONE);
                                        tvToNext.setVisibility(View.VISIBLE);
                                        tvToNext.setOnClickListener(v -> openCompanionApp());
                                    } else {
                                        // With no credit review, the stage type and panel texts
                                        // stay as they were. Status 1 or 2 gives type "2" with the
                                        // app button; 3 gives "3" with a change button; 4 gives
                                        // "2" with no button; any other value shows the waiting
                                        // texts with type "3".
                                        if (stationPoint.getData().getOrder().getCreditReview() != null) {
                                            switch (stationPoint.getData().getOrder().getCreditReview().status) {
                                                default:
                                                    allPoints.get(x).type = "3";
                                                    tvInfo2.setText(getResources().getString(R.string.wait_credit_up));
                                                    tvInfo3.setText(getResources().getString(R.string.prompt_credit));
                                                    tvInfo3.setVisibility(View.VISIBLE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                                case 1:
                                                case 2:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText(getResources().getString(R.string.prompt_have_done_credit));
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.VISIBLE);
                                                    tvToNext.setOnClickListener(v -> openCompanionApp());
                                                    break;
                                                case 3:
                                                    allPoints.get(x).type = "3";
                                                    tvInfo2.setText(getResources().getString(R.string.wait_credit_up));
                                                    tvInfo3.setText(getResources().getString(R.string.go_company));
                                                    tvToNext.setText("前往更换");
                                                    tvInfo3.setVisibility(View.VISIBLE);
                                                    tvToNext.setVisibility(View.VISIBLE);
                                                    tvToNext.setOnClickListener(v -> openCompanionApp());
                                                    break;
                                                case 4:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText(getResources().getString(R.string.credit_review_done));
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    allPoints.get(x).type = "2";
                                    if (orderBean.offlineGiftStatus <= 1) {
                                        updateGiftButton();
                                    } else {
                                        tvToGift.setVisibility(View.GONE);
                                        tv_to_gift_offline.setVisibility(orderBean.offlineGiftStatus == 2 ? View.VISIBLE : View.GONE);
                                    }
                                    tvInfo2.setText("屋顶踏勘中");
                                    tvInfo3.setVisibility(View.GONE);
                                    tvToNext.setVisibility(View.GONE);
                                    // Stage 3's credit result rewrites the previous stage at index
                                    // x-1. The loop has already passed it, so the new type sticks.
                                    // 1 or 2 gives "2", 3 gives "3", 4 gives "1" and anything else
                                    // gives "3". With no credit review that stage stays "1".
                                    if (stationPoint.getData().getOrder().getCreditReview() != null) {
                                        switch (stationPoint.getData().getOrder().getCreditReview().status) {

                                            case 1:
                                            case 2:
                                                allPoints.get(x - 1).type = "2";
                                                break;
                                            case 3:
                                                allPoints.get(x - 1).type = "3";
                                                break;
                                            case 4:
                                                allPoints.get(x - 1).type = "1";
                                                break;
                                            default:
                                                allPoints.get(x - 1).type = "3";
                                                break;
                                        }
                                    }
                                    // applyOrder copies the order fields the dialogs need and sets
                                    // the sign button's visibility.
                                    applyOrder(orderBean);
                                    break;
                                case 4:
                                    allPoints.get(x).type = "2";
                                    // The payment panel is made visible before the status check.
                                    // Only installation status 1 fills its texts; other statuses
                                    // show whatever texts it already held. The pay button passes
                                    // the whole order response to the payment screen as JSON under
                                    // install_orderinfo.
                                    if (stationPoint.getData().getOrder().getOrderInstallation() != null) {
                                        StationPointBean.OrderBean.OrderInstallation orderInstallation = stationPoint.getData().getOrder().getOrderInstallation();
                                        llPayContent.setVisibility(View.VISIBLE);
                                        if (orderInstallation.status == 1) {
                                            // formatAmount keeps two decimals, so an amount of
                                            // 1200.5 shows as 1200.50.
                                            tvInfo2.setText("待支付费用" + formatAmount(orderInstallation.amount) + "元");
                                            tvServiceFee.setText(formatAmount(orderInstallation.installFee) + "元");
                                            tvHouseholdBail.setText("租赁押金:" + formatAmount(orderInstallation.householdBail) + "元");
                                            llTaocan.setVisibility(View.GONE);
                                            tvToNext.setText("立即支付");
                                            tvToNext.setVisibility(View.VISIBLE);
                                            tvToNext.setOnClickListener(v -> {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("install_orderinfo", new Gson().toJson(stationPoint));
                                                ActivityNavigator.start(getActivity(), PayInstallMoneyActivity.class, bundle);
                                            });

                                        }
                                    }
                                    break;
                                case 5:
                                    allPoints.get(x).type = "2";
                                    llPayContent.setVisibility(View.GONE);
                                    tvToGift.setVisibility(View.GONE);
                                    // Design status 1 shows the in-progress text, 2 leaves the
                                    // panel unchanged, and any other value shows the completed
                                    // text.
                                    switch (stationPoint.getData().getOrder().designPoint.status) {
                                        default:
                                            tvInfo2.setText("电站设计配单完成");
                                            tvInfo3.setVisibility(View.GONE);
                                            tvToNext.setVisibility(View.GONE);
                                            break;
                                        case 1:
                                            tvInfo2.setText("电站设计配单中");
                                            tvInfo3.setVisibility(View.GONE);
                                            tvToNext.setVisibility(View.GONE);
                                            break;
                                        case 2:
                                            break;
                                    }
                                    applyOrder(orderBean);
                                    break;
                                case 6:
                                    llPayContent.setVisibility(View.GONE);
                                    tvToGift.setVisibility(View.GONE);
                                    // Without signPoint, only the panel reset above and the field
                                    // copies at the end of this case happen. fpType 1 and other
                                    // fpTypes use separate status texts. Both map 1, 2 and 4 to
                                    // type "2" and 3 and 5 to "3"; any status outside 1 to 5
                                    // changes nothing.
                                    if (stationPoint.getData().getOrder().signPoint != null) {
                                        if (stationPoint.getData().getOrder().fpType == 1) {
                                            switch (stationPoint.getData().getOrder().signPoint.status) {

                                                case 1:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText("签约准备中");
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                                case 2:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText("前往华夏金租APP签约");
                                                    tvInfo3.setText(getResources().getString(R.string.prompt_credit_done));
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.VISIBLE);
                                                    tvToNext.setText("立即前往");
                                                    tvToNext.setOnClickListener(v -> openCompanionApp());
                                                    // A missing fee object is treated like a zero amount
                                                    // and hides the payment link.
                                                    if (stationPoint.getData().getOrder().serviceFee != null && stationPoint.getData().getOrder().serviceFee.amount > 0) {
                                                        serviceFee = stationPoint.getData().getOrder().serviceFee;
                                                        if (serviceFee != null) {
                                                            switch (serviceFee.serviceFeeStatus) {
                                                                case 1:
                                                                    tvInfo6.setVisibility(View.VISIBLE);
                                                                    tvInfo6.setText("支付费用");
                                                                    tvInfo6.setOnClickListener(v -> {
                                                                        showSignDialog(2, "");
                                                                    });
                                                                    break;
                                                                default:
                                                                    tvInfo6.setVisibility(View.GONE);
                                                                    break;
                                                            }

                                                        }
                                                    } else {
                                                        tvInfo6.setVisibility(View.GONE);
                                                    }
                                                    break;
                                                case 3:
                                                    allPoints.get(x).type = "3";
                                                    tvInfo2.setText("签约审核失败");
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvInfo6.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                                case 4:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo6.setVisibility(View.GONE);
                                                    // Here serviceFee is taken from the order, and a
                                                    // null fee leaves the panel unchanged. Fee status 1
                                                    // with a positive amount shows the payment
                                                    // breakdown. Fee status 1 with an amount of 0 or
                                                    // less loads the contract and offers signing. Any
                                                    // other fee status loads the contract and shows
                                                    // signing as done.
                                                    serviceFee = stationPoint.getData().getOrder().serviceFee;
                                                    if (serviceFee != null) {
                                                        if (serviceFee.serviceFeeStatus == 1) {
                                                            if (stationPoint.getData().getOrder().serviceFee.amount > 0) {
                                                                tvInfo2.setText("待支付费用" + formatAmount(stationPoint.getData().getOrder().serviceFee.amount) + "元");
                                                                llPayContent.setVisibility(View.VISIBLE);
                                                                tvServiceFee.setText(stationPoint.getData().getOrder().serviceFee.serviceFee + "元");
                                                                // The combo row and the bail row each appear only
                                                                // for positive values. For example, comboFee 0 with
                                                                // householdBail 300 hides the first row and shows
                                                                // 300.00 in the second.
                                                                if (stationPoint.getData().getOrder().serviceFee.comboFee > 0) {
                                                                    llTaocan.setVisibility(View.VISIBLE);
                                                                    tvTaocan.setText(stationPoint.getData().getOrder().serviceFee.comboFee + "元");
                                                                } else {
                                                                    llTaocan.setVisibility(View.GONE);
                                                                }
                                                                if (stationPoint.getData().getOrder().serviceFee.householdBail > 0) {
                                                                    rlHouseholdBail.setVisibility(View.VISIBLE);
                                                                    tvHouseholdBail.setText(formatAmount(stationPoint.getData().getOrder().serviceFee.householdBail) + "元");
                                                                } else {
                                                                    rlHouseholdBail.setVisibility(View.GONE);
                                                                }
                                                                tvToNext.setText("立即支付");
                                                                tvToNext.setVisibility(View.VISIBLE);
                                                                tvToNext.setOnClickListener(v -> {
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("install_orderinfo", new Gson().toJson(stationPoint));
                                                                    ActivityNavigator.start(getActivity(), PayInstallMoneyActivity.class, bundle);
                                                                });
                                                                // Tapping ivTaocan passes the order guid to
                                                                // TaocanListActivity.
                                                                ivTaocan.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString("orderGuid", stationPoint.getData().getOrder().getGuid());
                                                                        ActivityNavigator.start(getActivity(), TaocanListActivity.class, bundle);
                                                                    }
                                                                });
                                                            } else {
                                                                // loadContract answers later and may then rewrite
                                                                // tvInfo2 and tvToNext. The button text and listener
                                                                // set here apply until then.
                                                                loadContract();
                                                                tvToNext.setText("立即签署");
                                                                tvInfo3.setVisibility(View.GONE);
                                                                tvToNext.setOnClickListener(v -> {
                                                                    signPending = true;
                                                                    requestStoragePermission();
                                                                });
                                                            }
                                                        } else {
                                                            loadContract();
                                                            tvInfo2.setText("华夏金租签约已完成");
                                                            tvInfo3.setVisibility(View.GONE);
                                                            tvToNext.setVisibility(View.GONE);
                                                        }
                                                    }
                                                    break;
                                                case 5:
                                                    allPoints.get(x).type = "3";
                                                    tvInfo2.setText("签约审核驳回");
                                                    tvInfo3.setVisibility(View.VISIBLE);
                                                    tvInfo3.setText("原因：" + (TextUtils.isEmpty(stationPoint.getData().getOrder().signPoint.reason) ? "" : stationPoint.getData().getOrder().signPoint.reason));
                                                    tvInfo6.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                            }
                                        } else {
                                            switch (stationPoint.getData().getOrder().signPoint.status) {

                                                case 1:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText("屋顶租赁协议签约准备中");
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                                case 2:
                                                    // loadContract fills contractUrl and contractName,
                                                    // which the sign dialog's download action reads.
                                                    loadContract();
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText("屋顶租赁协议待签约");
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setText("立即签署");
                                                    tvToNext.setVisibility(View.VISIBLE);
                                                    tvToNext.setOnClickListener(v -> {
                                                        showSignDialog(1, "");
                                                    });
                                                    tvInfo6.setVisibility(View.GONE);
                                                    break;
                                                case 3:
                                                    allPoints.get(x).type = "3";
                                                    tvInfo2.setText("屋顶租赁协议签约审核失败");
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvInfo6.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                                case 4:
                                                    allPoints.get(x).type = "2";
                                                    tvInfo2.setText("屋顶租赁协议签约已完成");
                                                    tvInfo3.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    tvInfo6.setVisibility(View.GONE);
                                                    break;
                                                case 5:
                                                    allPoints.get(x).type = "3";
                                                    tvInfo2.setText("屋顶租赁协议签约审核驳回");
                                                    tvInfo3.setVisibility(View.VISIBLE);
                                                    tvInfo3.setText("原因：" + (TextUtils.isEmpty(stationPoint.getData().getOrder().signPoint.reason) ? "" : stationPoint.getData().getOrder().signPoint.reason));
                                                    tvInfo6.setVisibility(View.GONE);
                                                    tvToNext.setVisibility(View.GONE);
                                                    break;
                                            }
                                        }

                                    }
                                    // Unlike stages 3 and 5, stage 6 copies the order fields here
                                    // without calling applyOrder. tvToSign keeps its earlier
                                    // visibility, and contractSignStatus takes the service
                                    // contract status.
                                    userAttribute = orderBean.userAttribute;
                                    surveyInstall = orderBean.isSurveyInstall;
                                    serviceContractStatus = orderBean.serviceContractStatus;
                                    contractSignStatus = serviceContractStatus;
                                    signStatus = orderBean.signStatus;
                                    fpType = orderBean.fpType;
                                    break;
                                case 7:
                                    llPayContent.setVisibility(View.GONE);
                                    tvInfo6.setVisibility(View.GONE);
                                    tvToGift.setVisibility(View.GONE);
                                    tvInfo2.setText("");
                                    allPoints.get(x).type = "2";
                                    tvInfo3.setVisibility(View.GONE);
                                    tvToNext.setVisibility(View.GONE);
                                    // Logistics status 1 or 2 only changes the text. Status 3 adds
                                    // confirm-receipt, which reloads through loadAddressList.
                                    // Status 4 only changes the text, and any other status leaves
                                    // the cleared panel.
                                    if (stationPoint != null && stationPoint.getData() != null && stationPoint.getData().getOrder() != null && stationPoint.getData().getOrder().logisticsPoint != null) {
                                        if (stationPoint.getData().getOrder().logisticsPoint.status == 1) {
                                            tvInfo2.setText("等待仓库发货");
                                            tvInfo3.setVisibility(View.GONE);
                                            tvToNext.setVisibility(View.GONE);
                                        } else if (stationPoint.getData().getOrder().logisticsPoint.status == 2) {
                                            tvInfo2.setText("货物运输中");
                                            tvInfo3.setVisibility(View.GONE);
                                            tvToNext.setVisibility(View.GONE);
                                        } else if (stationPoint.getData().getOrder().logisticsPoint.status == 3) {
                                            tvInfo2.setText("货物运输中");
                                            tvInfo3.setText(getResources().getString(R.string.go_company2));
                                            tvInfo3.setVisibility(View.VISIBLE);
                                            tvToNext.setVisibility(View.VISIBLE);
                                            tvToNext.setText("确认收货");
                                            tvToNext.setOnClickListener(v -> {
                                                loadAddressList();
                                            });
                                        } else if (stationPoint.getData().getOrder().logisticsPoint.status == 4) {
                                            tvInfo2.setText("货物运输已完成");
                                        }
                                    }
                                    break;
                                case 8:
                                    allPoints.get(x).type = "2";
                                    tvInfo3.setVisibility(View.GONE);
                                    llPayContent.setVisibility(View.GONE);
                                    tvToGift.setVisibility(View.GONE);
                                    tvToNext.setVisibility(View.GONE);
                                    // Build status 1 shows the running text and any other status
                                    // shows the done text. With no buildPoint, tvInfo2 keeps its
                                    // previous text.
                                    if (stationPoint != null && stationPoint.getData() != null && stationPoint.getData().getOrder() != null && stationPoint.getData().getOrder().buildPoint != null) {
                                        if (stationPoint.getData().getOrder().buildPoint.status == 1) {
                                            tvInfo2.setText(R.string.prompt_run_are_running);
                                        } else {
                                            tvInfo2.setText(R.string.prompt_run_have_done);
                                        }

                                    }
                                    break;
                                case 9:
                                    allPoints.get(x).type = "2";
                                    tvInfo2.setText("并网进行中");
                                    tvToNext.setVisibility(View.GONE);
                                    llPayContent.setVisibility(View.GONE);
                                    tvToGift.setVisibility(View.GONE);
                                    if (stationPoint != null && stationPoint.getData() != null && stationPoint.getData().getOrder() != null && stationPoint.getData().getOrder().gridPoint != null) {
                                        // Grid status 1 shows the running text and any other
                                        // status shows the done text. The initial in-progress text
                                        // stays when gridPoint is null.
                                        if (stationPoint.getData().getOrder().gridPoint.status == 1) {
                                            tvInfo2.setText(R.string.gridding_are_running);
                                        } else {
                                            tvInfo2.setText(R.string.gridding_are_done);
                                            tvInfo3.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                case 10:
                                    llPayContent.setVisibility(View.GONE);
                                    tvToGift.setVisibility(View.GONE);
                                    tvInfo2.setText("安装完成");
                                    tvInfo3.setVisibility(View.GONE);
                                    tvToNext.setVisibility(View.GONE);
                                    allPoints.get(x).type = "2";
                                    break;
                                default:
                                    allPoints.get(x).type = "2";
                                    break;
                            }

                        } else {
                            // Stages after the current one get "4" so the adapter can show them as
                            // not reached.
                            allPoints.get(x).type = "4";
                        }
                    }
                    // The adapter gets the same list instance after all types are set. The scroll
                    // target is householdPoint - 1 because stages are numbered from 1; for
                    // example, householdPoint 6 scrolls to position 5.
                    adapter.setItems(allPoints);
                    recyclerView.smoothScrollToPosition(stationPoint.getData().getOrder().getHouseholdPoint() - 1);
                } else {
                    prefs.putString("is_company", "1");
                }
            }
        });
    }

    /**
     * Appends the server's stages to allPoints and only then loads the order, since
     * loadStationPoint marks the stages already in the list. A failed, null or empty stage
     * response stops the chain and leaves the list unchanged.
     */
    private void loadAllPoints() {
        TenantRepository.create().getAllPoints().subscribe(new HttpSubscriber<BaseBeans<List<AllPointBean>>>() {
            @Override
            public void onNext(BaseBeans<List<AllPointBean>> listBaseBeans) {
                if (listBaseBeans == null || !listBaseBeans.getCode().equals("SYS000000")) {
                    return;
                }
                if (listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                    allPoints.addAll(listBaseBeans.getData());
                    loadStationPoint();
                }
            }
        });
    }

    /**
     * On Android 11 and above, all-files access is needed. With it the download starts at once;
     * without it, the settings screen for this package opens with request code 1024 and this
     * method starts no download. Android 6 to 10 ask for the runtime permission through
     * PermissionRequester, and older versions download directly.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                downloadContractPdf();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 1024);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionRequester.request(getActivity(), () -> downloadContractPdf());
            } else {
                downloadContractPdf();
            }
        }
    }

    /**
     * Downloads off the main thread. The file name is the stored user_name followed by
     * contractName, or by a fixed agreement title when contractName is empty. An empty contractUrl
     * shows a toast instead, for example when loadContract found no contract with status 1 and a
     * URL.
     */
    private void downloadContractPdf() {
        if (!TextUtils.isEmpty(contractUrl)) {
            Thread downloadFile = new Thread(() -> {
                FileDownloader downloadFileUtils = FileDownloader.getInstance(getActivity());
                downloadFileUtils.download(contractUrl, TextUtils.isEmpty(contractName) ?
                        prefs.getString("user_name") + "设计综合服务协议" : prefs.getString("user_name") + contractName);
            });
            downloadFile.start();
        } else {
            ToastUtil.show("协议不能为空");
        }
    }

    /**
     * Each time the fragment becomes visible, any earlier pending sign flow is dropped and
     * update_pic is cleared. The stage list reloads only when loginFlag is non-empty; otherwise it
     * stays unchanged.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            signPending = false;
            String loginFlag = prefs.getString("loginFlag");
            prefs.putString("update_pic", "");
            if (!TextUtils.isEmpty(loginFlag)) {
                allPoints.clear();
                recyclerView.removeAllViews();
                loadAllPoints();
            }
        }
    }

    /**
     * position is treated as the stage number from 1 to 10, and each value opens the dialog for
     * that stage with the latest stationPoint. Before the first successful load, that is null. Any
     * other position does nothing.
     */
    @Override
    public void ItemClick(int position) {
        if (dialog == null) {
            dialog = new BaseDialog(getActivity());

        }

        switch (position) {
            case 1:
                dialog.showOrderDetail(stationPoint);
                break;
            case 2:
                dialog.showFilingStatus(stationPoint);
                break;
            case 3:
                dialog.showRoofSurvey(stationPoint, v1 -> {
                    dialog.dismiss();

                    onViewClicked();
                }, v1 -> {
                    dialog.dismiss();
                    signPending = true;
                    requestStoragePermission();
                }, v1 -> {
                    dialog.dismiss();

                    PermissionRequester.request(getActivity(), () -> openSignUrl());

                }, surveyInstall,
                        serviceContractStatus, signStatus, userAttribute, fpType);
                break;
            case 4:
                dialog.showInstallPayment(stationPoint);
                break;
            case 5:
                // The design dialog gets the same download and sign-URL actions as the roof-survey
                // dialog, without the order-list action.
                dialog.showDesignOrder(stationPoint, v1 -> {
                    dialog.dismiss();
                    signPending = true;
                    requestStoragePermission();
                }, v1 -> {
                    dialog.dismiss();

                    PermissionRequester.request(getActivity(), () -> openSignUrl());

                }, surveyInstall, serviceContractStatus, signStatus, userAttribute, fpType);
                break;
            case 6:
                // The stage tap passes contractName, while the stage-panel buttons pass an empty
                // name.
                showSignDialog(1, contractName);
                break;
            case 7:
                dialog.showLogistics(stationPoint, v -> {
                    dialog.dismiss();
                    loadAddressList();
                });
                break;
            case 8:
                dialog.showInstallStatus(stationPoint);
                break;
            case 9:
                dialog.showGridPoint(stationPoint);
                break;
            case 10:
                ToastUtil.show("安装完成");
                break;
            default:
                break;
        }
    }

    /**
     * type is forwarded to BaseDialog: the stage 6 panel passes 1 for the contract and 2 for the
     * fee link. The dialog's action picks the flow by getCompanyType(): 1 starts the contract
     * download, and any other value opens the signing URL after permission.
     */
    private void showSignDialog(int type, String contractName) {
        if (dialog == null) {
            dialog = new BaseDialog(getActivity());
        }
        dialog.showSignStatus(stationPoint, type, contractName, v -> {
            if (getCompanyType() == 1) {
                dialog.dismiss();
                signPending = true;
                requestStoragePermission();
            } else {
                dialog.dismiss();
                PermissionRequester.request(getActivity(), () -> openSignUrl());
            }
        });
    }

    /**
     * Company type 1 opens ProtocolPreviewActivity with the service contract status; other types
     * open ProtocolCompanyActivity. An empty path calls initViews instead of opening anything.
     */
    private void openProtocolPreview(String pdfPath) {
        if (TextUtils.isEmpty(pdfPath)) {
            initViews();
            return;
        }
        if (getCompanyType() == 1) {
            ProtocolPreviewActivity.start3(getActivity(), contractName, pdfPath, serviceContractStatus, false);
        } else {
            ProtocolCompanyActivity.start(getActivity(), contractName, pdfPath);
        }
    }

    /**
     * Uses a new DecimalFormat with the default locale's symbols, so 7 gives 7.00 and 1200.5 gives
     * 1200.50. The decimal separator follows the device locale.
     */
    public String formatAmount(double amount) {
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
        return mDecimalFormat.format(amount);
    }

    /**
     * Stores five order fields for the dialogs. tvToSign shows only when userAttribute and
     * isSurveyInstall are both 1 and either signStatus or serviceContractStatus is 1. For example,
     * signStatus 1 with serviceContractStatus 0 shows the button but skips loadContract, which
     * runs only for serviceContractStatus 1, whatever fpType is.
     */
    private void applyOrder(StationPointBean.OrderBean orderBean) {
        userAttribute = orderBean.userAttribute;
        surveyInstall = orderBean.isSurveyInstall;
        serviceContractStatus = orderBean.serviceContractStatus;
        signStatus = orderBean.signStatus;
        fpType = orderBean.fpType;
        if (userAttribute == 1 && surveyInstall == 1) {
            if (signStatus == 1 || serviceContractStatus == 1) {
                tvToSign.setVisibility(View.VISIBLE);
                if (fpType == 1) {
                    if (serviceContractStatus == 1) {
                        loadContract();
                    }
                } else {
                    if (serviceContractStatus == 1) {
                        loadContract();
                    }
                }
            } else {
                tvToSign.setVisibility(View.GONE);
            }
        } else {
            tvToSign.setVisibility(View.GONE);
        }
    }

    /**
     * True for household points 3 and 5, which loadContract uses to leave the stage text alone.
     * False while no order response has been stored.
     */
    public boolean isSpecialHouseholdPoint() {
        boolean b = false;
        if (null != stationPoint) {
            int householdPoint = stationPoint.getData().getOrder().getHouseholdPoint();
            b = 3 == householdPoint || 5 == householdPoint;
        }
        return b;
    }

    /**
     * Closes any visible dialog, finishes countDown if one exists and resets signPending, so a PDF
     * event arriving later opens no preview.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (countDown != null) {
            countDown.onFinish();
            countDown = null;
        }
        signPending = false;
    }
}
