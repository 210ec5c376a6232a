package unnamed;

import android.text.TextUtils;

import com.obbetia.tenant.utils.HeadTimestampUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers the backend reads on every call: the access token saved at login, the app
 * type, the content type and the server-adjusted timestamp.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        HttpConfig config = NetworkModuleConfig.httpConfig;
        // Without httpConfig, requests go out with no appType or Content-Type header.
        if (config != null) {
            builder.header("appType", config.getAppType());
            builder.header("Content-Type", config.getContentType());
        }
        // The token is read on every request, so a login or logout applies to the next call. A
        // null or empty token sends no accessToken header.
        String token = TokenStore.provider.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("accessToken", token);
        }
        // header() replaces any earlier value of the same name.
        builder.header("timestamp", String.valueOf(HeadTimestampUtils.getServerTimestamp()));
        return chain.proceed(builder.build());
    }
}
