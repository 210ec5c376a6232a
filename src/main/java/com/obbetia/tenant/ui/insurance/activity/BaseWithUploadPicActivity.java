/*
 * Lets a screen attach images and PDFs as upload fields, preview them, and download and open
 * remote files. Subclasses build adapters with createPicAdapter or createFileAdapter, and get add
 * and remove clicks back through SelectCallback. Picked PDFs come back through onActivityResult
 * with request code 1024 and are sent by uploadFile. Image paths are sent by uploadFromPath. The
 * server URIs from each upload are handed to the abstract onPdfUploaded or onPicUploaded.
 * Downloads read downloadUrl and fileName on a worker thread, save the file under the app's
 * external Downloads folder, then open it with an external viewer or with fileViewer.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.insurance.adapter.File80Adapter;
import com.obbetia.tenant.ui.insurance.adapter.Pic80Adapter;
import com.obbetia.tenant.ui.insurance.model.PicInfo;
import com.obbetia.tenant.ui.insurance.popup.FileSelectPopup;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;
import com.obbetia.tenant.ui.pdf.PDFSearchActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.ActivityNavigator;
import unnamed.FileViewer;
import unnamed.LogUtil;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import com.lxj.xpopup.XPopup;
import unnamed.TlsFactory;
import unnamed.TenantRepository;

/**
 * Subclasses must implement onPdfUploaded and onPicUploaded, and should call this initView if they
 * override it, so that fileViewer exists before a download finishes.
 */
public abstract class BaseWithUploadPicActivity extends BaseActivity {
    /**
     * Path of the tapped item, passed to the picture preview as the item to show first.
     */
    public String selectedFilePath;
    /**
     * Both fields are read by downloadRunnable, so they must be set before
     * startDownloadWithPermission runs.
     */
    public String downloadUrl, fileName;
    /**
     * Sent with every upload request made by uploadFile and uploadFromPath.
     */
    public String bizCode;
    public BasePopupView dialogPopup;
    public FileSelectPopup fileSelectPopup;
    public FileViewer fileViewer;
    /**
     * Built once and started on a new Thread for each download, so downloadFile never runs on the
     * UI thread from this path.
     */
    public Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            downloadFile(downloadUrl, fileName);
        }
    };
    @Override
    public void initView() {
        fileViewer = new FileViewer(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * The photos list is captured by the click listener, so a later preview shows whatever that
     * list holds at tap time, not a copy made here.
     */
    public Pic80Adapter createPicAdapter(int maxCount, List<String> photos, String name, SelectCallback callback) {
        Pic80Adapter imgAdapter = new Pic80Adapter(this);
        imgAdapter.setMaxCount(maxCount);
        imgAdapter.setListener(new Pic80Adapter.PicActionListener() {
            @Override
            public void onAddClick() {
                if (callback != null) {
                    callback.onAdd();
                }
            }

            @Override
            public void remove(int position) {
                if (callback != null) {
                    callback.onRemove();
                }
            }

            @Override
            public void onPhotoClick(int position, String photo) {
                selectedFilePath = photo;
                showPicPreview(photos, name);
            }
        });
        return imgAdapter;
    }

    /**
     * The whole response body is held in memory before anything is written to disk; any exception
     * is only logged, and the user gets no callback.
     */
    public final void downloadFile(String url, String fileName) {
        try {
            // Sent as the accessToken request header so the server can authenticate the download.
            final String token = tokenManager.getToken();
            URL urls = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urls.openConnection();
            // For https URLs both socket factories are applied in order, so the one from
            // TlsFactory, set last, is the one the connection uses.
            if (url.startsWith("https")) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) conn;
                setTrustAllSsl(httpsConnection);
                httpsConnection.setHostnameVerifier(allowAllHostnames);
                httpsConnection.setSSLSocketFactory(TlsFactory.createSocketFactory());
            }
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", token);
            conn.setUseCaches(false);
            // Connect and read timeouts are each 60,000 ms.
            conn.setConnectTimeout(1000 * 60);
            conn.setReadTimeout(1000 * 60);
            conn.connect();
            int code = conn.getResponseCode();
            // Only status 200 is treated as success; any other code is just logged.
            if (code == 200) {
                InputStream inputStream = conn.getInputStream();
                byte[] buff = new byte[1];
                int len;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                BufferedOutputStream bos = new BufferedOutputStream(baos);
                // The buffer is one byte, so each write copies exactly the byte just read.
                while ((len = inputStream.read(buff)) > 0) {
                    bos.write(buff);
                }
                bos.close();
                // The app-specific external Downloads folder is used, which needs no storage
                // permission to write.
                String downPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                File file = new File(downPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The saved name is fileName plus the URL's extension, for example "contract" and
                // ".../a.PDF?t=1" give "contract.pdf"; an existing file with that name is
                // overwritten.
                String filePath = downPath + File.separator + fileName + "." + getFileExtension(url);
                File pdfFile = new File(filePath);
                FileOutputStream fos = new FileOutputStream(pdfFile);
                fos.write(baos.toByteArray());
                fos.close();
                conn.disconnect();
                LogUtil.log("kds", "下载完成");
                // A known MIME type first tries an external app; if no app can handle it, or the
                // MIME type is empty, the file is opened in-app with fileViewer on the UI thread.
                if (!TextUtils.isEmpty(getMimeType(getFileExtension(url)))) {
                    try {
                        // The MIME type goes in as the intent's data type, even though the
                        // parameter is named extension.
                        startActivity(createOpenFileIntent(pdfFile, getMimeType(getFileExtension(url))));
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fileViewer.open(pdfFile.getPath());
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fileViewer.open(pdfFile.getPath());
                        }
                    });
                }
            } else {
                LogUtil.log("kds", "下载失败---" + code);
            }
        } catch (Exception e) {
            LogUtil.log("kds", e.getMessage());
        }
    }

    public final String getFileExtension(String url) {
        if (!TextUtils.isEmpty(url)) {
            int lastPosition = url.indexOf("?") < 0 ? url.length() : url.indexOf("?");
            int startPosition = url.lastIndexOf(".", lastPosition);
            String extension = url.substring(startPosition + 1, lastPosition).toLowerCase();
            return extension;
        }
        return "";
    }

    /**
     * Maps a lower-cased extension to a MIME type; any extension not in the list, and empty input,
     * gives "", which callers treat as "open in-app".
     */
    public final String getMimeType(String extension) {
        if (!TextUtils.isEmpty(extension)) {
            String type = extension.toLowerCase();
            if (type.equals("pdf")) {
                return "application/pdf";
            } else if (type.equals("jpg") || type.equals("gif") || type.equals("png") ||
                    type.equals("jpeg") || type.equals("bmp")) {
                return "image/*";
            } else if (type.equals("xls") || type.equals("xlsx")) {
                return "application/vnd.ms-excel";
            } else if (type.equals("doc") || type.equals("docx")) {
                return "application/msword";
            } else if (type.equals("ppt")) {
                return "application/vnd.ms-powerpoint";
            }
            return "";
        }
        return "";
    }

    /**
     * The type value given to onPhotoClick picks the action: 1 opens the picture preview, 2 opens
     * the PDF preview, and any other value does nothing.
     */
    public File80Adapter createFileAdapter(int maxCount, List<String> photos, String name, SelectCallback callback) {
        File80Adapter imgAdapter = new File80Adapter(this);
        imgAdapter.setMaxCount(maxCount);
        imgAdapter.setListener(new File80Adapter.PhotoActionListener() {
            @Override
            public void onAddClick(int position) {
                if (callback != null) {
                    callback.onAdd();
                }
            }

            @Override
            public void onDeleteClick(int position, String photo) {
                if (callback != null) {
                    callback.onRemove();
                }
            }

            @Override
            public void onPhotoClick(int position, String photo, int type) {
                // Empty slots, such as the add placeholder, produce no preview.
                if (TextUtils.isEmpty(photo)) {
                    return;
                }
                switch (type) {
                    case 1:
                        selectedFilePath = photo;
                        List<String> filteredPhotos = new ArrayList<>();
                        if (photos != null && photos.size() > 0) {
                            for (String photoItem : photos) {
                                if (!TextUtils.isEmpty(photoItem)) {
                                    // Unlike getFileExtension, this cuts at the last "?"; for
                                    // "b/c.png?x" the extension is "png", and the item is kept
                                    // because it is not "pdf".
                                    int lastPosition = photoItem.lastIndexOf("?") < 0 ? photoItem.length() : photoItem.lastIndexOf("?");
                                    int startPosition = photoItem.lastIndexOf(".", lastPosition);
                                    String extension = photoItem.substring(startPosition + 1, lastPosition).toLowerCase();
                                    if (!TextUtils.isEmpty(extension) && !TextUtils.equals(extension, "pdf")) {
                                        filteredPhotos.add(photoItem);
                                    }
                                }
                            }
                        }
                        // If every entry is a PDF or has no extension, no preview opens.
                        if (filteredPhotos.size() > 0) {
                            showPicPreview(filteredPhotos, name);
                        }
                        break;
                    case 2:
                        // The final false is passed through to PdfPreviewActivity.start2
                        // unchanged.
                        PdfPreviewActivity.start2(BaseWithUploadPicActivity.this, photo, name, false);
                        break;
                    default:
                        break;
                }
            }
        });
        return imgAdapter;
    }

    /**
     * The popup is created once and reused, but its listener is replaced on each call, so only the
     * latest callback gets the clicks.
     */
    public void showFileSelect(SelectCallback callback) {
        if (fileSelectPopup == null) {
            fileSelectPopup = new FileSelectPopup(this);
        }
        fileSelectPopup.setOnClickListener((FileSelectPopup.OnItemClickListener) position -> {
            switch (position) {
                // Position 1 hands adding to the caller; position 2 asks for permission, then
                // opens the PDF picker whose result is handled in onActivityResult.
                case 1:
                    if (callback != null) {
                        callback.onAdd();
                    }
                    break;
                case 2:
                    PermissionRequester.request(BaseWithUploadPicActivity.this, () -> {
                        // 选择PDF文件
                        ActivityNavigator.startForResult(this, PDFSearchActivity.class, 1024);
                    });
                    break;
            }
        });
        if (dialogPopup == null) {
            // Built only once, around the first fileSelectPopup, so fileSelectPopup must not be
            // replaced afterwards.
            dialogPopup = new XPopup.Builder(this).asCustom(fileSelectPopup);

        }
        dialogPopup.show();
    }

    /**
     * Does nothing when downloadUrl is empty; otherwise the download starts only after the
     * permission request calls onGranted.
     */
    public void startDownloadWithPermission() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        PermissionRequester.request(this, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        new Thread(downloadRunnable).start();
                    }
                }
        );
    }

    /**
     * Hostname checks are passed to the platform's default HostnameVerifier, so they give the same
     * result as a plain HttpsURLConnection.
     */
    public final HostnameVerifier allowAllHostnames = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // 使用系统默认的主机名校验
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Passing a null KeyStore to init makes the factory use the system's default trust store; the
     * first X509TrustManager found is returned, and GeneralSecurityException is rethrown as
     * CertificateException.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
    /**
     * Each check builds a fresh platform trust manager and passes the call on to it, so
     * certificate chains are judged the same way the system judges them.
     */
    public final TrustManager[] trustManagers = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrustManager().checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    try {
                        return platformTrustManager().getAcceptedIssuers();
                    } catch (CertificateException e) {
                        // If no platform manager can be built, an empty array is returned instead,
                        // because getAcceptedIssuers cannot throw.
                        return new X509Certificate[0];
                    }
                }
            }
    };

    /**
     * Puts a TLS socket factory built on trustManagers onto the connection and returns the factory
     * it had before; if setup fails, the stack trace is printed and the connection keeps its old
     * factory.
     */
    public final SSLSocketFactory setTrustAllSsl(HttpsURLConnection httpsURLConnection) {
        SSLSocketFactory oldFactory = httpsURLConnection.getSSLSocketFactory();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldFactory;
    }

    /**
     * Builds an ACTION_VIEW intent for a content URI with the given type, and grants the receiving
     * app read access to that one URI.
     */
    public final Intent createOpenFileIntent(File file, String extension) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // 允许一次性访问
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The authority must match a FileProvider declared in the manifest, and the file must sit
        // under one of its configured paths, or getUriForFile throws and downloadFile falls back
        // to fileViewer.
        Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        intent.setDataAndType(photoUri, extension);
        return intent;
    }

    /**
     * Cancelled results and results without data are ignored before the request code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (intent == null) {
            return;
        }
        if (requestCode == 1024) {
            if (intent.getExtras() != null) {
                // The picker returns a serialized PDFFileInfo under the "pdfInfo" key; an entry
                // with an empty path is skipped.
                PDFFileInfo fileInfo = (PDFFileInfo) intent.getExtras().getSerializable("pdfInfo");
                if (fileInfo != null && !TextUtils.isEmpty(fileInfo.filePath)) {
                    uploadFile(new File(fileInfo.filePath), "application/pdf");
                }
            }
        }
    }

    /**
     * The response counts as success only when the code equals "SYS000000" and data carries a
     * non-empty uri; every other response is dropped here, and error handling is left to
     * HttpSubscriber.
     */
    public final void uploadFile(File file, String mimeType) {
        TenantRepository.create().uploadFileWithMime(file, mimeType, 2, bizCode)
                .subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<UploadFileBean> objectBaseBeans) {
                        if (objectBaseBeans != null && !TextUtils.isEmpty(objectBaseBeans.getCode())) {
                            if (TextUtils.equals(objectBaseBeans.getCode(), "SYS000000")) {
                                if (objectBaseBeans.getData() != null && !TextUtils.isEmpty(objectBaseBeans.getData().uri)) {
                                    BaseWithUploadPicActivity.this.onPdfUploaded(objectBaseBeans.getData().uri);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Receives the server URI of a PDF after uploadFile succeeds.
     */
    public abstract void onPdfUploaded(String path);

    /**
     * Receives the server URI of an image after uploadFromPath succeeds.
     */
    public abstract void onPicUploaded(String path);

    /**
     * Same success rule as uploadFile, but no MIME type is sent and the result goes to
     * onPicUploaded.
     */
    public void uploadFromPath(String imagePath) {
        TenantRepository.create().uploadFileWithType(new File(imagePath), 2, bizCode)
                .subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<UploadFileBean> objectBaseBeans) {
                        if (objectBaseBeans != null && !TextUtils.isEmpty(objectBaseBeans.getCode())) {
                            if (TextUtils.equals(objectBaseBeans.getCode(), "SYS000000")) {
                                if (objectBaseBeans.getData() != null && !TextUtils.isEmpty(objectBaseBeans.getData().uri)) {
                                    onPicUploaded(objectBaseBeans.getData().uri);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the runnable so a finished activity no longer refers to it;
        // startDownloadWithPermission should not be called after this.
        downloadRunnable = null;
    }

    /**
     * Empty entries are skipped, but titles keep their position in the original list: name "Lease"
     * with ["a", "", "c"] gives "Lease-1" and "Lease-3". An empty name gives empty titles.
     */
    public void showPicPreview(List<String> photos, String name) {
        if (photos == null || photos.size() == 0) {
            return;
        }
        List<PicInfo> picInfos = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            if (!TextUtils.isEmpty(photos.get(i))) {
                picInfos.add(new PicInfo(TextUtils.isEmpty(name) ? "" : name + "-" + (i + 1), photos.get(i)));
            }
        }
        if (picInfos.size() == 0) {
            return;
        }
        // selectedFilePath picks which picture the preview shows first.
        ActivityNavigator.openPicPreview(BaseWithUploadPicActivity.this, picInfos, selectedFilePath);
    }

    /**
     * Receives add and remove clicks from the adapters and the select popup; the removed position
     * is not passed on.
     */
    public interface SelectCallback {
        void onAdd();

        void onRemove();
    }
}
