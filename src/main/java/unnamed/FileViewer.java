package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * Shows a downloaded file inside the app: a PDF or a picture in a full-screen window (a tap on a
 * picture, or back, closes it). Other files go to another app that can open them.
 */
public class FileViewer {

    private final Activity activity;

    public FileViewer(Activity activity) {
        this.activity = activity;
    }

    public void open(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.show("文件不存在");
            return;
        }
        String extension = FileOpenUtil.getExtension(path);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Decoding is tried for every file that is not a PDF. A null bitmap means it is not a
        // picture, and the file goes to another app.
        Bitmap picture = extension.equals("pdf") ? null : BitmapFactory.decodeFile(path);
        if (extension.equals("pdf")) {
            // Built in code with no attributes. It fills the full-screen dialog.
            PDFView pdfView = new PDFView(activity, null);
            dialog.setContentView(pdfView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pdfView.fromFile(new File(path)).enableSwipe(true).enableDoubletap(true).load();
        } else if (picture != null) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageBitmap(picture);
            // Only pictures close on a tap. The PDF view has no click listener, so only back
            // closes it.
            imageView.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(imageView);
        } else {
            try {
                // startActivity throws when no app handles the type, and the toast below reports
                // it.
                activity.startActivity(FileOpenUtil.getOpenIntent(activity, new File(path), extension));
            } catch (Exception e) {
                ToastUtil.show("找不到能预览此文件的应用");
            }
            // Returns before show(), so the empty dialog is never displayed.
            return;
        }
        dialog.show();
    }
}
