package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the bytes of a picture from a file path, a content or file URI, or an http(s) URL.
 */
public class BitmapFetcher {

    public Context context;

    public BitmapFetcher(Context context) {
        this.context = context;
    }

    public byte[] fetch(String url) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        // The prefix picks the source; anything without an http, https, content or file scheme is
        // read as a plain path.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            // 15 s to connect and between reads; a timeout surfaces as an IOException.
            connection.setReadTimeout(15000);
            in = connection.getInputStream();
        } else if (url.startsWith("content:") || url.startsWith("file:")) {
            in = context.getContentResolver().openInputStream(Uri.parse(url));
        } else {
            in = new FileInputStream(url);
        }
        try {
            // The whole picture is held in memory before it is returned.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Runs on success and failure alike.
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
