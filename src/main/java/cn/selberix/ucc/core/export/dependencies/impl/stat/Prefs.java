/*
 * Offers typed read, write and remove helpers over a SharedPreferences file chosen per process.
 * Every call asks the ProcessManager singleton for the current process name and passes it to
 * getSharePreferences, which picks the file. Reads catch any Throwable and return the caller's
 * default, for example when the stored value has another type. Writes pick the editor method from
 * the value's runtime type and commit with apply.
 */
package cn.selberix.ucc.core.export.dependencies.impl.stat;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

/**
 * Each process reads and writes its own preference file, "cn.selberix.ucc.stat." plus the process
 * name. An unrecognised process gets an empty name and uses the base file "cn.selberix.ucc.stat".
 */
public class Prefs {

    private static final String PREFS_NAME_IMSDK = "cn.selberix.ucc.stat";

    public static final boolean containsKey(Application app, String key) {

        // The first ProcessManager.getInstance call in the process also detects which process this
        // is; later calls reuse that result.
        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        return pref.contains(key);
    }

    public static long get(Application app, String key, long def) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        // getLong throws ClassCastException if the key holds another type; e.g. after put(app,
        // "k", 5) stores an Integer, get(app, "k", 0L) returns 0L.
        try {
            return pref.getLong(key, def);
        } catch (Throwable e) {
            return def;
        }
    }

    public static int get(Application app, String key, int def) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        try {
            return pref.getInt(key, def);
        } catch (Throwable e) {
            return def;
        }
    }

    public static String get(Application app, String key, String def) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        try {
            // The result is null when the key is missing and def is null.
            return pref.getString(key, def);
        } catch (Throwable e) {
            return def;
        }
    }

    public static float get(Application app, String key, float def) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        try {
            return pref.getFloat(key, def);
        } catch (Throwable e) {
            return def;
        }
    }

    public static boolean get(Application app, String key, boolean def) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        try {
            return pref.getBoolean(key, def);
        } catch (Throwable e) {
            return def;
        }
    }

    /**
     * Despite its name, def is the value to store; Float, Boolean, Long and Integer get typed
     * puts, while anything else, including a Double, is stored as String.valueOf, so a null value
     * becomes the string "null".
     */
    public static <T> void put(Application app, String key, T def) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        SharedPreferences.Editor edit = pref.edit();
        if (def instanceof Float) {
            edit.putFloat(key, (Float) def);
        } else if (def instanceof Boolean) {
            edit.putBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            edit.putLong(key, (Long) def);
        } else if (def instanceof Integer) {
            edit.putInt(key, (Integer) def);
        } else if (def instanceof Set) {
            // If putStringSet throws, the set is stored as its string form instead.
            try {
                edit.putStringSet(key, (Set) def);
            } catch (Throwable e) {
                edit.putString(key, String.valueOf(def));
            }
        } else {
            edit.putString(key, String.valueOf(def));
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, so a
        // following get in this process sees the new value.
        edit.apply();
    }

    public static void remove(Application app, String key) {

        String process = ProcessManager.getInstance(app).getCurrentProcessName();
        SharedPreferences pref = getSharePreferences(app, process);
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key);
        edit.apply();
    }

    private static SharedPreferences getSharePreferences(Application app, String name) {
        // An unknown process has an empty name, which selects the base file rather than one ending
        // in a dot.
        if (TextUtils.isEmpty(name)) {
            return getPreference(app);
        }
        return getPreferenceWithName(app, name);
    }

    public static SharedPreferences getPreference(Application app) {
        return getPreferenceWithName(app, null);
    }

    /**
     * A null name selects the base file; any other name, an empty one included, is appended after
     * a dot.
     */
    public static SharedPreferences getPreferenceWithName(Application app, String name) {

        String prefName;
        if (name != null) {
            prefName = PREFS_NAME_IMSDK + "." + name;
        } else {
            prefName = PREFS_NAME_IMSDK;
        }
        // 参数二：访问模式(操作模式)
        // MODE_PRIVATE：私有模式，数据只能被应用本身访问
        return app.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
}
