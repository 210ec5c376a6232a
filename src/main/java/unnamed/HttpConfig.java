package unnamed;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Settings and callbacks the app hands to the network module in NetworkModuleConfig.init.
 */
public interface HttpConfig {

    /**
     * Root URL that overrides the default one when it is not empty.
     */
    String getRootUrl();

    String getAppType();

    void printLog(String value);

    void onResult(ApiResult result);

    List<Interceptor> getInterceptors();

    void printDebugLog(String value);

    String getContentType();
}
