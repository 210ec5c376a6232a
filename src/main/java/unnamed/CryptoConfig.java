package unnamed;

/**
 * Keys for {@link CryptoUtils#encrypt} and the backend roots the debug server switch offers.
 */
public class CryptoConfig {

    /** AES key (16 bytes) for passwords at login and password reset; a placeholder for the real one. */
    public static final String ENCRYPT_KEY = "YOUR_AES_KEY_16B";

    /** The same key under the name the registration screen uses. */
    public static final String KEY = ENCRYPT_KEY;

    /** Servers the debug screen lists for the "rooturl" setting. */
    public static class Servers {
        /**
         * Not final, so any code can replace the array or change its entries while the app runs.
         */
        public static String[] urls = {"https://portal.example/", "https://api.example/"};
    }
}
