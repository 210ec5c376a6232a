package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures from a URL or path into image views with Glide.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(link(url)).into(imageView);
    }

    /**
     * Loads the picture centre-cropped with corners rounded by radiusDp.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int radiusDp) {
        // dp to px: 8 dp at a density of 2.75 gives 22 px.
        int radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
        // RoundedCorners needs a radius above zero, so at least 1 px is used. CenterCrop runs
        // first, so the corners are cut on the cropped picture.
        Glide.with(context).load(link(url)).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))).into(imageView);
    }

    /**
     * A link without a scheme is a path on the server, under its base url; full links and local
     * files stay as they are.
     */
    private static String link(String url) {
        // Null, empty, absolute paths and links with a scheme pass unchanged. "img/a.png" becomes
        // the base url followed directly by "img/a.png", with no slash added between them.
        return TextUtils.isEmpty(url) || url.startsWith("/") || Uri.parse(url).getScheme() != null ? url : NetworkModuleConfig.getBaseUrl() + url;
    }
}
