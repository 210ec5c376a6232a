package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows pictures in views: from a memory cache of memoryBytes, else from a disk cache of
 * diskBytes under the cache directory, else through the fetcher (off the main thread).
 */
public class BitmapLoader {

    public LruCache<String, Bitmap> memoryCache;
    public File diskDir;
    public long diskBytes;
    public BitmapFetcher fetcher;
    public LoaderConfig config = new LoaderConfig();
    public ExecutorService executor = Executors.newFixedThreadPool(3);
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latest url asked for each view; weak keys let views be collected. Only the main thread
     * touches it, so display must be called there.
     */
    private final Map<View, String> pending = new WeakHashMap<>();

    public BitmapLoader(Context context, int memoryBytes, long diskBytes) {
        memoryCache = new LruCache<String, Bitmap>(memoryBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sized in bytes, so memoryBytes limits the pixels held, e.g. a 1000x1000
                // ARGB_8888 bitmap counts 4000000.
                return value.getByteCount();
            }
        };
        this.diskDir = new File(context.getCacheDir(), "bitmaps");
        this.diskBytes = diskBytes;
        this.fetcher = new BitmapFetcher(context);
    }

    public void setFetcher(BitmapFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public LoaderConfig getConfig() {
        return config;
    }

    /**
     * Shows the loading drawable, then the picture at url or, if it can't be read, the error
     * drawable.
     */
    public void display(View view, String url) {
        // Recorded first so a result for an earlier url of the same view is dropped on arrival.
        pending.put(view, url);
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            show(view, cached, null);
            return;
        }
        show(view, null, config.loadingDrawable);
        executor.execute(() -> {
            Bitmap bitmap = load(url);
            if (bitmap != null) {
                memoryCache.put(url, bitmap);
            }
            handler.post(() -> {
                // A view reused for another url since keeps that url's picture.
                if (url.equals(pending.get(view))) {
                    show(view, bitmap, config.errorDrawable);
                }
            });
        });
    }

    private Bitmap load(String url) {
        try {
            // Named by the url's hash in hex, e.g. a hash of -1 gives "ffffffff".
            File file = new File(diskDir, Integer.toHexString(url.hashCode()));
            byte[] data;
            if (file.exists()) {
                data = Files.readAllBytes(file.toPath());
            } else {
                data = fetcher.fetch(url);
                diskDir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                trimDisk();
            }
            // decodeByteArray returns null for bytes that are no picture; the view then gets the
            // error drawable.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the oldest files of the disk cache until it holds at most diskBytes. */
    private synchronized void trimDisk() {
        // Synchronized since several workers may trim at once. With diskBytes 10 MB and 12 MB
        // stored, the oldest files go until at most 10 MB remain.
        File[] files = diskDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > diskBytes && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    /** Shows bitmap in the view, or the fallback drawable when there is none. */
    private void show(View view, Bitmap bitmap, Drawable fallback) {
        if (view instanceof ImageView) {
            if (bitmap != null) {
                ((ImageView) view).setImageBitmap(bitmap);
            } else {
                ((ImageView) view).setImageDrawable(fallback);
            }
        } else {
            view.setBackground(bitmap != null ? new BitmapDrawable(view.getResources(), bitmap) : fallback);
        }
    }
}
