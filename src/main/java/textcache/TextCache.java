/*
 * Maps integer ids to strings process-wide through a lazily created singleton. The map is static,
 * so every instance shares it. ConcurrentHashMap throws on a null key or value, so get(null) and
 * put with a null string fail.
 */
package textcache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TextCache {

    public static TextCache instance;

    public static final ConcurrentMap<Integer, String> cache = new ConcurrentHashMap<>();

    public static synchronized TextCache getInstance() {
        if (instance == null) {
            instance = new TextCache();
        }
        return instance;
    }

    public void clear() {
        cache.clear();
    }

    public String get(Integer id) {
        return cache.get(id);
    }

    public void put(int id, String url) {
        cache.put(id, url);
    }
}
