package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service built on the base URL and interceptors of NetworkModuleConfig. The
 * service is built again when the base URL changes (the root URL is read on every call).
 */
public class RetrofitClient {

    public static RetrofitClient instance;

    public String baseUrl;
    public ApiService apiService;

    /**
     * Synchronized so that concurrent first calls create one instance only.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Synchronized so two threads cannot build the service at the same time. The interceptor list
     * is read only while building, so changes to it apply only after the base URL changes.
     * getBaseUrl() must not return null, and Retrofit rejects a base URL that does not end in "/".
     */
    public synchronized ApiService getApiService() {
        String url = NetworkModuleConfig.getBaseUrl();
        if (apiService == null || !url.equals(baseUrl)) {
            // Connect, read and write each time out after 30 seconds.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
            if (NetworkModuleConfig.httpConfig != null) {
                // OkHttp runs application interceptors in the order they are added here.
                for (Interceptor interceptor : NetworkModuleConfig.httpConfig.getInterceptors()) {
                    builder.addInterceptor(interceptor);
                }
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            // Stored only after the service is built. If building throws, the next call tries
            // again.
            baseUrl = url;
        }
        return apiService;
    }
}
