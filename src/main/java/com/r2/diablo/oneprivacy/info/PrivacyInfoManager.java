/*
 * Caches raw values under string keys in a named local store, writing Parcelable values natively
 * and all others as Gson JSON for the declared type, and reading them back by choosing the same
 * path from the requested type. One lazily created instance, built when getInstance is first
 * called, owns the store.
 */
package com.r2.diablo.oneprivacy.info;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage;
import com.r2.diablo.oneprivacy.util.L;
import com.r2.diablo.oneprivacy.util.ParseType;

import java.lang.reflect.TypeVariable;

////////////////////////////原始值缓存封装///////////////////////////////////////////////
// 应用场景处理
public final class PrivacyInfoManager {

    // 使用单例模式
    private DiablobaseLocalStorage mLocalStorage;

    private static class SingleHolder {
        private static final PrivacyInfoManager INSTANCE = new PrivacyInfoManager();
    }

    private PrivacyInfoManager() {
        mLocalStorage = DiablobaseLocalStorage.getInstance("diablo-privacy", true);
    }

    public static PrivacyInfoManager getInstance() {
        return SingleHolder.INSTANCE;
    }


    /**
     * 保存值到本地存储
     */
    public <T> void save(String key, Object value, ParseType<T> typeOfT) {
        // A null value, or a type that is still an unresolved type variable such as T, deletes the
        // key rather than storing something that could not be read back.
        if (value == null || (typeOfT.getType() instanceof TypeVariable<?>)) {
            mLocalStorage.remove(key);
        } else {
            if (value instanceof Parcelable) {
                L.debug("privacy info cache value@local#Parcelable: " + value);
                //Trick Code读取值时区分Parcelable
                mLocalStorage.put(key, (Parcelable) value);
            } else {
                L.debug("privacy info cache value@local#Boolean: " + value);
                //Trick Code保存值时改为Json-String
                String jsonStr = new Gson().toJson(value, typeOfT.getType());
                mLocalStorage.put(key, jsonStr);
            }
        }
    }

    /**
     * 获取本地缓存值
     * Trick Code 读值需要区分Parcelable保存类型
     */
    public <T> T get(String key, ParseType<T> typeOfT) {
        if (typeOfT == null || (typeOfT.getType() instanceof TypeVariable<?>)) {
            return null;
        } else {
            try {
                // Only a plain Class implementing Parcelable takes the Parcelable path, so a value
                // written by save as Parcelable must be read with that class; any other type,
                // including a parameterized one, is decoded from the stored JSON string, and any
                // error is logged and gives null.
                boolean isParcelable = (typeOfT.getType() instanceof Class<?>)
                        && Parcelable.class.isAssignableFrom((Class<?>) (typeOfT.getType()));
                if (isParcelable) {
                    return (T) mLocalStorage.getParcelable(key, (Class) (typeOfT.getType()));
                } else {
                    String jsonStr = mLocalStorage.getString(key);
                    return new Gson().fromJson(jsonStr, typeOfT.getType());
                }
            } catch (Throwable e) {
                L.error(e);
            }
        }
        return null;
    }


}
