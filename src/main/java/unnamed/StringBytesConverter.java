package unnamed;

import android.util.Base64;

/**
 * Turns Base64 text back into the bytes it stands for (the cipher text of an AES decryption).
 */
public class StringBytesConverter {

    public static byte[] decode(String text) {
        // DEFAULT accepts line breaks in the text. Input that is not valid Base64 throws
        // IllegalArgumentException.
        return Base64.decode(text, Base64.DEFAULT);
    }
}
