/*
 * Lets the user pick a PDF from device storage and returns it to the calling activity. Each
 * refresh (from initView, onResume and pull-to-refresh) first checks storage access. When access
 * is there, it queries the media store for paths ending in .pdf into fileList. It then posts a
 * message whose handler shows either the list or the empty notice. Tapping an item puts the chosen
 * PDFFileInfo under "pdfInfo" in the result and finishes; the back button finishes without setting
 * a result.
 */
package com.obbetia.tenant.ui.pdf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.pdf.adapter.PdfAdapter;

import java.io.File;
import java.util.ArrayList;

import unnamed.PdfUtils;
import unnamed.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PDFSearchActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    /**
     * Filled by loadPdfFiles and handed to the adapter by the handler; each load clears it first.
     */
    public ArrayList<PDFFileInfo> fileList = new ArrayList<>();
    public PdfAdapter adapter;

    /**
     * Static, so it is shared by every instance of the activity; only isFastClick reads and writes
     * it.
     */
    public static long lastClickTime = 0;
    /**
     * Bound to the looper of the thread that creates the activity. Message 1 comes from
     * refreshList after the load step, so the list is read after it has been filled.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                if (fileList != null && fileList.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    adapter.setNewData(fileList);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Returns true when called within 500 ms of the last call that returned false. For example,
     * calls at 1000, 1300 and 1600 ms return false, true and false, because lastClickTime moves
     * only when the result is false.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_search;
    }

    @Override
    public void initView() {
        tv_save.setVisibility(View.GONE);
        tvTitle.setText("");
        // Only pull-to-refresh is used, because each load reads the whole list at once.
        smartRefresh.setEnableLoadMore(false);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation right away, since the reload below runs
                // synchronously.
                smartRefresh.finishRefresh();
                // Empties the shown list at once; the reload below fills it again.
                fileList.clear();
                adapter.notifyDataSetChanged();
                refreshList();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PdfAdapter(this);
        adapter.setmItemOnClickListener (new PdfAdapter.ItemClickListener() {
            @Override
            public void onClick(PDFFileInfo info) {
                // Rejects files above 50 GiB: 50L * 1024 * 1024 * 1024 = 53,687,091,200 bytes. The
                // leading long factor keeps the product from overflowing int.
                if(info.fileSize > 50L * 1024 * 1024 * 1024){
                    ToastUtil.show("文件太大，请重新选择");
                    return;
                }
                Intent intent=new Intent();
                Bundle bundle = new Bundle();
                // The entry travels as a Serializable extra under the key "pdfInfo".
                bundle.putSerializable("pdfInfo", info);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);

        refreshList();
    }

    public final void checkStorageAccess() {

        // On Android 11 and up without all-files access, the user only gets a dialog that opens
        // the settings screen. Nothing is loaded, so the handler then shows the empty notice
        // unless fileList still holds earlier results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // Android 11上,没有MANAGE_EXTERNAL_STORAGE权限,不进行存储路径统计
            if (isFastClick()) {
                // Skips the dialog if one was offered within the last 500 ms.
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("本程序需要您同意允许访问所有文件权限")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 授权允许管理所有文件
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        // When the user returns from settings, onResume runs refreshList again,
                        // which rechecks access.
                        startActivity(intent);
                        dialog.dismiss();
                    });
            builder.show();
        } else {
            loadPdfFiles();
        }
    }

    public void loadPdfFiles() {
        // 查询数据库获取pdf文件属性
        String[] selects = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Images.Media.DATA,
                MediaStore.Files.FileColumns.DATA,
        };

        // The query may return a null cursor, and both null checks below guard against that; in
        // that case fileList keeps its earlier contents.
        Cursor pdfCursor = getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                selects,
                "(_data LIKE '%.pdf')", null, null);

        int dataColumn = 0;
        if (pdfCursor != null) {
            // Only the file path column is read; the other columns in the projection are not used
            // here.
            dataColumn = pdfCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        }
        File file;
        PDFFileInfo fileInfo;
        String filePath;
        if (pdfCursor != null) {
            // each run lists the files once (it runs from initView and again from onResume)
            fileList.clear();
            while (pdfCursor.moveToNext()) {
                filePath = pdfCursor.getString(dataColumn);
                file = new File(filePath);
                // Name, size and time for each row come from PdfUtils working on the File, not
                // from the cursor columns.
                fileInfo = PdfUtils.getFileInfo(file);

                fileList.add(fileInfo);
            }
            pdfCursor.close();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onNetReload(View v) {
    }

    public final void refreshList() {
        checkStorageAccess();
        if (handler != null) {
            // Sent after checkStorageAccess returns, so the handler shows whatever this pass
            // loaded, or the earlier contents when access is missing.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, for example after access has been granted in
        // settings.
        refreshList();
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
