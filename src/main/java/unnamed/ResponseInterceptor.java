package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each response and hands it to HttpConfig.onResult.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        HttpConfig config = NetworkModuleConfig.httpConfig;
        if (config != null) {
            // peekBody copies up to 1024 * 1024 = 1,048,576 bytes without consuming the body, so
            // the caller still reads it whole. Longer bodies are cut off only in the log and in
            // ApiResult.
            String body = response.peekBody(1024 * 1024).string();
            config.printLog(request.method() + " " + request.url() + " -> " + response.code());
            if (NetworkModuleConfig.debug) {
                config.printDebugLog(body);
            }
            config.onResult(new ApiResult(request.url().toString(), response.code(), body));
        }
        return response;
    }
}
