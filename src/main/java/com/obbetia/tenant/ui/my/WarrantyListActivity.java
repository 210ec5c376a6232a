/*
 * Shows the warranty slips for one order in a pull-to-refresh list and lets each be downloaded or
 * previewed as a PDF. initView reads the order id from the launching intent and sets up the
 * adapter, and loadWarrantyList fetches the list for that id on load and on each refresh, toggling
 * the empty label. Tapping download records the item's url and title in shared fields, then
 * checkStoragePermission picks a path by Android version before downloadPdf runs on a background
 * thread. A PdfDownloadEvent delivered on the main thread then opens the file or shows a failure
 * toast, while preview hands the url straight to PdfPreviewActivity.
 */
package com.obbetia.tenant.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.WarrantyListBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.WarrantyListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PdfDownloadEvent;
import unnamed.FileDownloader;
import unnamed.FileViewer;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class WarrantyListActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    /**
     * Taken from the "orderGuid" intent extra; a missing extra leaves it null, and that null is
     * what the list request receives.
     */
    public String orderGuid;
    public WarrantyListAdapter adapter;
    /**
     * Set by the download tap just before the permission check and read later by downloadPdf, so a
     * second tap before a grant changes what the pending download fetches.
     */
    public String  pdfUrl,pdfTitle;
    public FileViewer pdfHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_warranty;
    }

    @Override
    public void loadData() {
        loadWarrantyList();
    }

    @Override
    public void initView() {
        // Must exist before a successful PdfDownloadEvent is handled, because that handler calls
        // open on it.
        pdfHelper=new FileViewer(this);
        tvTitle.setText("保修单列表");
        tvSave.setVisibility(View.GONE);
        orderGuid=getIntent().getStringExtra("orderGuid");
        setupAdapter();
        // Only pull-down refresh is used; each refresh reloads the whole list for the same order.
        smartrefresh.setEnableLoadMore(false);

        smartrefresh.setOnRefreshListener(refreshLayout ->
                loadWarrantyList());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(PdfDownloadEvent event) {
        // Events with a null or empty flag are ignored; only the exact string "true" counts as
        // success, and any other flag shows the failure toast.
        if (event != null && !TextUtils.isEmpty(event.flag)) {
            if (event.flag.equals("true")) {
                pdfHelper.open(event.pdfPath);
            } else {
                ToastUtil.show("pdf文件下载失败");
            }
        }
    }
    public void downloadPdf() {
        // pdfUrl and pdfTitle are read when the thread runs, and nothing is returned to this
        // screen from it.
        new Thread(() -> FileDownloader.getInstance(this).download(pdfUrl, pdfTitle)).start();
    }
    public final void checkStoragePermission() {
        // On Android 11 (API R) and above, all-files access is checked; without it the settings
        // screen opens with request code 1024 and the download resumes in onActivityResult. From
        // API 23 up to 29 a runtime request runs and downloads only when granted; below 23 it
        // downloads at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                downloadPdf();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                //跳转到系统设置让用户授予权限
                startActivityForResult(intent, 1024);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequester.request(this, new PermissionCallback() {
                @Override
                public void onGranted() {
                    downloadPdf();
                }
            });
        } else {
            downloadPdf();
        }
    }
    public final void loadWarrantyList() {
        TenantRepository.create().getWarrantyList(orderGuid).subscribe(
                new HttpSubscriber<BaseBeans<List<WarrantyListBean>>>(this) {
                    @Override
                    public void onNext(BaseBeans<List<WarrantyListBean>> resp) {
                        smartrefresh.finishRefresh();
                        // The refresh spinner is stopped first in every case; a failed response,
                        // null data or an empty list shows the empty label, and only a non-empty
                        // list replaces the adapter contents.
                        if (ResponseChecker.isSuccess(resp) && resp.getData() != null) {
                            if (resp.getData().size() > 0) {
                                adapter.setNewData(resp.getData());
                                tv_empty.setVisibility(View.GONE);

                            } else {
                                tv_empty.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the spinner is stopped so the
                        // pull gesture works again.
                        super.onError(e);
                        smartrefresh.finishRefresh();
                    }

                });

    }
    public final void setupAdapter() {
        adapter = new WarrantyListAdapter(R.layout.item_refundable_order_list);
        mRecyclerView.setAdapter(adapter);
        // The lambda parameter named adapter shadows the field, so this.adapter looks up the item;
        // a null item is skipped in both branches.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            WarrantyListBean item = this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tvDownLoad:
                    if (item != null) {
                        pdfUrl=item.url;
                        // An empty or null title falls back to a fixed default name for the
                        // download.
                        pdfTitle=TextUtils.isEmpty(item.title)?"保修单":item.title;
                        checkStoragePermission();
                    }
                    break;
                case R.id.tvPreview:
                    if (item != null) {
                        // Preview gets the item's url and title as they are, without the
                        // download's title fallback, and passes false as the last flag.
                        PdfPreviewActivity.start2(this, item.url,item.title, false);
                    }
                    break;
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1024 from checkStoragePermission is handled; access is checked again
        // because the result code from the settings screen is not used.
        if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                downloadPdf();
            } else {
                ToastUtil.show("存储权限获取失败");
            }
        }
    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        // Only the back view is bound to this method, so a click here finishes the activity.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
        }
    }
}
