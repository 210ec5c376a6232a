/*
 * Drives the document step of a station-info change request: it fetches the list of file
 * categories the server wants, lets the user attach files or images to each category, uploads
 * them, and submits the finished list. initView reads the extras and builds the adapter and the
 * shared fileBeans list, and loadData fills that list from one of two endpoints chosen by source.
 * A category tap maps its type (1–6) to a request code and opens the picker, and onActivityResult
 * maps the code back to the same type. handlePickedFile and uploadFile then append the uploaded
 * file to the matching category in fileBeans. submitFiles sends whatever the adapter currently
 * holds, and success broadcasts a RefreshEvent and closes the screen.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.luck.picture.lib.utils.ToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityUpdateStationInfoFileBinding;
import com.obbetia.tenant.http.modelbean.ChangeCheckBean;
import com.obbetia.tenant.http.modelbean.ChangeInfoBean;
import com.obbetia.tenant.http.modelbean.UpdateStationInFileBean;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.adapter.UpdateStationInFileAdapter;
import com.obbetia.tenant.ui.insurance.model.PicInfo;
import com.obbetia.tenant.ui.widget.TowBottomTextDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileOpenUtil;
import unnamed.FileTypeUtil;
import unnamed.PermissionRequester;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.UriPathUtil;

public class UpdateStationInfoFileActivity extends BaseBindingActivity<ActivityUpdateStationInfoFileBinding> {

    /**
     * Category list shared by loadData, uploadFile and the adapter; the same instance is handed to
     * adapter.setData, so changes here are what the adapter shows after each refresh.
     */
    public UpdateStationInFileAdapter adapter;
    public List<UpdateStationInFileBean> fileBeans;
    /**
     * Selects the endpoints: 1 loads by change reason and submits without changeId; any other
     * value loads the existing change record and submits with changeId.
     */
    public int source;
    public int changeReasonType;
    public String orderId;
    public String filePath;
    /**
     * Starts as the launch extra; when source is not 1, loadData overwrites it with the server
     * record's id, which submitStationChangeWithOrder later sends.
     */
    public String changeId;

    /**
     * Extra keys must match the ones initView reads; source and changeReasonType go in as ints,
     * and orderId and changeId as strings.
     */
    public static void start(Activity introduce, String orderId, int source, int changeReasonType, String changeId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("changeId", changeId);
        bundle.putInt("source", source);
        bundle.putInt("changeReasonType", changeReasonType);
        ActivityNavigator.start(introduce, UpdateStationInfoFileActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_station_info_file;
    }

    private void setClickListener() {
        binding.titleBar.tvBack.setOnClickListener(view-> finish());
        // Each category type gets its own request code, so the result can be routed back to it:
        // for example, type 4 opens the picker with GET_WORD_QZSMT_CODE (201), and
        // onActivityResult turns 201 back into type 4. Types outside 1–6 open nothing.
        adapter.setListener(new UpdateStationInFileAdapter.OnFileActionListener() {
            @Override
            public void onFileRemoved(int type) {
                switch (type) {
                    case 1:
                        showPickDialog(GET_WORD_YYZZ_CODE);
                        break;
                    case 2:
                        showPickDialog(GET_WORD_GSFC_CODE);
                        break;
                    case 3:
                        showPickDialog(GET_WORD_GSZC_CODE);
                        break;
                    case 4:
                        showPickDialog(GET_WORD_QZSMT_CODE);
                        break;
                    case 5:
                        showPickDialog(GET_WORD_LZSJHT_CODE);
                        break;
                    case 6:
                        showPickDialog(GET_WORD_FDDBRSFZFM_CODE);
                        break;
                }
            }

            @Override
            public void onFileSelected(String url, String type, String fileUrl, String name) {
                openFileByType(url, type, fileUrl, name);
            }
        });
        binding.statusText.setOnClickListener(view -> submitFiles());
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {
        // Both branches replace fileBeans only when the server returns a non-empty fileList; a
        // null or empty list leaves the current categories and adapter untouched.
        if (source == 1) {
            TenantRepository.create().getChangeCheck(changeReasonType).subscribe(new HttpSubscriber<BaseBeans<ChangeCheckBean>>(this) {
                @Override
                public void onNext(BaseBeans<ChangeCheckBean> changeCheckBeanBaseBeans) {
                    if (ResponseChecker.isSuccess(changeCheckBeanBaseBeans)) {
                        if (changeCheckBeanBaseBeans.getData() != null) {
                            ChangeCheckBean data = changeCheckBeanBaseBeans.getData();
                            if (data != null) {
                                ArrayList<UpdateStationInFileBean> fileUrl = data.fileList;
                                if (fileUrl != null && !fileUrl.isEmpty()) {
                                    // Clearing before addAll keeps a repeated load from
                                    // duplicating categories.
                                    fileBeans.clear();
                                    fileBeans.addAll(data.fileList);
                                    adapter.setData(fileBeans);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            TenantRepository.create().getChangeInfo().subscribe(new HttpSubscriber<BaseBeans<ChangeInfoBean>>(this){
                @Override
                public void onNext(BaseBeans<ChangeInfoBean> beans) {
                    if (ResponseChecker.isSuccess(beans)){
                        if (beans.getData()!=null){
                            ChangeInfoBean data = beans.getData();
                            changeId = data.id;
                            ArrayList<UpdateStationInFileBean> fileUrl = data.fileList;
                            if (fileUrl != null && !fileUrl.isEmpty()) {
                                fileBeans.clear();
                                fileBeans.addAll(data.fileList);
                                adapter.setData(fileBeans);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("电站信息变更");
        binding.titleBar.tvSave.setVisibility(View.GONE);
        // A missing source extra defaults to 1, the change-reason branch; a missing
        // changeReasonType defaults to 0.
        source = getIntent().getIntExtra("source", 1);
        changeReasonType = getIntent().getIntExtra("changeReasonType", 0);
        orderId = getIntent().getStringExtra("orderId");
        changeId = getIntent().getStringExtra("changeId");
        // initAdapter must run before setClickListener, which calls adapter.setListener, and
        // before any load callback, which uses fileBeans.
        initAdapter();
        requestPermissions();
        setClickListener();
    }

    public void requestPermissions() {
        PermissionRequester.request(this, () -> {

        });
    }

    public final void initAdapter() {
        adapter = new UpdateStationInFileAdapter(this, 1);
        binding.recyclerView.setAdapter(adapter);
        fileBeans = new ArrayList<>();
    }

    public final void submitFiles() {
        // The adapter's list is submitted, not fileBeans directly; both carry the uploads because
        // uploadFile pushes fileBeans into the adapter. The literal 1 is passed unchanged to both
        // submit calls.
        List<UpdateStationInFileBean> fileUrl = adapter.getData();
        if (source == 1) {
            TenantRepository.create().submitStationChange(orderId, 1, changeReasonType, fileUrl).subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
                @Override
                public void onNext(BaseBeans<Object> objectBaseBeans) {
                    if (ResponseChecker.isSuccess(objectBaseBeans)) {
                        showSubmitSuccess();
                    }
                }
            });
        } else {
            TenantRepository.create().submitStationChangeWithOrder(changeId, orderId, 1, changeReasonType,fileUrl).subscribe(new HttpSubscriber<BaseBeans<Object>>(this){
                @Override
                public void onNext(BaseBeans<Object> beans) {
                    if (ResponseChecker.isSuccess(beans)){
                        showSubmitSuccess();
                    }
                }
            });
        }
    }

    /**
     * The finishPage event closes the first step (UpdateStationInfoActivity) along with this one.
     */
    public final void showSubmitSuccess() {
        ToastUtil.show("提交成功,等待审核");
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.finishPage = true;
        EventBus.getDefault().post(refreshEvent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_WORD_YYZZ_CODE) {
            handlePickedFile(data, 1);
        } else if (requestCode == GET_WORD_QZSMT_CODE) {
            handlePickedFile(data, 4);
        } else if (requestCode == GET_WORD_LZSJHT_CODE) {
            handlePickedFile(data, 5);
        } else if (requestCode == GET_WORD_GSFC_CODE) {
            handlePickedFile(data, 2);
        } else if (requestCode == GET_WORD_GSZC_CODE) {
            handlePickedFile(data, 3);
        } else if (requestCode == GET_WORD_FDDBRSFZFM_CODE) {
            handlePickedFile(data, 6);
        }
    }

    /**
     * Only png, pdf, jpg, doc and docx reach uploadFile. An empty resolved path shows the
     * unsupported-file toast, and a resolved path with an empty type does nothing.
     */
    public final void handlePickedFile(Intent data, int types) {
        if (data != null) {
            Uri uri = data.getData();
            // The result is stored in the filePath field; uploadFile receives it as a parameter
            // and keeps it in each uploaded entry.
            filePath = UriPathUtil.getPath(this, uri);
            String fileType = FileTypeUtil.getFileType(this, uri);
            if (!TextUtils.isEmpty(filePath)) {
                if (!TextUtils.isEmpty(fileType)) {
                    if (fileType.equals("png") || fileType.equals("pdf")
                            || fileType.equals("jpg") || fileType.equals("doc")
                            || fileType.equals("docx")) {
                        uploadFile(filePath, fileType, types);
                    } else {
                        ToastUtil.show("暂不支持此类文件");
                    }
                }
            } else {
                ToastUtil.show("暂不支持此类文件");
            }

        }
    }

    /**
     * pdf opens an in-app preview of the remote url, and office types open the local path in an
     * external app. Every other type, png and jpg included, goes to the image preview as a
     * one-item list with an empty label.
     */
    public final void openFileByType(String url, String fileType, String filePath, String name) {
        switch (fileType) {
            case "pdf":
                PdfPreviewActivity.start2(UpdateStationInfoFileActivity.this, url, name, false);
                break;
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
                openFile(filePath);
                break;
            default:
                List<String> urlList = new ArrayList<>();
                urlList.add(url);
                previewImages(urlList, "");
        }
    }

    /**
     * Maps the extension to a MIME type for the upload; png and jpg fall to the default image/jpg.
     * On success the new entry is added to every category whose type equals types, and the list is
     * created when it is still null. The adapter is refreshed even if fileBeans is empty and
     * nothing was added.
     */
    public final void uploadFile(String filePath, String fileType, int types) {
        String fileMimeType;
        switch (fileType) {
            case "pdf":
                fileMimeType = "application/pdf";
                break;
            case "docx":
                fileMimeType = "application/msword";
                break;
            case "doc":
                fileMimeType = "application/msword";
                break;
            case "xls":
                fileMimeType = "application/x-xlw";
                break;
            case "xlsx":
                fileMimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            default:
                fileMimeType = "image/jpg";
        }
        TenantRepository.create().uploadFileWithMime(new File(filePath), fileMimeType, 5, "文件类").subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadFileBean> uploadFileBeanBaseBeans) {
                if (ResponseChecker.isSuccess(uploadFileBeanBaseBeans)) {
                    UploadFileBean data = uploadFileBeanBaseBeans.getData();
                    ToastUtil.show("上传成功");
                    if (data != null) {
                        UploadFileBean uploadBean = new UploadFileBean();
                        // The entry keeps both the local path (dowFileUri) and the server uri
                        // (url), so later previews can use either, as openFileByType does.
                        uploadBean.dowFileUri = filePath;
                        uploadBean.fileType = fileType;
                        uploadBean.url = uploadFileBeanBaseBeans.getData().uri;
                        uploadBean.name = data.originalFilename;
                        if (fileBeans != null && !fileBeans.isEmpty()) {
                            for (UpdateStationInFileBean bean : fileBeans) {
                                if (bean.type == types) {
                                    if (bean.list == null) {
                                        bean.list = new ArrayList<>();
                                    }
                                    bean.list.add(uploadBean);
                                }
                            }
                        }
                        adapter.setData(fileBeans);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * An empty path does nothing. Any exception, including no app being able to handle the Intent
     * from startActivity, shows a toast instead of crashing.
     */
    public final void openFile(String fileUrl){
        if (!TextUtils.isEmpty(fileUrl)){
            try {
                File file = new File(fileUrl);
                String fileExtension = FileOpenUtil.getExtension(fileUrl);
                Intent openFileIntent = FileOpenUtil.getOpenIntent(UpdateStationInfoFileActivity.this,file,fileExtension);
                startActivity(openFileIntent);
            } catch (Exception e) {
                ToastUtils.showToast(UpdateStationInfoFileActivity.this, "找不到能预览此文件的应用");
            }
        }
    }

    /**
     * Empty entries are skipped, but labels keep the original 1-based index: with type "A" and
     * ["x", "", "y"], the labels are "A-1" and "A-3". An empty type gives every item an empty
     * label. The preview always opens at the first item.
     */
    public void previewImages(List<String> imageList, String type) {
        if (imageList == null || imageList.isEmpty()) return;
        List<PicInfo> picInfoList = new ArrayList<>();

        for (int i = 0; i < imageList.size(); i++) {
            if (TextUtils.isEmpty(imageList.get(i))) {
                continue;
            }
            picInfoList.add(new PicInfo(TextUtils.isEmpty(type) ? "" : type + "-" + (i + 1), imageList.get(i)));
        }

        if (picInfoList.isEmpty()) return;

        ActivityNavigator.openPicPreview(UpdateStationInfoFileActivity.this, picInfoList, 0);
    }


    /**
     * Six distinct request codes, each tied to one category type in both setClickListener and
     * onActivityResult; changing one means changing both mappings.
     */
    public final static int GET_WORD_YYZZ_CODE = 200;
    public final static int GET_WORD_QZSMT_CODE = 201;
    public final static int GET_WORD_LZSJHT_CODE = 202;
    public final static int GET_WORD_GSFC_CODE = 203;
    public final static int GET_WORD_GSZC_CODE = 204;
    public final static int GET_WORD_FDDBRSFZFM_CODE = 205;

    /**
     * typeCode is reused as the request code for both options, so either pick comes back to
     * onActivityResult as the same category.
     */
    public final void showPickDialog(int typeCode) {
        TowBottomTextDialog towBottomTextDialog = new TowBottomTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("oneText", "文件");
        bundle.putString("twoText", "图片");
        towBottomTextDialog.setArguments(bundle);
        towBottomTextDialog.setListener(new TowBottomTextDialog.OnOptionClickListener() {
            @Override
            public void onFirstClick() {
                // Installing a VmPolicy built with no detections replaces the process VM policy,
                // so no VM checks are active from this point on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                // API 30 and above use ACTION_OPEN_DOCUMENT directly; lower levels wrap
                // ACTION_GET_CONTENT in a chooser. Both accept any MIME type and leave filtering
                // to handlePickedFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    UpdateStationInfoFileActivity.this.startActivityForResult(intent, typeCode);
                } else {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    UpdateStationInfoFileActivity.this.startActivityForResult(Intent.createChooser(intent, "选择一个文件"), typeCode);
                }
            }

            @Override
            public void onSecondClick() {
                // The gallery pick returns a MediaStore image Uri, which handlePickedFile resolves
                // to a path and a type like any other file.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                UpdateStationInfoFileActivity.this.startActivityForResult(intent, typeCode);
            }
        });
        towBottomTextDialog.show(getSupportFragmentManager(), "callPhoneDialog");
    }
}
