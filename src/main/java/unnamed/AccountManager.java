package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account store: string settings of the logged-in household (token, phone, flags, root URL)
 * kept in SharedPreferences.
 */
public class AccountManager {

    public static AccountManager instance;

    public final SharedPreferences preferences;
    /** The application whose store this is. */
    public final Context application;

    public AccountManager(Context context) {
        application = context.getApplicationContext();
        preferences = application.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static synchronized AccountManager getInstance(Context context) {
        // Rebuilt when called with another application's context, so the store follows the
        // caller's application.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    /**
     * The stored value, or "" when there is none.
     */
    public String getString(String key) {
        // Storing null through putString removes the key, so it also reads back as "".
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; reads see the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * Saves the access token and its lifetime in seconds; the save time is kept by the caller
     * under "user_token_time".
     */
    public void putToken(String token, long validitySeconds) {
        // One edit, so token and validity are written together.
        preferences.edit()
                .putString("access_token", token)
                .putString("token_validity", String.valueOf(validitySeconds))
                .apply();
    }

    public String getToken() {
        return getString("access_token");
    }

    /**
     * Lifetime of the saved token in milliseconds; 0 when none is saved.
     */
    public long getTokenValidity() {
        String validity = getString("token_validity");
        // Seconds to milliseconds: a stored "7200" gives 7200000; text that is no number throws
        // NumberFormatException.
        return validity.isEmpty() ? 0 : Long.parseLong(validity) * 1000;
    }

    public String getPhone() {
        return getString("user_phone");
    }

    /**
     * Short description of the logged-in account for the activity log.
     */
    public String getAccountInfo() {
        // With nothing stored this is a single space.
        return getString("user_name") + " " + getPhone();
    }
}
