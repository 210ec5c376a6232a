package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji and other pictographs out of free-text fields (names, addresses, descriptions).
 */
public class AddressInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; ) {
            // codePointAt joins a surrogate pair, so an emoji is judged as one code point; a lone
            // half has type SURROGATE.
            int codePoint = Character.codePointAt(source, i);
            int type = Character.getType(codePoint);
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE || type == Character.PRIVATE_USE) {
                dropped = true;
            } else {
                kept.appendCodePoint(codePoint);
            }
            // Steps two chars past a pair, one otherwise.
            i += Character.charCount(codePoint);
        }
        // null keeps the input as typed
        return dropped ? kept : null;
    }
}
