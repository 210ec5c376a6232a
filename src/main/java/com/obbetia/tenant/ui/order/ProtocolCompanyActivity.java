/*
 * Shows a protocol PDF from a local file and lets the tenant download it or go on to sign. start
 * packs the title, path and optional sign status into extras, and loadData reads them back to set
 * the title, show the download button and load the PDF. Each onResume fetches the tenant's
 * contracts to decide whether the bottom signing bar is shown. onViewClicked then toggles the
 * agreement mark, saves the file, or, after a permission request, fetches a signing URL and opens
 * it in SSQSignUrlActivity. The screen finishes when a RefreshEvent reports a signed or re-signed
 * contract.
 */
package com.obbetia.tenant.ui.order;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.FileSavePresenter;
import unnamed.PermissionRequester;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class ProtocolCompanyActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.pdfview)
    public PDFView pdfview;
    @BindView(R.id.tv_sign_select)
    public TextView tv_sign_select;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    /**
     * Both come from the launching extras in loadData, and pdfPath is also the file that the
     * download button saves.
     */
    public String protocolName;
    public String pdfPath;

    /**
     * Loading dialog shown while the signing URL is fetched; it is built in loadData, so it exists
     * before any click arrives.
     */
    public BaseDialog dialog10;
    public FileSavePresenter downloader;
    /**
     * Flipped by each tap on the agreement mark, and signing is refused while it is false; it
     * starts false on every new instance.
     */
    public boolean agreed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol_company;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
    }

    /**
     * Delivered on the main thread so finish runs there; a signed or re-signed marker that is
     * neither null nor empty closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(RefreshEvent events) {
        if (!TextUtils.isEmpty(events.contractSigned)) {
            finish();
        }
        if (!TextUtils.isEmpty(events.contractResigned)) {
            finish();
        }
    }

    @Override
    public void loadData() {
        protocolName = getIntent().getStringExtra("protocolName");
        pdfPath = getIntent().getStringExtra("pdfPath");
        // Defaults to 0 when the extra is absent, which is what the two-argument start produces.
        int signStatus = getIntent().getIntExtra("signStatus", 0);

        tvTitle.setText(protocolName);
        tvSave.setText("下载");
        // Download is shown only for sign status 2, so a screen launched through the shorter start
        // gets status 0 and keeps the button hidden.
        tvSave.setVisibility(signStatus == 2 ? View.VISIBLE : View.GONE);

        dialog10 = new BaseDialog(this);

        //加载pdf
        if (!TextUtils.isEmpty(pdfPath)) {
            // Clears any document the viewer already holds before the file is opened again.
            pdfview.recycle();

            // Pages scroll vertically, with swipe and double-tap zoom; with an empty or missing
            // path the viewer is left blank.
            pdfview.fromFile(new File(pdfPath))
                    .swipeHorizontal(false)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .load();
        }
    }

    /**
     * Shows the bottom signing bar when at least one listed contract has status 1 and hides it
     * otherwise. A null response, null data or an empty list leaves its visibility as it was. For
     * example, statuses [0, 1, 2] stop at the second entry and show the bar.
     */
    public final void loadContract() {
        TenantRepository.create().getMyContract()
                .subscribe(new HttpSubscriber<BaseBeans<MyContractBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<MyContractBean> myContractBeanBaseBeans) {
                        if (myContractBeanBaseBeans != null) {
                            MyContractBean myContractBean = myContractBeanBaseBeans.getData();
                            if (myContractBean != null) {
                                List<MyContractBean.MyContractListBean> myContractList = myContractBean.contractList;
                                if (myContractList != null && myContractList.size() > 0) {
                                    boolean showCompany = false;
                                    for (MyContractBean.MyContractListBean bean : myContractBean.contractList) {
                                        if (bean.status == 1) {
                                            showCompany = true;
                                            break;
                                        }
                                    }
                                    // The view field is null once bindings are cleared, and the
                                    // reply can arrive after that.
                                    if (ll_bottom != null) {
                                        ll_bottom.setVisibility(showCompany ? View.VISIBLE : View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * signContract runs from the callback passed to PermissionRequester rather than being called
     * directly.
     */
    public void requestSign() {
        PermissionRequester.request(this, () -> {
            signContract();
        });
    }

    public final void signContract() {

        // The agreement mark must be ticked first; otherwise only a prompt is shown and no request
        // is sent.
        if (!agreed) {
            ToastUtil.show("请阅读并勾选页面协议");
            return;
        }

        // Avoids showing the loading dialog again if it is already up.
        if (dialog10 != null && !dialog10.isShowing()) {
            dialog10.showLoading();
        }
        TenantRepository.create().getSignUrl()
                .subscribe(new HttpSubscriber<BaseBeans<SignUrlBean>>() {

                    @Override
                    public void onNext(BaseBeans<SignUrlBean> beans) {
                        // Every reply dismisses the loading dialog. Only a successful reply with a
                        // non-empty URL opens the signing page, so an empty URL just closes the
                        // dialog.
                        if (ResponseChecker.isSuccess(beans) && beans.getData() != null) {
                            SignUrlBean bean = beans.getData();
                            if (!TextUtils.isEmpty(bean.url)) {
                                SSQSignUrlActivity.launch(ProtocolCompanyActivity.this, bean.url, 0, "");
                            }
                            if (dialog10 != null) {
                                dialog10.dismiss();
                            }
                        } else {
                            if (dialog10 != null) {
                                dialog10.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the loading dialog is closed so it
                        // does not stay up after a failure.
                        super.onError(e);
                        if (dialog10 != null) {
                            dialog10.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (dialog10 != null && dialog10.isShowing()) {
            dialog10.dismiss();
        }
        downloader = null;
    }

    @OnClick({R.id.back, R.id.tv_sign, R.id.tv_sign_select, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sign:
                requestSign();
                break;
            case R.id.tv_sign_select:
                // The agreement state drives both the sign button's selected state and the check
                // icon beside the mark.
                agreed = !agreed;
                tv_sign.setSelected(agreed);

                Drawable drawable = getResources().getDrawable(true == agreed ? R.mipmap.selected : R.mipmap.unselected);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon has no area to draw in.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_sign_select.setCompoundDrawables(drawable, null, null, null);
                break;

            case R.id.tv_save:
                //下载
                if (downloader == null) {
                    // The presenter is created on first use and reused for later taps; onDestroy
                    // drops it.
                    downloader = new FileSavePresenter(this);
                }
                downloader.saveFile(pdfPath);
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried again on every return to the screen, such as coming back from the signing page,
        // so the bar follows the current contract states.
        loadContract();
    }

    public static void start(Activity activity, String name, String pdfPath) {
        Bundle bundle = new Bundle();
        bundle.putString("protocolName", name);
        bundle.putString("pdfPath", pdfPath);
        ActivityNavigator.start(activity, ProtocolCompanyActivity.class, bundle);
    }

    /**
     * Same as the three-argument form, but it also passes the sign status that decides whether
     * download is shown.
     */
    public static void start(Activity activity, String name, String pdfPath, int signStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("protocolName", name);
        bundle.putString("pdfPath", pdfPath);
        bundle.putInt("signStatus", signStatus);
        ActivityNavigator.start(activity, ProtocolCompanyActivity.class, bundle);
    }
}
