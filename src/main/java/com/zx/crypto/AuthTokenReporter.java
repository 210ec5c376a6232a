package com.zx.crypto;

import com.zx.module.annotation.Java2C;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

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
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        HashMap<String,String> params = CommonParams.parseHeaders(a());
        // The builder's default headers are cleared so only the natively supplied ones are sent.
        httpRequestBuilder.headers.clear();
        httpRequestBuilder.headers.putAll(params);
        HttpRequest.HttpRequestBuilder urlBuilder = httpRequestBuilder.url("https://uaid.example/sdk/uaid/reportAuthToken");
        urlBuilder.method = "POST";
        urlBuilder.body = RequestBodies.create(MediaTypes.parse("application/json; charset=utf-8"), a(imei, authToken));
        urlBuilder.tag = "SAIDCodeRequest get api";
        HttpClient httpClient = CommonParams.httpClient;
        // The request is built from the original builder, which url() also configured, so the
        // settings made through urlBuilder are included.
        HttpRequest httpRequest = new HttpRequest(httpRequestBuilder);
        // Runs synchronously on the calling thread; any network or native failure is thrown to the
        // caller.
        new HttpCall(httpClient, httpRequest).execute();
    }

    // Supplies the header data natively.
    @Java2C.Method2C
    public synchronized static native String a();
}
