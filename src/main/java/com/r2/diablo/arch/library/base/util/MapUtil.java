/*
 * Fluent builder for a string-keyed map: builder() starts one, put() chains entries and create()
 * hands back the map.
 */
package com.r2.diablo.arch.library.base.util;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {

    private final HashMap<String, Object> mMap = new HashMap<>();

    private MapUtil() {
    }

    public static MapUtil builder() {
        return new MapUtil();
    }

    public MapUtil put(String key, Object value) {
        mMap.put(key, value);
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so later put calls on this builder change it.
     */
    public Map<String, Object> create() {
        return mMap;
    }
}
