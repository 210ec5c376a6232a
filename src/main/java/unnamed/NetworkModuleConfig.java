package unnamed;

import android.app.Application;
import android.text.TextUtils;

/**
 * Entry point of the network module: keeps what the application passes at start-up for
 * RetrofitClient and the interceptors.
 */
public class NetworkModuleConfig {

    public static Application application;
    public static boolean debug;
    public static String defaultBaseUrl;
    public static HttpConfig httpConfig;

    /**
     * Call once at start-up. Until then getBaseUrl returns null, since both the default and the
     * config are unset.
     */
    public static void init(Application app, boolean isDebug, String baseUrl, HttpConfig config) {
        application = app;
        debug = isDebug;
        defaultBaseUrl = baseUrl;
        httpConfig = config;
    }

    /**
     * The root URL from the config when it is set, otherwise the default given to init.
     */
    public static String getBaseUrl() {
        // The config is asked on every call, so a root url changed at run time applies from the
        // next call.
        String rootUrl = httpConfig == null ? null : httpConfig.getRootUrl();
        return TextUtils.isEmpty(rootUrl) ? defaultBaseUrl : rootUrl;
    }
}
