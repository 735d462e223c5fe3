/*
 * Stores int and string values in private SharedPreferences whose file name is a fixed prefix
 * followed by the app id, so each app id gets its own store.
 */
package com.r2.diablo.arch.component.maso.adat.security.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    private static final String PREF_PREFIX = "jaldedex.ackerman.link.adat.kk";
    private String mPrefKey = null;

    public Prefs(int appId) {
        // For example, appId 3 appends "3" to the prefix, and a negative id keeps its minus sign
        // in the name.
        mPrefKey = PREF_PREFIX + appId;
    }

    private SharedPreferences pref(Context context) {
        return context.getSharedPreferences(mPrefKey, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, int val) {
        // commit() writes synchronously before it returns, and its success flag is ignored.
        pref(context).edit().putInt(key, val).commit();
    }

    public void put(Context context, String key, String val) {
        pref(context).edit().putString(key, val).commit();
    }

    public int get(Context context, String key, int def) {
        return pref(context).getInt(key, def);
    }

    public String get(Context context, String key, String def) {
        return pref(context).getString(key, def);
    }
}
