/*
 * Process-wide store with two independent tiers. The plain-named methods persist strings and
 * string lists in the app's default SharedPreferences. The Memory-suffixed methods keep them only
 * in a KVCache that lives as long as this singleton. A value written to one tier is never visible
 * through the other. Preference access needs MagaManager.INSTANCE.mContext to be set before any
 * call.
 */
package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class KVCacheManager {

    private KVCache mKVCache = new KVCache();

    /**
     * volatile together with the second null check in getInstance makes other threads see a fully
     * built instance and keeps it to a single creation.
     */
    private static volatile KVCacheManager kvCacheManager;

    public static KVCacheManager getInstance() {
        if (kvCacheManager == null) {
            synchronized (KVCacheManager.class) {
                if (kvCacheManager == null) {
                    kvCacheManager = new KVCacheManager();
                }
            }
        }
        return kvCacheManager;
    }

    public void putKVString(String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MagaManager.INSTANCE.mContext);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting errors.
        editor.apply();
    }

    public ArrayList<String> getKVStringArrayList(String key, ArrayList<String> defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MagaManager.INSTANCE.mContext);
        // The result is always a new list, and stored entries come back in HashSet order, not in
        // the order they were saved.
        ArrayList<String> valueSet = new ArrayList<String>();
        Set<String> set = sp.getStringSet(key, new HashSet<String>());
        // An empty stored set is treated like a missing key, so the default list is copied in both
        // cases; a null default gives an empty list.
        if (set.size() > 0) {
            for (String str: set) {
                valueSet.add(str);
            }
        } else if (defaultValue != null) {
            for (String str: defaultValue) {
                valueSet.add(str);
            }
        }
        return valueSet;
    }

    public String getKVString(String key, String defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MagaManager.INSTANCE.mContext);
        return sp.getString(key, defaultValue);
    }

    public void putKVStringArrayList(String key, ArrayList<String> value) {
        // Strings go through a set because only string sets can be stored, so duplicates collapse
        // and order is lost; [a, b, a] reads back as two entries.
        Set<String> hostSet = new HashSet<String>();
        for (String host : value) {
            MasoLogHelper.d("MasoWaLog", ",save gateway:" + host);
            hostSet.add(host);
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MagaManager.INSTANCE.mContext);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, hostSet);
        editor.apply();
    }

    public void putKVStringMemory(String key, String value) {
        mKVCache.putString(key, value);
    }

    public ArrayList<String> getKVStringArrayListMemory(String key, ArrayList<String> defaultValue) {
        return mKVCache.getStringArrayList(key, defaultValue);
    }

    public String getKVStringMemory(String key, String defaultValue) {
        return mKVCache.getString(key, defaultValue);
    }

    public void putKVStringArrayListMemory(String key, ArrayList<String> value) {
        mKVCache.putStringArrayList(key, value);
    }
}
