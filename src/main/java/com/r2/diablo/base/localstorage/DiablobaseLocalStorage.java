/*
 * Key-value store over SharedPreferences, with one default file and named files. Each store is
 * created once per process and cached. Writes use apply, so they land in memory at once and on
 * disk later. Reads go through readPreferences. Parcelables are kept as Base64 text of their
 * Parcel bytes. Both getInstance forms need DiablobaseApp to be initialized.
 */
package com.r2.diablo.base.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.r2.diablo.base.DiablobaseApp;

/**
 * 应用级键值存储，保存在 SharedPreferences 中
 */
public class DiablobaseLocalStorage {

    private static final String NAME = "diablobase_local_storage";

    /**
     * Built with double-checked locking; volatile so the unlocked first check sees a fully built
     * object.
     */
    private static volatile DiablobaseLocalStorage sInstance;
    /**
     * Named stores keyed by file name and guarded by locking on this map. The mode chosen on the
     * first request for a name sticks: a later request for "a" with another multiProcess value
     * gets the first store.
     */
    private static final java.util.Map<String, DiablobaseLocalStorage> sNamed = new java.util.HashMap<>();

    private final SharedPreferences mPreferences;
    private final Context mContext;
    private final String mName;
    private final int mMode;

    private DiablobaseLocalStorage(Context context, String name, int mode) {
        mContext = context;
        mName = name;
        mMode = mode;
        mPreferences = context.getSharedPreferences(name, mode);
    }

    private SharedPreferences readPreferences() {
        // In multi-process mode each read asks the context for the file again; in private mode the
        // instance opened in the constructor is reused.
        return mMode == Context.MODE_MULTI_PROCESS ? mContext.getSharedPreferences(mName, mMode) : mPreferences;
    }

    public static DiablobaseLocalStorage getInstance() {
        if (sInstance == null) {
            synchronized (DiablobaseLocalStorage.class) {
                if (sInstance == null) {
                    sInstance = new DiablobaseLocalStorage(DiablobaseApp.getInstance().getApplicationContext(), NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return sInstance;
    }

    /**
     * 独立命名空间的存储；multiProcess 为 true 时每次读取都重新载入文件，以看到其他进程写入的值
     */
    public static DiablobaseLocalStorage getInstance(String name, boolean multiProcess) {
        synchronized (sNamed) {
            DiablobaseLocalStorage storage = sNamed.get(name);
            if (storage == null) {
                storage = new DiablobaseLocalStorage(DiablobaseApp.getInstance().getApplicationContext(), name,
                        multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
                sNamed.put(name, storage);
            }
            return storage;
        }
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return readPreferences().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return readPreferences().getString(key, defValue);
    }

    public boolean getBool(String key, boolean defValue) {
        return readPreferences().getBoolean(key, defValue);
    }

    public int getInteger(String key, int defValue) {
        return readPreferences().getInt(key, defValue);
    }

    public long getLong(String key) {
        // An absent key reads as 0.
        return readPreferences().getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return readPreferences().getLong(key, defValue);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    /** Stores the Parcelable as its marshalled Parcel bytes (Base64). */
    public void put(String key, android.os.Parcelable value) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            // Flags 0 writes the object as a plain value. NO_WRAP keeps the Base64 text free of
            // line breaks so it fits one string entry.
            value.writeToParcel(parcel, 0);
            put(key, android.util.Base64.encodeToString(parcel.marshall(), android.util.Base64.NO_WRAP));
        } finally {
            // Recycled in finally so the pooled Parcel goes back even when writeToParcel throws.
            parcel.recycle();
        }
    }

    /** The Parcelable stored under key, rebuilt through the class's CREATOR; null if none. */
    @SuppressWarnings("unchecked")
    public <T extends android.os.Parcelable> T getParcelable(String key, Class<T> clazz) {
        String data = getString(key, null);
        if (data == null) {
            return null;
        }
        byte[] bytes = android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end of the data, so it is reset to 0 before
            // the creator reads.
            parcel.setDataPosition(0);
            android.os.Parcelable.Creator<T> creator =
                    (android.os.Parcelable.Creator<T>) clazz.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }
}
