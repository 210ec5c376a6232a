/*
 * Callbacks for one download: a start notice, then either the saved file or the error, each with
 * its URL.
 */
package unnamed;

import java.io.File;

public interface DownloadListener {

    /**
     * 开始下载回调
     */
    void onStart();

    /**
     * 下载完成回调
     */
    void onDownloaded(String fileUrl, File outputFile);

    /**
     * 下载失败回调
     */
    void onError(String fileUrl, Throwable throwable);
}
