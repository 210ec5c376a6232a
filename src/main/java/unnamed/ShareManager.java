package unnamed;

/**
 * Holds the app's share settings, set once at startup.
 */
public class ShareManager {

    public static ShareCallback callback;

    /**
     * Call this before any share or any WeChat API use. ShareUtil and WxApiManager read callback
     * without a null check.
     */
    public static void init(ShareCallback shareCallback) {
        callback = shareCallback;
    }
}
