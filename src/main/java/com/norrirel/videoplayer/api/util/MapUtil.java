package com.norrirel.videoplayer.api.util;

import java.util.Map;

public final class MapUtil {
    private MapUtil() {
    }

    /**
     * The value under key as text; null when the map or the value is missing.
     */
    public static String getString(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
