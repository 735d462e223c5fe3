/*
 * Converts objects to and from JSON text with fastjson, and reads org.json values without
 * throwing. Null or empty input and parse failures give null, or the caller's default, instead of
 * an exception, and parse failures are logged through L.w. Callers therefore test the result
 * rather than catch.
 */
package com.vellatia.commonlibrary.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellatia.commonlibrary.stat.log.L;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * JSON helpers: objects to and from JSON text, and lenient reads of org.json values.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** Null for empty text or text that does not parse. */
    public static <T> T deserialize(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any exception from fastjson is caught below, not only bad syntax, so text whose
            // fields do not fit clazz also yields null.
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            L.w(e);
            return null;
        }
    }

    public static <T> List<T> deserializeList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The same contract as deserialize: one failing element makes the whole list null
            // rather than a partial list.
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            L.w(e);
            return null;
        }
    }

    public static String serialize(Object obj) {
        return obj == null ? null : JSON.toJSONString(obj);
    }

    /** Null for empty text or text that is not a JSON object. */
    public static JSONObject toJsonObj(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            L.w(e);
            return null;
        }
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static String getJSONString(JSONObject json, String key) {
        // The null fallback makes a missing key give null rather than the empty string that
        // optString(key) alone returns.
        return json == null ? null : json.optString(key, null);
    }

    public static String getJSONString(JSONArray array, int index) {
        return array == null ? null : array.optString(index, null);
    }

    public static long getJSONLong(JSONObject json, String key, long defaultValue) {
        // Both a missing key and a value that cannot be read as a long give defaultValue.
        return json == null ? defaultValue : json.optLong(key, defaultValue);
    }

    public static boolean getJSONBoolean(JSONObject json, String key, boolean defaultValue) {
        return json == null ? defaultValue : json.optBoolean(key, defaultValue);
    }
}
