// Part of the stand-in for the app's backend server: one request as the handlers read it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The request a handler answers: its JSON or form body, path parameters, and the household whose
 * token it carries.
 */
public class Call {

    public final Store store;
    /** The server's base URL, for links it hands out. */
    public final String baseUrl;
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private final byte[] raw;

    Call(HttpExchange exchange, Store store, Map<String, String> params, String baseUrl) {
        this.exchange = exchange;
        this.store = store;
        this.params = params;
        this.baseUrl = baseUrl;
        try (InputStream in = exchange.getRequestBody()) {
            this.raw = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The JSON body; JsonNull when the body is empty. */
    public JsonElement json() {
        String text = text();
        return text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** The JSON body as an object; an empty object when nothing was posted. */
    public JsonObject body() {
        JsonElement json = json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A string member of the JSON body, or null. */
    public String string(String name) {
        JsonElement value = body().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A field of a form-encoded body, or null. */
    public String form(String name) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields.get(name);
    }

    /** The file name a multipart body gives its file part, or null. */
    public String fileName() {
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(text());
        return m.find() ? m.group(1) : null;
    }

    /** The bytes of a multipart body's file part, or null. */
    public byte[] fileBytes() {
        String type = header("Content-Type");
        int boundary = type == null ? -1 : type.indexOf("boundary=");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("filename=\"");
        int start = boundary < 0 || part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + type.substring(boundary + 9), start);
        return end < 0 ? null : Arrays.copyOfRange(raw, start + 4, end);
    }

    /** A {name} segment of the path. */
    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The household whose live token the request carries; else a 401 with AUT000002. */
    public JsonObject household() throws Reply {
        JsonObject household = store.householdByToken(header(BackendServer.TOKEN_HEADER));
        if (household == null) {
            throw Reply.tokenInvalid();
        }
        return household;
    }

    private String text() {
        return new String(raw, StandardCharsets.UTF_8);
    }
}
