package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps values of mixed types in a thread-safe in-memory map keyed by string. Every typed put goes
 * through put, where null deletes the key. Every typed get casts the result of get and falls back
 * to the caller's default when the key is absent.
 */
public class KVCache {

    private ConcurrentHashMap<String, Object> kvMap = new ConcurrentHashMap<String, Object>();

    public Object get(String key) {
        return kvMap.get(key);
    }

    public void put(String key, Object value) {
        try {
            // Storing null removes the key instead, because ConcurrentHashMap accepts no null
            // values; a later get then returns the default.
            if (value == null) {
                kvMap.remove(key);
            } else {
                kvMap.put(key, value);
            }
        } catch (Exception e) {
            // ConcurrentHashMap also rejects a null key; put logs that NullPointerException here
            // and does nothing, while get does not catch it.
            Log.w("KVCache", e);
        }
    }

    public int getInteger (String key, int defaultValue) {
        Integer value = -1;
        // A stored value of another type makes this cast throw ClassCastException to the caller;
        // of the getters, only getLong catches it.
        value = (Integer) get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public void putInteger(String key, Integer value) {
        put(key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = (String)get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public ArrayList<String> getStringArrayList(String key, ArrayList<String> defaultValue) {
        ArrayList<String> value = (ArrayList<String>)get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public void putStringArrayList(String key, ArrayList<String> value) {
        put(key, value);
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        Boolean value = false;
        value = (Boolean)get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public void putBoolean(String key, Boolean value) {
        put(key, value);
    }

    public Long getLong (String key, Long defaultValue) {
        Long value = defaultValue;
        try {
            // A mismatched type is logged, and value keeps defaultValue, so a stored Integer 5
            // read through getLong returns the default.
            value = (Long) get(key);
        } catch (ClassCastException ce) {
            Log.w("KVCache", ce);
        }
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public void putLong(String key, Long value) {
        put(key, value);
    }
}
