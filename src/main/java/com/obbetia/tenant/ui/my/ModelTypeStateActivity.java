/*
 * Shows the user's lease mode and whether the design and SiFang agreements must be signed again,
 * and lets the user download and open the design contract. loadData fetches the state, sets which
 * rows are visible, and calls loadContracts when isSignAgainInstall is 1; loadContracts stores the
 * url and name of the first contract with status 1 and a url. The design button sets pendingDesign
 * and starts a permission check and a background download. The PdfDownloadEvent handler opens the
 * file only while pendingDesign is still set. A RefreshEvent reloads the whole screen.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ModelTypeStateBean;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.order.ProtocolCompanyActivity;
import com.obbetia.tenant.ui.order.ProtocolPreviewActivity;
import com.obbetia.tenant.ui.power.GFProductActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.PdfDownloadEvent;
import unnamed.FileDownloader;
import unnamed.NotificationPermissionUtils;
import unnamed.PermissionRequester;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * @Description 设备模式，设计状态，施放状态
 */
public class ModelTypeStateActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_modelType)
    public TextView tv_modelType;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_toDo)
    public LinearLayout ll_toDo;
    @BindView(R.id.tv_toDoTitle)
    public TextView tv_toDoTitle;
    @BindView(R.id.rl_reDesign)
    public RelativeLayout rl_reDesign;
    @BindView(R.id.tv_state_reDesign)
    public TextView tv_state_reDesign;
    @BindView(R.id.tv_goDesign)
    public TextView tv_goDesign;
    @BindView(R.id.rl_reSiFang)
    public RelativeLayout rl_reSiFang;
    @BindView(R.id.tv_state_reSiFang)
    public TextView tv_state_reSiFang;
    @BindView(R.id.tv_goSiFang)
    public TextView tv_goSiFang;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.tv_toChange)
    public TextView tv_toChange;

    /**
     * Both stay null until loadContracts finds a match, so a download started before that reply
     * arrives shows the empty-protocol toast.
     */
    public String contractUrl,contractName;//合同的名称和url
    /**
     * Null until the first successful load; the change button does nothing while it is null, and
     * openContract reads fpType from it.
     */
    public ModelTypeStateBean modelTypeState;

    /**
     * Set only by the design button and cleared when the contract opens and on destroy, so a
     * finished download opens the contract only while this screen is still waiting for it.
     */
    public boolean pendingDesign = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_model_type_state;
    }

    @Override
    public void initView() {
        tvTitle.setText("电站租赁模式");
        // The shared header's save action is hidden on this screen.
        tvSave.setVisibility(View.GONE);

    }

    @Override
    public void loadData() {

        TenantRepository.create().getModelTypeState().subscribe(new HttpSubscriber<BaseBeans<ModelTypeStateBean>>() {
            @Override
            public void onNext(BaseBeans<ModelTypeStateBean> objectBaseBeans) {
                // Both a success status and non-null data are required; anything else shows the
                // empty state and hides the content sections.
                if (ResponseChecker.isSuccess(objectBaseBeans) && objectBaseBeans.getData() != null) {
                    ll_top.setVisibility(View.VISIBLE);
                    modelTypeState = objectBaseBeans.getData();

                    String modelTypeStr = TextUtils.isEmpty(modelTypeState.modelTypeStr) ? "" : modelTypeState.modelTypeStr;
                    tv_modelType.setText(modelTypeStr);

                    // modelType 1 hides the whole to-do section. Example: modelType 2, isSignAgain
                    // 2, isSignAgainInstall 1, fpType 1 shows the section and the design row,
                    // hides the SiFang row, and prefetches contracts.
                    if (modelTypeState.modelType == 1) {
                        ll_toDo.setVisibility(View.GONE);
                    } else {
                        ll_toDo.setVisibility(View.VISIBLE);
                        // When neither agreement needs signing again the section is hidden; the
                        // row visibilities below are still set but cannot be seen.
                        if (modelTypeState.isSignAgain == 2 && modelTypeState.isSignAgainInstall == 2)//设计、施放 都不用重签
                            ll_toDo.setVisibility(View.GONE);

                        rl_reDesign.setVisibility(modelTypeState.isSignAgainInstall == 2 ? View.GONE : View.VISIBLE);

                        // fpType 2 always hides the SiFang row; if the design row is also hidden,
                        // the section title is blanked.
                        if (modelTypeState.fpType == 2) {
                            rl_reSiFang.setVisibility(View.GONE);
                            if (modelTypeState.isSignAgainInstall == 2)
                                tv_toDoTitle.setText("");
                        } else {
                            rl_reSiFang.setVisibility(modelTypeState.isSignAgain == 2 ? View.GONE : View.VISIBLE);
                        }


                        // TextUtils.isEmpty treats null as empty, so a missing status string shows
                        // as blank text.
                        String reDesignStr = TextUtils.isEmpty(modelTypeState.isSignAgainInstallStr) ? "" : modelTypeState.isSignAgainInstallStr;
                        tv_state_reDesign.setText(reDesignStr);

                        String reSiFangStr = TextUtils.isEmpty(modelTypeState.isSignAgainStr) ? "" : modelTypeState.isSignAgainStr;
                        tv_state_reSiFang.setText(reSiFangStr);
                        // Contracts are prefetched only when the design agreement needs signing
                        // again, so the later download usually has a url ready.
                        if (modelTypeState.isSignAgainInstall == 1)
                            loadContracts();
                    }
                    tv_empty.setVisibility(View.GONE);
                } else {
                    // The failure branch also hides tv_toChange; the success branch leaves its
                    // visibility as it was.
                    tv_empty.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                    ll_toDo.setVisibility(View.GONE);
                    tv_toChange.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void onNetReload(View view) {

    }

    /**
     * The notification check comes first: if notifications are off, the user is sent to settings
     * and must tap again to start the download.
     */
    public final void downloadContractPdf() {
        // 先检查通知权限
        if (!NotificationPermissionUtils.isNotificationEnabled(this)) {
            NotificationPermissionUtils.openNotificationSettings(this);
            return;
        }
        if (!TextUtils.isEmpty(contractUrl)) {
            // 文件名为用户名加协议名称
            new Thread(() -> {
                FileDownloader.getInstance(ModelTypeStateActivity.this).download(
                        contractUrl, TextUtils.isEmpty(contractName) ?(tokenManager.getString("user_name")+"设计综合服务协议") : (tokenManager.getString("user_name")+contractName));
            }).start();
        } else {
            ToastUtil.show("协议不能为空");
        }
    }

    public final void checkPermissionAndDownload() {
        // downloadContractPdf is passed to PermissionRequester as the callback that starts the
        // download.
        PermissionRequester.request(ModelTypeStateActivity.this, this::downloadContractPdf);
    }

    /**
     * The response is handled only when it reports success. The loop stops at the first contract
     * with status 1 and a non-empty url. A failed, empty or unmatched response leaves the earlier
     * contractUrl and contractName in place.
     */
    public final void loadContracts() {
        TenantRepository.create().getMyContract().subscribe(new HttpSubscriber<BaseBeans<MyContractBean>>(this) {
            @Override
            public void onNext(BaseBeans<MyContractBean> myContractBeanBaseBeans) {
                if (ResponseChecker.isSuccess(myContractBeanBaseBeans)) {
                    if (myContractBeanBaseBeans.getData() != null) {
                        MyContractBean data = myContractBeanBaseBeans.getData();
                        if (data.contractList != null && data.contractList.size() > 0) {
                            for (MyContractBean.MyContractListBean myContractListBean : data.contractList) {
                                if (myContractListBean.status == 1 && !TextUtils.isEmpty(myContractListBean.url)) {
                                    contractUrl = myContractListBean.url;
                                    contractName = myContractListBean.name;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so a download that finishes later cannot open a contract
        // from a destroyed screen.
        pendingDesign = false;
    }

    @OnClick({R.id.tv_back, R.id.tv_goDesign, R.id.tv_goSiFang, R.id.tv_toChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // pendingDesign is set before anything starts. loadContracts is asynchronous, so this
            // download may use a url stored by an earlier load rather than the one being fetched
            // now.
            case R.id.tv_goDesign:
                pendingDesign = true;
                loadContracts();
                checkPermissionAndDownload();
                break;
            case R.id.tv_goSiFang:
                // Opens another installed app by its package name through ActivityNavigator.
                ActivityNavigator.openApp(this, "com.example.leaseapp");
                break;
            case R.id.tv_toChange:
                // The three attributes are passed on only after loadData has stored the state;
                // before that, the tap is ignored.
                if (modelTypeState != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fpAttribute", modelTypeState.fpAttribute);
                    bundle.putInt("surveyInstalled", modelTypeState.surveyInstalled);
                    bundle.putInt("designInstalled", modelTypeState.designInstalled);
                    ActivityNavigator.start(this, GFProductActivity.class, bundle);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPdf(PdfDownloadEvent msg) {
        // A null or empty result is ignored. "true" means success. Any other non-empty result
        // shows the failure toast, even when no design download is pending.
        if (msg != null && !TextUtils.isEmpty(msg.result)) {
            if (msg.result.equals("true")) {
                if (pendingDesign) {
                    // Cleared here, not on resume: a permission prompt pauses and resumes the
                    // screen while the download still runs.
                    pendingDesign = false;
                    openContract(msg.filePath);
                }
            } else {
                ToastUtil.show("pdf文件下载失败");
            }
        }
    }

    public final void openContract(String savePath){
        // An empty save path starts the permission check and download again instead of opening
        // anything.
        if(TextUtils.isEmpty(savePath)){
            checkPermissionAndDownload();
            return;
        }
        // fpType 1 opens the preview screen with mode 1 and a true flag; any other fpType opens
        // the company protocol screen. Both read modelTypeState, so a successful loadData must
        // come first.
        if (modelTypeState.fpType == 1) {
            ProtocolPreviewActivity.start3(this, contractName, savePath, 1,true);
        } else {
            ProtocolCompanyActivity.start(this, contractName, savePath);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPdf(RefreshEvent msg) {
        // A refreshFlag of "true" reloads; any non-empty refreshTag also reloads. An event
        // carrying both runs loadData twice.
        if (msg != null && !TextUtils.isEmpty(msg.refreshFlag)) {
            if (msg.refreshFlag.equals("true")) {
                loadData();
            }
        }
        if (msg != null && !TextUtils.isEmpty(msg.refreshTag)) {
               loadData();
        }
    }


}
