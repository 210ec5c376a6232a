package unnamed;

import android.graphics.Bitmap;

/** How a bitmap pool files its bitmaps and finds one to reuse. */
public interface BitmapPoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String getKey(Bitmap bitmap);

    /**
     * The key a bitmap of this size and config would be filed under.
     */
    String getKey(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
