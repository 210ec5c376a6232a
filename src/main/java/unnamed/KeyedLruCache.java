package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped under equal keys. A get moves its group to the most recently used end;
 * removeLast takes a value from the least recently used group that has one.
 */
public class KeyedLruCache<K extends Poolable, V> {
    /**
     * accessOrder is true: get and put move an entry to the end, so iteration starts at the least
     * recently used group.
     */
    private final LinkedHashMap<K, List<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(K key, V value) {
        group(key).add(value);
    }

    public V get(K key) {
        List<V> group = group(key);
        // Takes the value put last. A miss still files an empty group under key, which removeLast
        // later clears.
        return group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    private List<V> group(K key) {
        // The caller hands key over here: it is either stored as the map key or released.
        List<V> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        } else {
            // an equal key already files the group
            key.release();
        }
        return group;
    }

    public V removeLast() {
        Iterator<Map.Entry<K, List<V>>> entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<K, List<V>> entry = entries.next();
            List<V> group = entry.getValue();
            if (!group.isEmpty()) {
                V removed = group.remove(group.size() - 1);
                if (group.isEmpty()) {
                    // An emptied group leaves the map and its key is released.
                    entries.remove();
                    entry.getKey().release();
                }
                return removed;
            }
            // Empty groups met on the way are dropped and their keys released before the search
            // goes on.
            entries.remove();
            entry.getKey().release();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("KeyedLruCache( ");
        for (Map.Entry<K, List<V>> entry : groups.entrySet()) {
            text.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return text.append(" )").toString();
    }
}
