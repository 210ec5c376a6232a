package unnamed;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory for the direct HTTPS downloads: the platform's, checking certificates with the
 * platform trust store.
 */
public class TlsFactory {

    public static SSLSocketFactory createSocketFactory() {
        // Adds no trust of its own; the result is the same factory HttpsURLConnection uses by
        // default.
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
