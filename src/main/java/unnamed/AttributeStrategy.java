/*
 * Pools bitmaps by exact width, height and config. Both put and get borrow a BitmapKey from
 * keyPool and fill it with those three values. They then use it on the KeyedLruCache, so get
 * returns a bitmap only when all three match. removeLast leaves the eviction choice to the cache.
 * The string keys from keyFor and buildKey only describe bitmaps; lookups always go through
 * BitmapKey.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

public class AttributeStrategy implements BitmapPoolStrategy {
    public final KeyPool keyPool = new KeyPool();
    public final KeyedLruCache<BitmapKey, Bitmap> cache = new KeyedLruCache<>();

    public static String keyFor(Bitmap bitmap) {
        return buildKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String buildKey(int width, int height, Bitmap.Config config) {
        // For a 100 by 200 ARGB_8888 bitmap this yields "[100x200], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public void put(Bitmap bitmap) {
        // The key comes from the bitmap's own dimensions and config, so a later get with the same
        // three values reaches this entry.
        BitmapKey key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        cache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        BitmapKey key = keyPool.get(width, height, config);
        // The lookup succeeds because BitmapKey compares its fields in equals and hashCode, not
        // object identity. The key used here need not be the instance stored by put.
        return cache.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return cache.removeLast();
    }

    @Override
    public String getKey(Bitmap bitmap) {
        return keyFor(bitmap);
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        return buildKey(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapUtil.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + cache;
    }

    @VisibleForTesting
    public static class KeyPool extends KeyPoolBase<BitmapKey> {
        public BitmapKey get(int width, int height, Bitmap.Config config) {
            // obtain may hand back a used key, so set overwrites all three fields before the key
            // is returned.
            BitmapKey result = obtain();
            result.set(width, height, config);
            return result;
        }

        @Override
        public BitmapKey create() {
            // Each key keeps a reference to the pool that made it, so release can give it back to
            // that pool.
            return new BitmapKey(this);
        }
    }

    @VisibleForTesting
    public static class BitmapKey implements Poolable {
        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public BitmapKey(KeyPool pool) {
            this.pool = pool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof BitmapKey) {
                BitmapKey other = (BitmapKey) o;
                // Config is an enum, so == is enough; two null configs also count as equal.
                return width == other.width
                        && height == other.height
                        && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 2, height 3, null config gives 2*31+3=65, then 65*31+0=2015. A null
            // config adds 0 instead of throwing.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return buildKey(width, height, config);
        }

        @Override
        public void release() {
            // Hands this key back to its owning pool through offer.
            pool.offer(this);
        }
    }
}
