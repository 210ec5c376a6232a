/*
 * Drives a screen of account entries: it shows the user's name in tvTitle, opens other screens on
 * tap, and refreshes its state from the backend through TenantRepository. initViews loads user
 * info, and initData sets up pull-to-refresh, which reloads user info and station points. Each
 * onResume reloads station points; that response may reveal the income entry and triggers
 * loadContract, which decides whether the file entry is shown. All taps arrive in onViewClicked,
 * which either navigates directly or first queries the backend and chooses a screen from the
 * answer. isBuilt gates two entries, and dialog is shared by the contact and loan-detail popups
 * until onDestroy.
 */
package com.obbetia.tenant.ui.fragment.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.tenant.R;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.ChangeResultBean;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.InvitationBean;
import com.obbetia.tenant.http.modelbean.LoadDetailBean;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.UserInfoBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.activity.ActivitiesActivity;
import com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity;
import com.obbetia.tenant.ui.fragment.BaseFragment;
import com.obbetia.tenant.ui.insurance.activity.InsuranceClaimsActivity;
import com.obbetia.tenant.ui.login.LoginTvActivity;
import com.obbetia.tenant.ui.my.FaultDeclarationActivity;
import com.obbetia.tenant.ui.my.FeedBackActivity;
import com.obbetia.tenant.ui.my.LocalPdfActivity;
import com.obbetia.tenant.ui.my.ModelTypeStateActivity;
import com.obbetia.tenant.ui.my.MyAccountNewActivity;
import com.obbetia.tenant.ui.my.MyIncomeActivity;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.my.SettingActivity;
import com.obbetia.tenant.ui.my.ShareActivity;
import com.obbetia.tenant.ui.my.UpdateStationInfoActivity;
import com.obbetia.tenant.ui.my.UpdateStationInfoReviewSignActivity;
import com.obbetia.tenant.ui.my.activity.MyContractActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import unnamed.ActivityNavigator;
import unnamed.PermissionRequester;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class MyFragment extends BaseFragment {
    /**
     * The annotated fields are filled by MyFragment$$ViewBinder from the layout and set back to
     * null on unbind, so they are usable only between those two points.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(2131231954)
    public TextView tvFaultDeclaration;
    @BindView(2131232099)
    public TextView tvRentBack;
    @BindView(2131232124)
    public TextView tvShare;
    @BindView(2131231955)
    public TextView tvFeedback;
    @BindView(2131232122)
    public TextView tvSetting;
    @BindView(2131231237)
    public ImageView iv_scan;
    @BindView(2131232001)
    public TextView tv_invite;
    @BindView(2131232035)
    public TextView tvMyAccount;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(2131232026)
    public TextView tvModelType;
    @BindView(2131232066)
    public TextView tvPdf;

    @BindView(2131231998)
    public TextView tvInsuranceClaims;
    @BindView(2131230946)
    public ConstraintLayout clContent;
    @BindView(2131232036)
    public TextView tvMyFile;
    @BindView(2131232038)
    public TextView tvMyIncome;
    @BindView(2131232037)
    public TextView tvMyGift;
    /**
     * Reused by showDialog, replaced by every loan-detail response, and dismissed and dropped in
     * onDestroy.
     */
    public BaseDialog dialog;

    /**
     * Starts false and is set only by a user-info response with code SYS000000. Until then the
     * fault and rent-back taps only show a toast.
     */
    public boolean isBuilt;

    /**
     * Copy of the is_show_gift preference, read again on every loadUserInfo call.
     */
    public String showGift;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initViews() {
        // Loads the title and isBuilt. Station points are loaded by onResume instead.
        loadUserInfo();
    }

    @Override
    public void initData() {
        // The fault entry is hidden here even though onViewClicked still has a case for it,
        // because a view that is GONE receives no taps.
        tvFaultDeclaration.setVisibility(View.GONE);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is stopped at once rather than when the requests complete, so
            // it never waits on the network.
            smartRefresh.finishRefresh();
            loadUserInfo();
            loadStationPoint();
        });

    }

    /**
     * The ids listed here must match the views MyFragment$$ViewBinder attaches listeners to. An id
     * that is not in the switch below is ignored without any message.
     */
    @OnClick({2131231954, 2131232099, 2131232124, 2131231955, 2131232122, 2131232035, 2131231998, 2131232036, 2131232038, 2131232037, 2131232026, 2131232066, 2131231907, 2131232001, 2131231237, 2131231818})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131231954:
                // isBuilt stays false until the user-info response arrives, so a tap made before
                // then shows the toast whatever the response will later say.
                if (!isBuilt) {
                    ToastUtil.show("电站建设尚未完成");
                } else {
                    ActivityNavigator.start(getActivity(), FaultDeclarationActivity.class);
                }
                break;
            case 2131232099:
                if (!isBuilt) {
                    ToastUtil.show("电站建设尚未完成");
                } else {
                    // Rent back opens no screen. It fetches loan details and shows them in a
                    // dialog.
                    loadLoadDetail();
                }
                break;
            case 2131232035:
                ActivityNavigator.start(getActivity(), MyAccountNewActivity.class);
                break;
            case 2131232124:
                ActivityNavigator.start(getActivity(), ShareActivity.class);
                break;
            case 2131231955:
                ActivityNavigator.start(getActivity(), FeedBackActivity.class);
                break;
            case 2131232122:
                ActivityNavigator.start(getActivity(), SettingActivity.class);
                break;
            case 2131231998:
                ActivityNavigator.start(getActivity(), InsuranceClaimsActivity.class);
                break;
            case 2131232036:
                ActivityNavigator.start(getActivity(), MyContractActivity.class);
                break;
            case 2131232038:
                // The income entry uses its own static starter with requireActivity, which throws
                // if the fragment is detached. The other cases pass getActivity.
                MyIncomeActivity.startActivity2(requireActivity());
                break;
            case 2131232037:
                ActivityNavigator.start(getActivity(), MyOrderListActivity.class);
                break;
            case 2131232026:
                ActivityNavigator.start(getActivity(), ModelTypeStateActivity.class);
                break;
            case 2131232066:
                // The title and the name of the bundled PDF asset are passed under these two keys.
                Bundle bundle = new Bundle();
                bundle.putString("pdf_title", "用户产品手册");
                bundle.putString("pdf_asset_name", "product_manual.pdf");
                ActivityNavigator.start(getActivity(), LocalPdfActivity.class, bundle);
                break;
            // The contact number is fetched and stored before the contact dialog is shown.
            case 2131231907:
                loadContact();
                break;
            case 2131232001:
                openInvitation();
                break;
            case 2131231237:
                startScan();
                break;
            case 2131231818:
                // The target screen depends on the backend's change status, so a request is made
                // first.
                checkChangeStatus();
                break;
        }
    }

    @Override
    public void onNetReload(View view) {

    }

    public final void loadUserInfo() {
        // The entry is shown only when the stored value equals "true" exactly. For example, "true"
        // shows it, while "True" or an empty value leaves the visibility as the layout set it.
        // Nothing in this class hides the entry again.
        showGift = prefs.getString("is_show_gift");
        if (!TextUtils.isEmpty(showGift) && showGift.equals("true"))
            tvMyGift.setVisibility(View.VISIBLE);
        TenantRepository
                .create()
                .getUserInfo()
                .subscribe(new HttpSubscriber<BaseBeans<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseBeans<UserInfoBean> userInfoBeanBaseBeans) {
                        if (null != userInfoBeanBaseBeans) {
                            // Only code SYS000000 updates isBuilt and the title. Any other code
                            // shows the response's msg as a toast and leaves both unchanged. A
                            // null response is ignored.
                            switch (userInfoBeanBaseBeans.code) {
                                case "SYS000000":
                                    isBuilt = userInfoBeanBaseBeans.data.isIsBuilt();
                                    tvTitle.setText(userInfoBeanBaseBeans.data.getName());
                                    break;
                                default:
                                    ToastUtil.show(userInfoBeanBaseBeans.msg);
                                    break;
                            }
                        }
                    }
                });
    }

    public final void checkChangeStatus() {
        TenantRepository
                .create()
                .getChangeResult()
                .subscribe(new HttpSubscriber<BaseBeans<ChangeResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<ChangeResultBean> baseBeans) {
                        // A failed response or a response without data opens
                        // UpdateStationInfoActivity, the same screen as status 0 or 4.
                        if (!ResponseChecker.isSuccess(baseBeans) || baseBeans.getData() == null) {
                            ActivityNavigator.start(getActivity(), UpdateStationInfoActivity.class);
                        } else {
                            // Status 0 or 4 opens UpdateStationInfoActivity, and so do 1, 2 or 8
                            // when isOldUser is true. Any other case opens the review screen with
                            // the status, contract status, URL, reject reason, current-user flag
                            // and id. For example, status 2 with isOldUser false goes to the
                            // review screen, and status 8 with isOldUser true does not.
                            if (baseBeans.getData().changeStatus == 4 ||
                                    baseBeans.getData().changeStatus == 0) {
                                ActivityNavigator.start(getActivity(), UpdateStationInfoActivity.class);
                            } else if (((baseBeans.getData().changeStatus == 1 ||
                                    baseBeans.getData().changeStatus == 2 ||
                                    baseBeans.getData().changeStatus == 8) && baseBeans.getData().isOldUser)) {
                                ActivityNavigator.start(getActivity(), UpdateStationInfoActivity.class);
                            }else {
                                UpdateStationInfoReviewSignActivity.start(getActivity(),
                                        baseBeans.getData().changeStatus,baseBeans.getData().changeContractStatus,
                                        baseBeans.getData().bsUrl,baseBeans.getData().hxRejectReason,
                                        baseBeans.getData().isCurrentUser,baseBeans.getData().id);
                            }
                        }
                    }
                });
    }

    public final void startScan() {
        // The scanner is started only inside the callback handed to PermissionRequester, never
        // directly from this method.
        PermissionRequester.request(getActivity(), () -> {
            Intent intent = new Intent(requireActivity(), CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            config.setDecodeBarCode(true);//是否扫描条形码
            config.setFullScreenScan(true);//是否全屏扫描
            config.setShowAlbum(false);//是否显示相册
            config.setShowFlashLight(false);//是否显示闪光灯
            config.setShowbottomLayout(false);//是否显示灯光、相册布局
            // The scanner receives its settings under the zxingConfig extra key.
            intent.putExtra("zxingConfig", config);
            // onActivityResult checks request code 100 to recognise the scan result.
            startActivityForResult(intent, 100);
        });
    }

    public final void showDialog() {
        // Created on first use and reused afterwards, unless loadLoadDetail has replaced it in the
        // meantime.
        if (dialog == null) dialog = new BaseDialog(getActivity());
        dialog.showContactService();
    }

    public final void openInvitation() {
        TenantRepository
                .create()
                .getInvitation()
                .subscribe(new HttpSubscriber<BaseBeans<InvitationBean>>() {
                    @Override
                    public void onNext(BaseBeans<InvitationBean> invitationBeanBaseBeans) {
                        // Only a successful response that has data with checkInvitationCode true
                        // leads to ActivitiesSubmitActivity. Every other outcome, including a
                        // failed response, opens ActivitiesActivity.
                        if (ResponseChecker.isSuccess(invitationBeanBaseBeans) && invitationBeanBaseBeans.getData() != null) {
                            if (invitationBeanBaseBeans.getData().checkInvitationCode) {
                                ActivityNavigator.start(getActivity(), ActivitiesSubmitActivity.class);
                            } else {
                                ActivityNavigator.start(getActivity(), ActivitiesActivity.class);
                            }
                        } else {
                            ActivityNavigator.start(getActivity(), ActivitiesActivity.class);
                        }
                    }
                });
    }

    public final void loadContact() {
        TenantRepository
                .create()
                .getContactInfo()
                .subscribe(new HttpSubscriber<BaseBeans<ContactBean>>() {
                    @Override
                    public void onNext(BaseBeans<ContactBean> contactBeanBaseBeans) {
                        // On code SYS000000 the number is saved under platform_contact before
                        // showDialog runs. With any other code nothing is shown.
                        if (contactBeanBaseBeans.code.equals("SYS000000")) {
                            prefs.putString("platform_contact", contactBeanBaseBeans.getData().contactTel);
                            showDialog();
                        }
                    }
                });
    }

    public final void loadLoadDetail() {
        TenantRepository
                .create()
                .getLoadDetail()
                .subscribe(new HttpSubscriber<BaseBeans<LoadDetailBean>>() {
                    @Override
                    public void onNext(BaseBeans<LoadDetailBean> loadDetailBeanBaseBeans) {
                        if (loadDetailBeanBaseBeans != null) {
                            // Each response puts a new dialog into the shared field, so onDestroy
                            // dismisses only the most recent one.
                            dialog = new BaseDialog(getActivity());
                            dialog.showLoanDetail(loadDetailBeanBaseBeans);
                        }
                    }
                });
    }

    /**
     * Called from the station-point response when an order exists. The file entry is shown only
     * when isShow is 1, and any other value hides it. A failed response leaves it hidden, as
     * loadStationPoint hid it beforehand.
     */
    public final void loadContract() {
        TenantRepository
                .create()
                .getMyContract()
                .subscribe(new HttpSubscriber<BaseBeans<MyContractBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<MyContractBean> listBaseBeans) {
                        if (ResponseChecker.isSuccess(listBaseBeans) && null != listBaseBeans.getData()) {
                            MyContractBean data = listBaseBeans.getData();
                            // The response can arrive after unbind has set the field to null, so
                            // the field is checked first.
                            if (null != tvMyFile) {
                                tvMyFile.setVisibility(data.isShow == 1 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                });
    }

    public final void loadStationPoint() {
        // Hidden first, so the entry stays hidden unless loadContract later reports isShow 1.
        if (null != tvMyFile) {
            tvMyFile.setVisibility(View.GONE);
        }
        TenantRepository
                .create()
                .getStationPoints()
                .subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>() {
                    @Override
                    public void onNext(BaseBeans<StationPointBean> stationPointBeanBaseBeans) {
                        if (ResponseChecker.isSuccess(stationPointBeanBaseBeans) && stationPointBeanBaseBeans.getData() != null) {
                            if (stationPointBeanBaseBeans.getData().getOrder() != null) {
                                // fpType is stored as text under is_company; for example, fpType 2
                                // is saved as "2". Without an order, "1" is stored.
                                prefs.putString("is_company", String.valueOf(stationPointBeanBaseBeans.getData().getOrder().fpType));
                                // For example, fpType 2 with a household point of 10 shows the
                                // income entry, while a point of 9 or another fpType leaves it as
                                // it was, since nothing here hides it.
                                if (stationPointBeanBaseBeans.getData().getOrder().fpType == 2
                                        && stationPointBeanBaseBeans.getData().getOrder().getHouseholdPoint() > 9) {
                                    tvMyIncome.setVisibility(View.VISIBLE);
                                }
                                // Contract data is requested only when an order exists, so without
                                // an order the file entry stays hidden.
                                loadContract();
                            } else {
                                prefs.putString("is_company", "1");
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the request made in startScan. Other request codes, cancelled scans and
        // results without data are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String stringExtra = data.getStringExtra("codedContent");
                // The scanned text must contain "TV". For example, "ABCTV1" is passed on under
                // tvCode, while an empty result or "ABC" shows a toast.
                if (TextUtils.isEmpty(stringExtra) || !stringExtra.contains("TV")) {
                    ToastUtil.show("请扫码正确的二维码");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("tvCode", stringExtra);
                    ActivityNavigator.start(getActivity(), LoginTvActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is showing is dismissed before the reference is dropped, so it is not left
        // on screen after the fragment is destroyed.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the income and file entries follow the
        // latest order data.
        loadStationPoint();
    }
}
