package q;

import java.util.HashMap;

/**
 * Stand-in for AndroidX SimpleArrayMap under its shrunk name: a(key) reads a value, b(key, value)
 * stores one.
 */
public class f_2<K, V> {
    public final HashMap<K, V> map = new HashMap<>();

    public final V a(Object key) {
        return map.get(key);
    }

    public final V b(K key, V value) {
        return map.put(key, value);
    }
}
