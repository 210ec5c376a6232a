package unnamed;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a copy of a downloaded file into the public Download folder, for the user to keep.
 */
public class FileSavePresenter {

    private final Activity activity;

    public FileSavePresenter(Activity activity) {
        this.activity = activity;
    }

    public void saveFile(String filePath) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            ToastUtil.show("文件不存在");
            return;
        }
        File source = new File(filePath);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Same name as the source, so a file already there is overwritten.
        File target = new File(dir, source.getName());
        dir.mkdirs();
        // try-with-resources closes both streams even when the copy fails. A directory that could
        // not be made shows up as the IOException below.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            ToastUtil.show("文件已保存至：" + target.getAbsolutePath());
        } catch (IOException e) {
            LogUtil.error("FileSavePresenter", "save failed: " + e.getMessage());
            ToastUtil.show("文件保存失败");
        }
    }
}
