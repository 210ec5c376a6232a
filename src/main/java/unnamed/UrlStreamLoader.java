package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapts a URL model by wrapping it and delegating to the loader for wrapped URLs.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<UrlModelWrapper, InputStream> glideUrlLoader;

    public UrlStreamLoader(ModelLoader<UrlModelWrapper, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull URL url,
            int width,
            int height,
            @NonNull LoadOptions LoadOptions) {
        return glideUrlLoader.buildLoadData(new UrlModelWrapper(url), width, height, LoadOptions);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Accepts every URL. Whether it can actually be loaded is left to the delegate.
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL}s.
     */
    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(
                LoaderFactoryContext context) {
            // The delegate is resolved from the factory context when the loader is built.
            return new UrlStreamLoader(context.build(UrlModelWrapper.class, InputStream.class));
        }
    }
}
