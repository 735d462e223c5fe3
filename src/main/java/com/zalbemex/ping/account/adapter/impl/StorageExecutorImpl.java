/*
 * Backs the login engine's string and int storage with one private SharedPreferences file, opened
 * in the constructor. Writes and deletes go through commit, so each call blocks until the value is
 * stored and returns whether it succeeded; set simply forwards to putString.
 */
package com.zalbemex.ping.account.adapter.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbemex.ping.account.core.config.IStorageExecutor;

/**
 * Keeps the login engine's session in the app's SharedPreferences file "account_login".
 */
public class StorageExecutorImpl implements IStorageExecutor {

    private final SharedPreferences mPrefs;

    public StorageExecutorImpl(Context context) {
        mPrefs = context.getSharedPreferences("account_login", Context.MODE_PRIVATE);
    }

    @Override
    public boolean set(String key, String value) {
        return putString(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    @Override
    public boolean putString(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    @Override
    public int getInt(String key, int defValue) {
        // SharedPreferences throws ClassCastException here if the key holds a non-int value, such
        // as a string written by putString.
        return mPrefs.getInt(key, defValue);
    }

    @Override
    public boolean delete(String key) {
        return mPrefs.edit().remove(key).commit();
    }
}
