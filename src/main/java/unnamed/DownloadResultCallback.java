package unnamed;

import java.io.File;
import java.net.HttpURLConnection;

/**
 * The outcome of {@link FileDownloader#downloadFile}.
 */
public interface DownloadResultCallback {

    /** The file was saved at path. */
    void onSuccess(File file, HttpURLConnection connection, String path);

    /** The server refused (connection given) or the download failed (null). */
    void onFailure(HttpURLConnection connection);
}
