package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps from Base64 text (picture codes) and from views, their size, and saving them as files.
 */
public class BitmapUtil {

    /** Decodes Base64 image data, with or without a "data:image/...;base64," prefix; null if it is no image. */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf(',');
        // The prefix is cut only when the text starts with "data:": "data:image/png;base64,AAAA"
        // leaves "AAAA".
        if (base64.startsWith("data:") && comma >= 0) {
            base64 = base64.substring(comma + 1);
        }
        try {
            // Bad Base64 throws IllegalArgumentException; valid text that is no image makes
            // decodeByteArray return null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap fromBase64(String base64) {
        return base64ToBitmap(base64);
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    /** The bytes that the bitmap's pixels take. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static Bitmap getViewBitmap(View view) {
        // At least 1x1, since createBitmap throws on a zero size; a view not yet laid out yields a
        // blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a JPEG to file, making its folder first. */
    public static void saveBitmap(File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Failures are only logged; the caller gets no sign of them.
            LogUtil.error("BitmapUtil", "save failed: " + e.getMessage());
        }
    }
}
