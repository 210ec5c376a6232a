// Part of the stand-in for the app's backend server: what it holds, in memory, starting from the
// seed file stubs/backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's data: the seed tree (households and whatever the areas read from it), the tokens
 * issued at login, the picture codes, the SMS codes sent and the files uploaded. Areas keep what
 * the app posts in the seed tree too, so one object holds it all. The files the seed names under
 * pages/ lie beside the seed file.
 */
public class Store {

    /** Lifetime of a token, in seconds. */
    public static final long TOKEN_SECONDS = 24 * 3600;
    /** Lifetime of an SMS code, in milliseconds. */
    public static final long SMS_MILLIS = 5 * 60 * 1000;

    private final JsonObject seed;
    private final Path dir;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static final class Session {
        final String phone;
        final long expiresAt;

        Session(String phone, long expiresAt) {
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    Store(JsonObject seed, Path dir) {
        this.seed = seed;
        this.dir = dir;
    }

    /**
     * Reads the seed: system property backend.seed, else stubs/backend/seed.json under the working
     * directory or above the compiled classes.
     */
    static Store load() {
        try {
            Path file = seedFile();
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject(), file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path seedFile() throws IOException {
        String given = System.getProperty("backend.seed");
        if (given != null) {
            return Paths.get(given);
        }
        Path rel = Paths.get("stubs", "backend", "seed.json");
        if (Files.exists(rel)) {
            return rel;
        }
        try {
            Path dir = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParent()) {
                if (Files.exists(dir.resolve(rel))) {
                    return dir.resolve(rel);
                }
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // falls through to the error below
        }
        throw new IOException("seed file not found: " + rel);
    }

    /** The whole tree; areas read their sections from it and write what the app posts into it. */
    public synchronized JsonObject seed() {
        return seed;
    }

    /** A section of the tree as an array, made empty if the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** A file beside the seed under pages/ (a picture or PDF the seed names), or null. */
    public byte[] page(String name) throws IOException {
        Path file = dir.resolve("pages").resolve(name);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /** Keeps an uploaded file under its name. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** An uploaded file's bytes, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized JsonObject householdByPhone(String phone) {
        for (JsonElement e : list("households")) {
            JsonObject household = e.getAsJsonObject();
            if (household.has("phone") && household.get("phone").getAsString().equals(phone)) {
                return household;
            }
        }
        return null;
    }

    /** Adds a household with the next id and user code. */
    public synchronized JsonObject addHousehold(JsonObject household) {
        JsonArray households = list("households");
        int n = households.size() + 1;
        household.addProperty("id", String.valueOf(1000 + n));
        household.addProperty("code", String.format("HH%06d", n));
        households.add(household);
        return household;
    }

    /** A new token for the household; returns {accessToken, refreshToken, expiresIn}. */
    public synchronized JsonObject issueToken(JsonObject household) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(household.get("phone").getAsString(),
                System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("expiresIn", TOKEN_SECONDS);
        return data;
    }

    /** The household of a live token, or null for a missing, unknown or expired one. */
    public synchronized JsonObject householdByToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            return null;
        }
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return householdByPhone(session.phone);
    }

    public synchronized void dropToken(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** A new picture code: returns {key, value}. */
    public synchronized String[] newCaptcha() {
        String key = UUID.randomUUID().toString();
        String value = digits(4);
        captchas.put(key, value);
        return new String[]{key, value};
    }

    /** Whether the typed value is the picture code of that key; a picture code is used once. */
    public synchronized boolean takeCaptcha(String key, String typed) {
        String value = key == null ? null : captchas.remove(key);
        return value != null && value.equalsIgnoreCase(typed);
    }

    /** A new SMS code for the phone, replacing any earlier one. */
    public synchronized String newSmsCode(String phone) {
        String code = digits(6);
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        return code;
    }

    /** Whether an SMS code sent to the phone is still unused and within its lifetime. */
    public synchronized boolean hasSmsCode(String phone) {
        SmsCode sent = phone == null ? null : smsCodes.get(phone);
        return sent != null && sent.sentAt + SMS_MILLIS >= System.currentTimeMillis();
    }

    /**
     * Checks the SMS code last sent to the phone: null when right (it is then used up),
     * HOU000001 when wrong or none was sent, HOU000002 when it has expired.
     */
    public synchronized String takeSmsCode(String phone, String code) {
        SmsCode sent = phone == null ? null : smsCodes.get(phone);
        if (sent == null || !sent.code.equals(code)) {
            return "HOU000001";
        }
        if (sent.sentAt + SMS_MILLIS < System.currentTimeMillis()) {
            smsCodes.remove(phone);
            return "HOU000002";
        }
        smsCodes.remove(phone);
        return null;
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
