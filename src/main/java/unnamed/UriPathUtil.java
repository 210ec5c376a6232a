package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A readable file path for a picked Uri.
 */
public class UriPathUtil {

    /**
     * A file Uri gives its path; a content Uri its "_data" path when the provider has one, else a
     * copy of its content in the cache folder. null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI's path is returned without checking that it exists or can be read.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex("_data");
                // The "_data" path is used only when it is non-empty and readable; otherwise the
                // content is copied.
                if (data >= 0 && !TextUtils.isEmpty(cursor.getString(data)) && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (RuntimeException e) {
            // A failed query is only logged; the method still tries to copy the content.
            LogUtil.error("UriPathUtil", "query failed: " + e.getMessage());
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        // getName() keeps only the last part of the name, so the copy always lands directly in the
        // cache folder. A second pick with the same name overwrites the earlier copy. With no name
        // at all the copy is called "picked".
        File copy = new File(context.getCacheDir(), new File(name == null ? "picked" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null; the method then returns null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read() returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            LogUtil.error("UriPathUtil", "copy failed: " + e.getMessage());
            return null;
        }
    }
}
