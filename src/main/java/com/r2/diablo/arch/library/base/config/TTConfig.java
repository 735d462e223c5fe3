/*
 * Serves typed values from one shared JSON config, keeping converted results in a per-key
 * weak-reference cache. update swaps in a new JSON object and empties the cache; the typed getters
 * check the cache, read the raw string, convert it and cache any converted result, while fallback
 * values go back uncached. Reads and updates lock the singleton, directly or by delegation.
 */
package com.r2.diablo.arch.library.base.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.library.base.log.L;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TTConfig {

    public static TTConfig instance() {
        return InstanceHolder.INSTANCE;
    }

    private JSONObject mConfigs;

    /**
     * Weak references let cached objects be collected, after which the next read converts the
     * value again; the cache is keyed only by config key, so a key should be read with one type.
     */
    private Map<String, WeakReference<Object>> mObjectMap = new ConcurrentHashMap<String, WeakReference<Object>>();

    public synchronized void update(JSONObject object) {
        mObjectMap.clear();
        mConfigs = object;
    }

    public synchronized <T> T get(String key, T defVal) {
        T ret = getCache(key);
        if (ret != null) {
            return ret;
        }
        String value = get(key, (String) null);
        try {
            if (!TextUtils.isEmpty(value)) {
                // defVal must be non-null, as its runtime class picks the conversion; a boxed
                // default always matches the wrapper checks.
                Class<T> clazz = (Class<T>) defVal.getClass();
                if (clazz == String.class) {
                    ret = (T) value;
                } else if (clazz == Integer.TYPE || clazz == Integer.class) {
                    // E.g. config {"retry":"3"} and get("retry", 5) give 3, which is cached; "abc"
                    // throws, is logged, and 5 is returned.
                    ret = (T) Integer.valueOf(value);
                } else if (clazz == Short.TYPE || clazz == Short.class) {
                    ret = (T) Short.valueOf(value);
                } else if (clazz == Long.TYPE || clazz == Long.class) {
                    ret = (T) Long.valueOf(value);
                } else if (clazz == Float.TYPE || clazz == Float.class) {
                    ret = (T) Float.valueOf(value);
                } else if (clazz == Double.TYPE || clazz == Double.class) {
                    ret = (T) Double.valueOf(value);
                } else if (clazz == Boolean.TYPE || clazz == Boolean.class) {
                    // Boolean.valueOf gives true only for "true" ignoring case, so any other text
                    // yields false, not the default.
                    ret = (T) Boolean.valueOf(value);
                } else {
                    // Other types go through JSON parsing, which falls back to a fresh instance
                    // rather than null, so defVal is used only if that instantiation also fails.
                    ret = get(key, clazz);
                }
            }
        } catch (Throwable e) {
            L.e(e);
        } finally {
            // the default value is returned but not cached
            if (ret == null) {
                ret = defVal;
            } else {
                setCache(key, ret);
            }
        }
        return ret;
    }

    public synchronized <T> T get(String key, Class<T> clazz, T def) {
        T ret = getCache(key);
        if (ret != null) {
            return ret;
        }
        String value = get(key, (String) null);
        // A parser type is tried first: def itself when given, otherwise a new instance of clazz,
        // fed the parsed JSON object.
        if (IConfigParser.class.isAssignableFrom(clazz)) {
            try {
                IConfigParser<T> parser;
                if (def == null) {
                    parser = (IConfigParser<T>) clazz.newInstance();
                } else {
                    parser = (IConfigParser<T>) def;
                }
                JSONObject json = JSON.parseObject(value);
                if (json != null) {
                    ret = parser.parse(json);
                }
            } catch (Throwable e) {
                L.e(e);
            }
        }
        if (ret == null) {
            try {
                ret = JSON.parseObject(value, clazz);
            } catch (Throwable e) {
                L.e(e);
            }
        }
        // Only values converted from the config are cached; def or a new instance of clazz is
        // returned uncached, and null if instantiation throws.
        if (ret == null) {
            try {
                if (def == null) {
                    ret = clazz.newInstance();
                } else {
                    ret = def;
                }
            } catch (Throwable e) {
                L.e(e);
            }
        } else {
            setCache(key, ret);
        }
        return ret;
    }

    public <T> T get(String key, Class<T> clazz) {
        return get(key, clazz, null);
    }

    private String get(String key, String defVal) {
        String ret = defVal;
        if (mConfigs != null && mConfigs.containsKey(key)) {
            ret = mConfigs.getString(key);
        }
        return ret;
    }

    private <T> T getCache(String key) {
        WeakReference<Object> weak = mObjectMap.get(key);
        if (weak != null && weak.get() != null) {
            return (T) weak.get();
        }
        return null;
    }

    private void setCache(String key, Object retObj) {
        if (retObj != null) {
            mObjectMap.put(key, new WeakReference<Object>(retObj));
        }
    }

    private static class InstanceHolder {

        private static TTConfig INSTANCE = new TTConfig();
    }

}
