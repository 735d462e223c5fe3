package com.r2.diablo.base.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.r2.diablo.base.DiablobaseApp;

/**
 * 应用级键值存储，保存在 SharedPreferences 中
 */
public class DiablobaseLocalStorage {

    private static final String NAME = "diablobase_local_storage";

    private static volatile DiablobaseLocalStorage sInstance;

    private final SharedPreferences mPreferences;

    private DiablobaseLocalStorage(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static DiablobaseLocalStorage getInstance() {
        if (sInstance == null) {
            synchronized (DiablobaseLocalStorage.class) {
                if (sInstance == null) {
                    sInstance = new DiablobaseLocalStorage(DiablobaseApp.getInstance().getApplicationContext());
                }
            }
        }
        return sInstance;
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
        return mPreferences.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public boolean getBool(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public int getInteger(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }
}
