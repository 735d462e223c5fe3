package com.r2.diablo.oneprivacy.base.storage;

import android.os.Parcelable;

/** A key-value store the privacy guard shares between the app's processes. */
public interface ILocalStorage {
    void remove(String key);

    void put(String key, Parcelable value);

    <T extends Parcelable> T getParcelable(String key, Class<T> clazz);
}
