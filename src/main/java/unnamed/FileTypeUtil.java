package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * The type of a picked file, as a lower-case extension ("pdf", "docx", ...).
 */
public class FileTypeUtil {

    /** From the content type the provider reports, else from the Uri's name; "" if unknown. */
    public static String getFileType(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String mimeType = context.getContentResolver().getType(uri);
        // The provider's type is preferred, since a content uri path need not end in an extension.
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension == null || extension.isEmpty()) {
            extension = FileOpenUtil.getExtension(uri.getPath());
        }
        // When neither source knows the type, this gives "". getExtension never returns null, so
        // toLowerCase always has a string.
        return extension.toLowerCase();
    }
}
