// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    /** A copy with each key and value URL-encoded (UTF-8); null values stay null. */
    public static Map<String, String> convertToUrlEncodedMap(Map<String, String> map) {
        Map<String, String> out = new HashMap<>();
        try {
            for (Map.Entry<String, String> e : map.entrySet()) {
                String v = e.getValue();
                out.put(URLEncoder.encode(e.getKey(), "UTF-8"), v == null ? null : URLEncoder.encode(v, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
