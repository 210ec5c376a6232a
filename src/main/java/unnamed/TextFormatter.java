package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Small text helpers: emptiness checks, whitespace clean-up and copying to the clipboard.
 */
public class TextFormatter {

    /**
     * null and "" are empty. Blank text such as " " is not empty; use isValid to reject blanks.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** True for text that holds something besides blanks. */
    public static boolean isValid(String text) {
        // trim() strips only characters up to U+0020, so a non-breaking space counts as content.
        return text != null && text.trim().length() > 0;
    }

    /** The text without any blanks or line breaks; null gives "". */
    public static String format(String text) {
        // \s covers only space, tab, line feed, carriage return, form feed and vertical tab.
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /** Puts text on the clipboard and shows message. */
    public static void copy(Context context, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(message);
    }
}
