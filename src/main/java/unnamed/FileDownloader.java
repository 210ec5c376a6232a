/*
 * Downloads a URL with an authenticated GET, buffers the whole body in memory and writes it to a
 * destination path, reporting through a DownloadResultCallback on the calling thread. download
 * wraps this for PDFs, picking the app's download folder and posting a PdfDownloadEvent on the
 * EventBus. HTTPS connections get the shared trust managers and hostname verifier built once in
 * the static fields.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import org.greenrobot.eventbus.EventBus;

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

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * 一个简单的下载文件的工具类
 */
public class FileDownloader {
    /** 使用系统默认证书校验的 {@link TrustManager}s */
    public static final TrustManager[] TRUST_MANAGERS;

    static {
        // Computed in the static initializer, so every connection shares the same array.
        TRUST_MANAGERS = defaultTrustManagers();
    }

    /**
     * Delegates every check to the platform default verifier, so hostname checking matches a plain
     * HttpsURLConnection.
     */
    public static final HostnameVerifier HOSTNAME_VERIFIER =
            (hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);

    private final Context context;

    public FileDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns a new instance on each call; no instance is shared.
     */
    public static FileDownloader getInstance(Context context) {
        return new FileDownloader(context);
    }

    /**
     * Downloads a PDF on the calling thread into the app's download folder as fileName.pdf, then
     * posts a {@link PdfDownloadEvent}.
     */
    public void download(String url, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, so internal files
        // storage is used instead; e.g. fileName "report" is saved as that directory plus
        // "/report.pdf".
        String destDir = (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
        downloadFile(url, destDir, destDir + File.separator + fileName + ".pdf", new DownloadResultCallback() {
            @Override
            public void onSuccess(File file, HttpURLConnection connection, String path) {
                EventBus.getDefault().post(new PdfDownloadEvent(true, path));
            }

            @Override
            public void onFailure(HttpURLConnection connection) {
                EventBus.getDefault().post(new PdfDownloadEvent(false, null));
            }
        });
    }

    public static void downloadFile(String url, String destDir, String destPath,
                                    DownloadResultCallback downloadCallback) {
        try {
            String token = TokenStore.provider.getAccessToken();
            URL downlaodUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) downlaodUrl.openConnection();
            // Only URLs whose text starts with "https" get the TLS setup; for those,
            // openConnection returns an HttpsURLConnection, which the cast relies on.
            if (url.startsWith("https")) {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) conn;
                applySslContext(httpsUrlConnection);
                httpsUrlConnection.setHostnameVerifier(HOSTNAME_VERIFIER);
                // Set after applySslContext, so this factory replaces the one applySslContext
                // installed and is the one the connection uses.
                httpsUrlConnection.setSSLSocketFactory(TlsFactory.createSocketFactory());
            }
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", token);
            conn.setUseCaches(false);
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.connect();
            // Any status other than 200, including other 2xx codes, goes to onFailure with the
            // open connection.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                // Reads one byte per call into a one-byte buffer until read returns -1, collecting
                // the whole body in memory before anything touches the disk.
                byte[] buffer = new byte[1];
                int byteRead = -1;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                BufferedOutputStream bos = new BufferedOutputStream(byteArrayOutputStream);
                while ((byteRead = is.read(buffer)) > 0) {
                    bos.write(buffer);
                }
                bos.close();
                File targetDir = new File(destDir);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                File destFile = new File(destPath);
                FileOutputStream fos = new FileOutputStream(destFile);
                fos.write(byteArrayOutputStream.toByteArray());
                fos.close();
                conn.disconnect();
                downloadCallback.onSuccess(destFile, conn, destPath);
            } else {
                downloadCallback.onFailure(conn);
            }
        } catch (Exception ex) {
            // Any exception, from URL parsing, token lookup, networking or file writing, reports
            // failure with a null connection, so callbacks must handle null.
            downloadCallback.onFailure(null);
        }
    }

    /**
     * 为连接设置新的 SSL 工厂，返回原来的工厂
     */
    public static SSLSocketFactory applySslContext(HttpsURLConnection connection) {
        SSLSocketFactory original = connection.getSSLSocketFactory();

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key manager means no client certificate is offered; TRUST_MANAGERS decides
            // which servers are accepted.
            sc.init(null, TRUST_MANAGERS, new SecureRandom());
            SSLSocketFactory newFactory = sc.getSocketFactory();
            connection.setSSLSocketFactory(newFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return original;
    }

    /**
     * 获取系统默认的 TrustManager，失败时返回 null（SSLContext 会使用默认校验）
     */
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

}
