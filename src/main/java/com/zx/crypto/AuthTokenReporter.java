package com.zx.crypto;

import com.zx.module.annotation.Java2C;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends the device IMEI and an auth token as a POST request whose headers and JSON body both come
 * from native methods.
 */
public class AuthTokenReporter {
    public static byte[] ivBytes;
    public static SecretKey secretKey;
    public static final SecureRandom random = new SecureRandom();

    // Builds the encrypted JSON request body natively.
    @Java2C.Method2C
    public static native String a(String imei, String authToken) throws Exception;

    public static void reportAuthToken(String imei, String authToken) throws Exception{
        Request.Builder httpRequestBuilder = new Request.Builder();
        HashMap<String,String> params = CommonParams.parseHeaders(a());
        // Only the natively supplied headers are sent.
        httpRequestBuilder.headers(Headers.of(params));
        httpRequestBuilder.url("https://uaid.example/sdk/uaid/reportAuthToken");
        httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), a(imei, authToken)));
        httpRequestBuilder.tag("SAIDCodeRequest get api");
        OkHttpClient httpClient = CommonParams.httpClient;
        Request httpRequest = httpRequestBuilder.build();
        // Runs synchronously on the calling thread; any network or native failure is thrown to the
        // caller.
        httpClient.newCall(httpRequest).execute();
    }

    // Supplies the header data natively.
    @Java2C.Method2C
    public synchronized static native String a();
}
