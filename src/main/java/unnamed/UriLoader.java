/*
 * Adapts Glide's model loading to Uris served through a ContentResolver: UriLoader accepts file,
 * android.resource and content Uris and delegates fetcher creation to a DataFetcherFactory. Each
 * nested factory serves as both the Glide ModelLoaderFactory, whose build returns a UriLoader
 * bound to itself, and the DataFetcherFactory that creates the matching local-Uri fetcher for
 * streams, parcel file descriptors or asset file descriptors from its ContentResolver. A loader
 * built by a factory therefore creates fetchers that all share that factory's resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper for opening content providers using {@link android.content.ContentResolver}.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Unmodifiable, so the accepted schemes cannot change at runtime.
   */
  public static final Set<String> SCHEMES = Collections.unmodifiableSet(
      new HashSet<String>(Arrays.asList(
          ContentResolver.SCHEME_FILE,
          ContentResolver.SCHEME_ANDROID_RESOURCE,
          ContentResolver.SCHEME_CONTENT)));
  /**
   * The strategy that decides which data type this loader produces.
   */
  public final DataFetcherFactory<Data> factory;

  public UriLoader(DataFetcherFactory<Data> concreteFactory) {
    this.factory = concreteFactory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                         @NonNull Options options) {
    // The cache key is the Uri alone; width, height and options do not affect it, so one Uri
    // requested at two sizes shares the same source key.
    return new LoadData<>(new ObjectKey(uri), factory.createFetcher(uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // A Uri without a scheme gives null, which the set does not contain, so it is not handled.
    return SCHEMES.contains(uri.getScheme());
  }


  /**
   * Factory for loading {@link InputStream}s from Uris.
   */
  public static class StreamFactory
      implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
    public final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(Uri uri) {
      // Each call creates a new fetcher for that Uri.
      return new StreamLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factoryContext) {
      // factoryContext is not consulted; the loader needs no other model loaders.
      return new UriLoader<>(this);
    }

    /**
     * Nothing to release: the factory holds only the resolver it was given.
     */
    @Override
    public void teardown() {
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Uris.
   */
  public static class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      DataFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver contentResolver;

    public FileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory factoryContext) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Uris.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      DataFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory factoryContext) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
    }

  }

  /**
   * Factory interface for Uri ContentResolver opening strategies.
   *
   * @param <Data> The data type opened by this factory's content resolver.
   */
  public interface DataFetcherFactory<Data> {
    /**
     * Called once per load from buildLoadData with the requested Uri.
     */
    DataFetcher<Data> createFetcher(Uri uri);

  }
}
