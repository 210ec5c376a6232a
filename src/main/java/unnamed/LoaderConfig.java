package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What a {@link BitmapLoader} shows while a picture loads and when it fails.
 */
public class LoaderConfig {

    /**
     * Either may stay null. The setters only assign, so the fields can also be set directly.
     */
    public Drawable loadingDrawable;
    public Drawable errorDrawable;

    public void setLoadingDrawable(Drawable drawable) {
        loadingDrawable = drawable;
    }

    public void setErrorDrawable(Drawable drawable) {
        errorDrawable = drawable;
    }
}
