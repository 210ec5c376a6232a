package unnamed;

import com.obbetia.tenant.CWApplication;

/**
 * Where the network code and the downloaders get the access token from.
 */
public class TokenStore {

    public interface Provider {
        String getAccessToken();
    }

    /**
     * Replaceable. RequestInterceptor reads it on every request, so a new provider applies to the
     * next call.
     */
    public static Provider provider = () -> AccountManager.getInstance(CWApplication.getAppInstance()).getToken();
}
