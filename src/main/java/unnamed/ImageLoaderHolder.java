/*
 * Process-wide, lazily created holder of one BitmapLoader, configured with a memory figure, a
 * fetcher, a loading drawable and a red error drawable. display hands a view and a URL to that
 * loader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import cn.hzw.doodle.R;

public class ImageLoaderHolder
{
  public static ImageLoaderHolder instance = null;
  public BitmapLoader imageLoader = null;
  
  public ImageLoaderHolder(Context context)
  {
    // Keeps only the application context, so the long-lived singleton does not hold on to an
    // activity.
    Context appCtx = context.getApplicationContext();
    // One eighth of the maximum heap, so for example a 256 MB heap gives 32 MB.
    int maxmem = (int)Runtime.getRuntime().maxMemory() / 8;
    this.imageLoader = new BitmapLoader(appCtx, maxmem, 26214400L);
    this.imageLoader.setFetcher(new BitmapFetcher(appCtx));
    LoaderConfig requestManager = this.imageLoader.getConfig();
    requestManager.setLoadingDrawable(appCtx.getResources().getDrawable(R.drawable.doodle_imageselector_loading));
    requestManager.setErrorDrawable(new ColorDrawable(Color.RED));
  }
  
  public static ImageLoaderHolder getInstance(Context context)
  {
    if (instance == null) {
      synchronized (ImageLoaderHolder.class)
      {
        // The check is repeated under the lock so that a thread that waited cannot replace an
        // instance another thread has just made. The context of any later call is ignored.
        if (instance == null) {
          instance = new ImageLoaderHolder(context);
        }
      }
    }
    return instance;
  }
  
  public void display(View view, String url)
  {
    this.imageLoader.display(view, url);
  }
}
