package unnamed;

/**
 * One finished HTTP exchange, handed to HttpConfig.onResult by ResponseInterceptor.
 */
public class ApiResult {
    public final String url;
    public final int httpCode;
    public final String body;

    /**
     * A plain value holder: set once here, never changed.
     */
    public ApiResult(String url, int httpCode, String body) {
        this.url = url;
        this.httpCode = httpCode;
        this.body = body;
    }
}
