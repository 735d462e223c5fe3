/*
 * Wraps fastjson parsing and serialization so failures are logged and return null instead of
 * throwing, and converts between JSONObject and Bundle one level deep.
 */
package com.r2.diablo.arch.library.base.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.r2.diablo.arch.library.base.log.L;

import java.util.List;
import java.util.Set;

public class JsonUtil {

    /**
     * Null or empty input returns null before any parsing.
     */
    public static <T> T deserialize(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    /**
     * The TypeReference form keeps generic type arguments, e.g. a map of lists, that a plain Class
     * cannot express.
     */
    public static <T> T deserialize(String text, TypeReference<T> type) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    public static <T> List<T> deserializeList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    public static String toJSONString(Object object) {
        return serialize(object);
    }

    /**
     * Strings and numbers come back as their plain text, so "abc" yields abc, not a quoted JSON
     * string; JSON instances use their own serializer and everything else goes through fastjson.
     */
    public static String serialize(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof JSON) {
            return ((JSON) obj).toJSONString();
        }
        if (obj instanceof CharSequence || obj instanceof Number) {
            return obj.toString();
        }
        return JSON.toJSONString(obj);
    }

    public static Bundle toBundle(JSONObject json) {
        if (json == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Set<String> keys = json.keySet();
        for (String key : keys) {
            // Every value is stored as a string, so the original value types are not kept in the
            // bundle.
            bundle.putString(key, json.getString(key));
        }
        return bundle;
    }

    /**
     * Nested Bundle({@link Bundle} instance within an instance) cannot be converted into
     * {@link JSONObject}.
     */
    public static JSONObject fromBundle(Bundle bundle) {
        // Returns null for a null or empty bundle, and also when every entry was a nested Bundle
        // or null.
        if (bundle == null || bundle.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject();
        Object value;
        for (String key : bundle.keySet()) {
            value = bundle.get(key);
            if (value instanceof Bundle) {
                // Nested bundle is not supported.
                continue;
            }

            if (value == null) {
                continue;
            }
            json.put(key, value);
        }
        if (json.size() > 0) {
            return json;
        }
        return null;
    }

    /**
     * Check a String is json string
     */
    public static boolean isJson(String str) {
        try {
            // Valid here means fastjson can parse it at all; the parsed value is thrown away.
            JSONObject.parse(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
