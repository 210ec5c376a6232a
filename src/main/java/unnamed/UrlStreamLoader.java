/*
 * Glide ModelLoader that loads java.net.URL models as InputStreams. It wraps each URL in a
 * GlideUrl and hands it to the GlideUrl-to-InputStream loader that the registry supplies. The
 * factory fetches that delegate from MultiModelLoaderFactory when Glide builds this loader.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull URL url,
            int width,
            int height,
            @NonNull Options LoadOptions) {
        // Size and options pass through unchanged, and the delegate's load data is returned as is.
        return glideUrlLoader.buildLoadData(new GlideUrl(url), width, height, LoadOptions);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Claims every URL; whether it can actually load one is left to the delegate.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL}s.
     */
    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(
                MultiModelLoaderFactory context) {
            // The delegate is whatever loader Glide has registered for GlideUrl to InputStream.
            return new UrlStreamLoader(context.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }
}
