package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * A DataFetcher that retrieves an {@link InputStream} for a asset path pointing to a resource in
 * android assets directory.
 */
public class AssetStreamFetcher extends AssetPathFetcher<InputStream> {


  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  /**
   * Opens the asset through AssetManager. Glide hands the returned stream back to close() once it
   * has finished with the data.
   */
  @Override
  public InputStream loadResource(AssetManager assetManager, String path) throws IOException {
    return assetManager.open(path);
  }

  @Override
  public void close(InputStream data) throws IOException {
    data.close();
  }

  /**
   * Tells Glide which data type this fetcher produces, so that it can choose matching decoders.
   */
  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
