package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** A pool of keys, so that a lookup reuses a released key instead of making a new one. */
public abstract class KeyPoolBase<T extends Poolable> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> keys = new ArrayDeque<>(MAX_SIZE);

    public abstract T create();

    public T obtain() {
        // poll gives null on an empty pool, and then a new key is made.
        T result = keys.poll();
        return result != null ? result : create();
    }

    public void offer(T key) {
        // A full pool drops the key, so at most 20 are kept.
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
