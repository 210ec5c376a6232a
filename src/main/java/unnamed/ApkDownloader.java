package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an app update (APK) in the background and hands it to the system installer. The
 * listener is called on the main thread.
 */
public class ApkDownloader {

    public interface DownloadListener {
        void onStart();

        void onProgress(long total, long current);

        void onError(Exception e);

        void onCancel();

        void onComplete(String filePath);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public interface InstallListener {
        void onSuccess();

        void onFailure(Exception e);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private DownloadListener listener;

    private ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ApkDownloader with(Context context) {
        return new ApkDownloader(context);
    }

    public ApkDownloader setUrl(String url) {
        this.url = url;
        return this;
    }

    public ApkDownloader setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the download on its own thread; the APK goes to the app's download folder. */
    public void start() {
        // listener must be set before start; every event is posted to it on the main thread.
        mainHandler.post(() -> listener.onStart());
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // 60 s each to connect and between reads; a timeout ends in onError.
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
                // Any final status other than 200 ends in onError.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                // -1 when the server sends no length; listeners must allow it.
                long total = conn.getContentLengthLong();
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // getExternalFilesDir is null when shared storage is unavailable, and internal
                // files then hold the APK. The fixed name means each download overwrites the last.
                File apk = new File(dir != null ? dir : context.getFilesDir(), "update.apk");
                long current = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        final long done = current;
                        // One event per chunk of up to 8192 bytes: a 10 MB file posts about 1280.
                        mainHandler.post(() -> listener.onProgress(total, done));
                    }
                }
                mainHandler.post(() -> listener.onComplete(apk.getAbsolutePath()));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onError(e));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    /**
     * Installing other apps needs the user's leave from Android 8 on: granted goes on at once,
     * otherwise the settings page for it opens and onDenied is called.
     */
    public static void requestInstallPermission(Activity activity, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            callback.onGranted();
            return;
        }
        // onDenied follows at once, before the user acts in settings; the caller has to check
        // again later.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())));
        callback.onDenied();
    }

    /** Opens the system installer for the APK at apkPath. */
    public static void install(Activity activity, String apkPath, InstallListener listener) {
        try {
            // The authority must match the FileProvider declared in the manifest, else
            // getUriForFile throws and onFailure runs.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(apkPath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // READ_URI lets the installer read the content URI; NEW_TASK lets it run in its own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            // Success here only means the installer opened, not that the app was installed.
            listener.onSuccess();
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }
}
