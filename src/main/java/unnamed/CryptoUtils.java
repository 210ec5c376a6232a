package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Phone and password checks, and the encryption a password gets before it is sent.
 */
public class CryptoUtils {

    /** A mainland mobile number: 11 digits, starting with 1 and then 3-9. */
    private static final String PHONE_PATTERN = "^1[3-9]\\d{9}$";

    /** A password: 6 to 20 letters and digits, with at least one of each. */
    private static final String PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$";

    /**
     * Null or empty gives false. Otherwise the whole string must match, so spaces, dashes or a
     * country prefix make it fail.
     */
    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches(PHONE_PATTERN);
    }

    /**
     * Same rule as isMobileNumber, as are the two aliases below.
     */
    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * Null or empty gives false. For example, "abc123" passes, while "abcdef" (no digit) and
     * "abc_123" (underscore) fail.
     */
    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches(PASSWORD_PATTERN);
    }

    public static boolean isPasswordValid(String password) {
        return isValidPassword(password);
    }

    /**
     * AES/ECB/PKCS5Padding with the UTF-8 bytes of key, as Base64 text (the reverse of
     * {@link PhoneFormatter#decryptAes}).
     */
    public static String encrypt(Context context, String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The UTF-8 byte length of key must be 16, 24 or 32, otherwise init throws an
        // InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Hides the middle four digits of an 11-digit number (138****0000); other text is returned as it is.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and last four characters: "13812345678" gives "138****5678". The
        // characters are not checked to be digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
