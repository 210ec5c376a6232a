package com.zx.crypto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * Shared client and header parsing of the token reporter.
 */
public class CommonParams {

    public static OkHttpClient httpClient = new OkHttpClient();

    /**
     * Header names and values from a JSON object text.
     */
    public static HashMap<String, String> parseHeaders(String json) {
        // Gson gives null for empty text and throws JsonSyntaxException when the text is no JSON
        // object.
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }
}
