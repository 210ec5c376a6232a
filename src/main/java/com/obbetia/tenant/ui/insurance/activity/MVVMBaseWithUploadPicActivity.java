/*
 * Abstract base for data-binding activities that upload pictures and files, and that download and
 * open files. Picked picture paths go to uploadFromPath, while PDF picks come back through
 * onActivityResult into uploadFile. Both post to the tenant repository and hand a non-empty
 * returned URI to the subclass through onPicUploaded or onFileUploaded. createPicAdapter wires a
 * picture grid to a caller's callback and opens previewPics on a tap. downloadFile fetches a URL
 * with an access token header, saves it under the app's downloads directory and opens it by MIME
 * type, falling back to the FileViewer created in initView.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.insurance.adapter.Pic80Adapter;
import com.obbetia.tenant.ui.insurance.model.PicInfo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import unnamed.ActivityNavigator;
import unnamed.FileViewer;
import unnamed.LogUtil;
import unnamed.TlsFactory;
import unnamed.TenantRepository;

/**
 *@des:选择图片基类
 *
 */
public abstract class MVVMBaseWithUploadPicActivity<VDB extends ViewDataBinding> extends BaseBindingActivity<VDB> {

    public String fileUrl;//下载文件参数
    public String fileName;//下载文件参数
    public FileViewer fileOpener;


    {
        //下载任务,创建后未被执行
        new Runnable() {
            @Override
            public void run() {
                downloadFile(fileUrl, fileName);
            }
        };
    }


    /**
     * Passed unchanged to every upload call; it stays null unless a subclass assigns it.
     */
    public String uploadDir;

    public abstract void onFileUploaded(String url);

    public abstract void onPicUploaded(String url);

    /**
     * Set by a photo tap just before previewPics, which passes it on so the preview can open at
     * that picture.
     */
    public String currentUrl;//放大预览 当前url

    /**
     * 上传资源文件
     *
     * @param file
     */
    public final void uploadFile(final File file, String selectType) {
        // selectType is sent as the MIME type; onActivityResult passes application/pdf. Success
        // needs a non-null response whose code equals "SYS000000" and a non-empty data uri. Any
        // other response ends without a callback, and request errors are left to HttpSubscriber.
        TenantRepository.create()
                .uploadFileWithMime(file, selectType, 2, uploadDir)
                .subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(MVVMBaseWithUploadPicActivity.this) {
                    @Override
                    public void onNext(BaseBeans<UploadFileBean> uploadFileBeanBaseBeans) {
                        if (uploadFileBeanBaseBeans != null &&
                                !TextUtils.isEmpty(uploadFileBeanBaseBeans.getCode()) &&
                                TextUtils.equals(uploadFileBeanBaseBeans.getCode(), "SYS000000")) {
                            if (uploadFileBeanBaseBeans.getData() != null && !TextUtils.isEmpty(uploadFileBeanBaseBeans.getData().uri)) {
                                onFileUploaded(uploadFileBeanBaseBeans.getData().uri);
                            }
                        }
                    }
                });
    }
    public final String getMimeType(String fileType) {
        String mime = "";
        if (!TextUtils.isEmpty(fileType)) {
            fileType = fileType.toLowerCase();
            if (fileType.equals("pdf")) {
                mime = "application/pdf";
            } else if (fileType.equals("jpg") || fileType.equals("gif") || fileType.equals("png") || fileType.equals("jpeg") || fileType.equals("bmp")) {
                mime = "image/*";
            } else if (fileType.equals("xls") || fileType.equals("xlsx")) {
                mime = "application/vnd.ms-excel";
            } else if (fileType.equals("doc") || fileType.equals("docx")) {
                mime = "application/msword";
            } else if (fileType.equals("ppt")) {
                mime = "application/vnd.ms-powerpoint";
            }
        }
        return mime;
    }



    /**
     * Uses the same success rule as uploadFile but sends no MIME argument, and the URI goes to
     * onPicUploaded instead of onFileUploaded.
     */
    public void uploadFromPath(final String path) {
        TenantRepository.create()
                .uploadFileWithType(new File(path), 2, uploadDir)
                .subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(MVVMBaseWithUploadPicActivity.this) {
                    @Override
                    public void onNext(BaseBeans<UploadFileBean> uploadFileBeanBaseBeans) {
                        if (uploadFileBeanBaseBeans != null &&
                                !TextUtils.isEmpty(uploadFileBeanBaseBeans.getCode()) &&
                                TextUtils.equals(uploadFileBeanBaseBeans.getCode(), "SYS000000")) {
                            if (uploadFileBeanBaseBeans.getData() != null && !TextUtils.isEmpty(uploadFileBeanBaseBeans.getData().uri)) {
                                onPicUploaded(uploadFileBeanBaseBeans.getData().uri);
                            }
                        }
                    }
                });
    }
    @Override
    public void initView() {
        // fileOpener exists only after this runs, so a subclass that overrides initView without
        // calling super leaves the fallback in downloadFile without a viewer.
        fileOpener = new FileViewer(this);

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with data and request code 1024 is handled. The PDF info must
        // arrive as a serializable pdfInfo extra with a non-empty filePath; otherwise the result
        // is dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {

                if (requestCode == 1024) {
                    //PDF文件
                    Bundle bundle = data.getExtras();
                    if (bundle == null) return;
                    PDFFileInfo fileInfo = (PDFFileInfo) bundle.getSerializable("pdfInfo");
                    if (fileInfo == null || TextUtils.isEmpty(fileInfo.filePath)) return;
                    uploadFile(new File(fileInfo.filePath), "application/pdf");
                }

            }
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Used by createPicAdapter; onPicRemoved carries no position, so the receiver is not told
     * which picture was removed.
     */
    public interface PicActionCallback {
        void onAddClicked();

        void onPicRemoved();

    }

    /**
     * maxCount is handed to the adapter, and compName labels the previews. A removal only notifies
     * the listener: the adapter position is not passed on and picUrls is not changed here. A photo
     * tap previews the same picUrls list the caller passed in, so later additions to that list are
     * included.
     */
    public Pic80Adapter createPicAdapter(final int maxCount, final List<String> picUrls, final String compName, final PicActionCallback listener) {
        Pic80Adapter adapter = new Pic80Adapter(this);
        adapter.setMaxCount(maxCount);
        adapter.setListener(new Pic80Adapter.PicActionListener() {
            @Override
            public void onAddClick() {
                if (listener != null) listener.onAddClicked();
            }

            @Override
            public void remove(int position) {
                if (listener != null) listener.onPicRemoved();

            }

            @Override
            public void onPhotoClick(int position, String url) {
                currentUrl = url;
                previewPics(picUrls, compName);

            }

        });
        return adapter;
    }

    /**
     * Strips any query, then returns the lowercased text after the last dot: "dir/report.PDF?v=2"
     * becomes "dir/report.PDF" and then "pdf". With no dot, lastIndexOf gives -1, so the whole
     * path comes back lowercased; null or empty input gives an empty string.
     */
    public final String getFileExtension(String fileUrl){
        String type = "";
        if (!TextUtils.isEmpty(fileUrl)){
            int queryIndex = fileUrl.indexOf("?");
            String path = queryIndex < 0 ? fileUrl : fileUrl.substring(0, queryIndex);
            int lastPointIndex = path.lastIndexOf(".");
            type = path.substring(lastPointIndex + 1).toLowerCase();
        }
        return type;
    }
    /**
     * 预览图片
     *
     * @param picUrls
     * @param compName
     */
    public void previewPics(List<String> picUrls, String compName) {
        // Labels follow the position in the original list, so ["a", "", "c"] with compName X gives
        // X-1 and X-3: the blank entry is skipped but still counted. An empty compName leaves the
        // labels empty, and nothing opens if no non-empty URL remains.
        if (picUrls == null || picUrls.size() == 0) return;
        List<PicInfo> list = new ArrayList<>();
        for (int i = 0; i < picUrls.size(); i++) {
            if (TextUtils.isEmpty(picUrls.get(i))) continue;
            list.add(new PicInfo(TextUtils.isEmpty(compName) ? "" : compName + "-" + (i + 1), picUrls.get(i)));
        }
        if (list.size() == 0) return;
        ActivityNavigator.openPicPreview(this, list, currentUrl);
    }




    /**
     * 下载文件
     */
    public final void downloadFile(String downUrl, String saveName) {
        // The request, the save and the open all run on the calling thread, which blocks until
        // they finish; only the viewer fallbacks are posted with runOnUiThread. Any exception,
        // including a failed connect or write, is logged and swallowed, and a non-200 status is
        // only logged.
        InputStream inputStream;
        String saveFile;
        try {
            String token = tokenManager.getToken();
            URL url = new URL(downUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // For https URLs the connection gets the default-trust TLS context from
            // applySslContext and the default hostname verifier. The TlsFactory socket factory is
            // set afterwards, so it is the one the connection ends up using.
            if (downUrl.startsWith("https")){
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                applySslContext(httpsConn);
                httpsConn.setHostnameVerifier(hostnameVerifier);
                httpsConn.setSSLSocketFactory(TlsFactory.createSocketFactory());
                conn = httpsConn;
            }
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // The token is sent in an accessToken header, and both timeouts are 60,000 ms.
            conn.setRequestProperty("accessToken",token);
            conn.setUseCaches(false);
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            conn.connect();
            if (conn.getResponseCode() == 200) {
                inputStream = conn.getInputStream();
                byte[] data = new byte[1];
                int len;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(output);
                // Reads one byte at a time; the loop ends when read returns 0 or -1, and each pass
                // writes the single byte held in data.
                len = inputStream.read(data);
                while (len > 0) {
                    bufferedOutputStream.write(data);
                    len = inputStream.read(data);
                }
                // Closing flushes the buffered stream so that toByteArray sees every byte.
                bufferedOutputStream.close();
                data = output.toByteArray();
                // 文件保存位置

                saveFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                // The downloads directory is created if missing before the file is written.
                File file = new File(saveFile);
                if (!file.exists()){
                    file.mkdirs();
                }
                // The saved name is saveName plus the extension taken from the URL, appended
                // directly to the directory path.
                saveFile +=  saveName + "." + getFileExtension(downUrl);

                File downloadedFile = new File(saveFile);

                FileOutputStream out = new FileOutputStream(downloadedFile);
                out.write(data);
                out.close();
                conn.disconnect();
                LogUtil.log("kds", "下载完成");
                // With a known MIME type the system is asked to open the file. If building or
                // starting that intent throws, the in-app viewer opens it instead, and unknown
                // types go straight to the viewer.
                if (!TextUtils.isEmpty(getMimeType(getFileExtension(downUrl)))){
                    //可以获取到mimeType,直接调用系统打开
                    try {
                        Intent intent = buildOpenFileIntent(downloadedFile, getMimeType(getFileExtension(downUrl)));
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            //调用系统打开失败
                            fileOpener.open(downloadedFile.getPath());
                        });
                    }

                }else {
                    //获取不到mimeType
                    runOnUiThread(() -> {
                        fileOpener.open(downloadedFile.getPath());
                    });
                }
            }else {
                LogUtil.log("kds", "下载失败---"+conn.getResponseCode());
            }
        }catch (Exception e) {
            LogUtil.log("kds", e.getMessage());
        }
    }

    /**
     * Both fields are set at construction in declaration order, so trustManagers is ready before
     * any downloadFile call.
     */
    public final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    //系统默认的信任管理
    public final TrustManager[] trustManagers = defaultTrustManagers();

    /**
     * A null KeyStore makes the factory use the platform's default trust store; any failure
     * returns null.
     */
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Installs a TLS context built from trustManagers on conn and returns the socket factory conn
     * had before. A failure to build the context is printed and leaves conn unchanged.
     */
    public final SSLSocketFactory applySslContext(HttpsURLConnection conn){
        SSLSocketFactory original = conn.getSSLSocketFactory();

        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            conn.setSSLSocketFactory(socketFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return original;
    }

    /**
     *
     * 打开文件
     */
    public final Intent buildOpenFileIntent(File file, String type) {
        // The file is exposed through FileProvider under the authority packageName +
        // ".fileProvider", which must match a provider declared for the app. getUriForFile throws
        // for a file outside its configured paths, and downloadFile catches that. setFlags grants
        // read access to the receiving app, and then NEW_TASK is added on top.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        Uri uri = FileProvider.getUriForFile(this,getPackageName()+".fileProvider",file);
        intent.setDataAndType(uri, type);
        return intent;
    }

    @Override
    public void loadData() {

    }
    @Override
    public void onNetReload(View v) {

    }

}
