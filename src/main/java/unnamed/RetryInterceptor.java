package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request again when it fails on the connection, up to MAX_RETRY more times; the last
 * failure is thrown to the caller.
 */
public class RetryInterceptor implements Interceptor {

    public static final int MAX_RETRY = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        int retry = 0;
        while (true) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                // The check comes before the increment: with MAX_RETRY = 2 the failures see 0, 1
                // and then 2, so a request is sent at most 3 times. A cancelled call is not
                // retried. HTTP error responses are returned, not retried.
                if (retry++ >= MAX_RETRY || chain.call().isCanceled()) {
                    throw e;
                }
            }
        }
    }
}
