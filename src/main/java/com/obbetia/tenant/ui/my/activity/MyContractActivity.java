/*
 * Lists the user's contracts with pull-to-refresh and routes a tapped contract to preview, signing
 * or a download that ends in a protocol screen. loadContracts runs on load, on each resume and on
 * a RefreshEvent, storing the response in contractBean, whose fpType later decides the route. For
 * a tap, status 2 previews the PDF, fpType 2 requests a sign url, and anything else sets
 * waitingForPdf, shows a loading dialog and calls downloadContract. The PdfDownloadEvent handler
 * then opens the protocol screen with the downloaded path and dismisses the dialog. pdfUrl,
 * contractName and status are shared fields set on the tap and read after these asynchronous
 * steps.
 */
package com.obbetia.tenant.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;
import com.obbetia.tenant.ui.my.adapter.MyContractAdapter;
import com.obbetia.tenant.ui.order.ProtocolCompanyActivity;
import com.obbetia.tenant.ui.order.ProtocolPreviewActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NotificationPermissionUtils;
import unnamed.PdfDownloadEvent;
import unnamed.FileDownloader;
import unnamed.PermissionRequester;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class MyContractActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartRefresh;

    public MyContractAdapter adapter;
    public MyContractBean contractBean;
    public String pdfUrl,contractName;
    /**
     * Status of the tapped contract, saved only on the download path and forwarded to the protocol
     * screen.
     */
    public int status;
    public BaseDialog loadingDialog;
    /**
     * True only while a download started here is pending, so PDF events from other screens do not
     * open a protocol page; cleared once the page opens, the download fails, settings open, or on destroy.
     */
    public boolean waitingForPdf = false;
    /**
     * Read once from the "isReSignUp" extra, default false, and passed only to the personal
     * protocol preview.
     */
    public boolean isReSignUp = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    public void loadData() {
        loadContracts();
    }

    @Override
    public void initView() {
        tvTitle.setText("我的合同");
        tvSave.setVisibility(View.GONE);
        // Created once here and nulled in onDestroy; every later use checks it for null first.
        loadingDialog = new BaseDialog(this);
        isReSignUp = getIntent().getBooleanExtra("isReSignUp", false);
        smartRefresh.setEnableLoadMore(false);

        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed before the request is sent, so it does not wait for
            // the response.
            smartRefresh.finishRefresh();
            loadContracts();
        });
        adapter = new MyContractAdapter(this, R.layout.item_my_contract, 3);
        adapter.setOnItemClick(contract -> {
            // An empty url stops every route with a toast, preview included.
            if (TextUtils.isEmpty(contract.url)) {
                ToastUtil.show("合同链接为空");
            } else {
                pdfUrl = contract.url;
                contractName = contract.name;
                // Example: a contract with status 2 and a url previews whatever fpType is; status
                // 1 with fpType 2 requests the sign url after permission; status 1 with any other
                // fpType starts the download.
                if (contract.status == 2) {
                    PdfPreviewActivity.start2(MyContractActivity.this, pdfUrl, contractName, true);
                } else {
                    // contractBean stays null until the first successful load, so taps before that
                    // take the download path.
                    if (contractBean != null && contractBean.fpType == 2) {
                        PermissionRequester.request(this, this::loadSignUrl);
                    } else {
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.showLoading();
                        }
                        waitingForPdf = true;
                        status = contract.status;
                        downloadContract();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
    public final void downloadContract() {
        PermissionRequester.request(this, () -> {
            // Runs once PermissionRequester calls back; with notifications off the wait flag is
            // cleared and notification settings open, so nothing is downloaded for this tap.
            if (!NotificationPermissionUtils.isNotificationEnabled(this)) {
                waitingForPdf = false;
                NotificationPermissionUtils.openNotificationSettings(this);
            } else {
                if (!TextUtils.isEmpty(pdfUrl)) {
                    // The file name is the stored user_name followed by the contract name, or by a
                    // fixed suffix when the name is empty; for user "A" and contract "B" it is
                    // "AB".
                    new Thread(() -> FileDownloader.getInstance(this).download(pdfUrl,
 TextUtils.isEmpty(contractName)?tokenManager.getString("user_name") + "设计综合服务协议":tokenManager.getString("user_name") + contractName)).start();
                } else {
                    ToastUtil.show("协议不能为空");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    public final void loadContracts() {
        TenantRepository.create().getMyContract().subscribe(new HttpSubscriber<BaseBeans<MyContractBean>>(this) {
            @Override
            public void onNext(BaseBeans<MyContractBean> resp) {
                // A failed response or null data changes nothing, leaving the previous list and
                // empty-label state as they were.
                if (ResponseChecker.isSuccess(resp) && resp.data != null) {
                    contractBean = resp.getData();
                    adapter.setContract(contractBean);
                    if (contractBean.contractList !=null &&contractBean.contractList.size() > 0) {
                        adapter.setDatas(contractBean.contractList);
                        // tvEmpty is checked for null because the unbinder sets it to null and a
                        // response may arrive after that.
                        if (tvEmpty!=null){
                            tvEmpty.setVisibility(View.GONE);
                        }

                    } else {
                        if (tvEmpty!=null){
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the empty label appears only when no list has been loaded; a list from
                // an earlier load stays on screen.
                if (contractBean ==null||contractBean.contractList==null){
                    if (tvEmpty!=null){
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public final void loadSignUrl() {
        TenantRepository.create().getSignUrl().subscribe(new HttpSubscriber<BaseBeans<SignUrlBean>>(this,false) {
            @Override
            public void onNext(BaseBeans<SignUrlBean> resp) {
                if (ResponseChecker.isSuccess(resp) && resp.getData() != null) {
                    SignUrlBean bean = resp.getData();
                    //请求签署链接成功，跳转到签署页面
                    if (!TextUtils.isEmpty(bean.url)) {
                        SSQSignUrlActivity.launch(MyContractActivity.this, bean.url, 0, "");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        waitingForPdf = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the protocol or settings screen reloads the list.
        loadContracts();
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPdf(PdfDownloadEvent event) {
        if (event != null && !TextUtils.isEmpty(event.flag)) {
            if (event.flag.equals("true")) {
                String pdfPath = event.pdfPath;
                // The file opens only for a download started from this screen, but the dialog is
                // dismissed on every success event.
                if (waitingForPdf) {
                    openProtocol(pdfPath);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } else {
                // Any flag other than "true" ends the wait, shows a failure toast and closes the
                // dialog.
                waitingForPdf = false;
                ToastUtil.show("合同加载失败");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }

    }
    public final void openProtocol(String pdfPath) {
        // An empty path runs downloadContract again with the stored pdfUrl and keeps waitingForPdf
        // set, so the next success event tries to open again.
        if (TextUtils.isEmpty(pdfPath)) {
            downloadContract();
        } else {
            waitingForPdf = false;
            // fpType 2 goes to the company protocol screen; any other value, or a null bean, goes
            // to the personal one, which alone receives isReSignUp.
            if (contractBean != null && contractBean.fpType == 2) {
                //企业
                ProtocolCompanyActivity.start(this, contractName, pdfPath, status);
            } else {
                //个人
                ProtocolPreviewActivity.start3(this, contractName, pdfPath, status, isReSignUp);
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPdf(RefreshEvent event) {
        // Only a RefreshEvent whose result is exactly "true" reloads the list through loadData.
        if (event != null && !TextUtils.isEmpty(event.result)) {
            if (event.result.equals("true")) {
                loadData();
            }

        }

    }
}
