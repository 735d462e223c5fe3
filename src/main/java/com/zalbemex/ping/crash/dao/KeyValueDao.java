/*
 * Stores string key/value pairs with an optional ext column in the key_value table of the shared
 * database, reached through the base DAO's readable and writable handles. Reads return the first
 * row matching kvKey, and writes go through INSERT OR REPLACE. Typed helpers store longs as
 * decimal strings and parse booleans and longs back, falling back to a caller default on a missing
 * row or a failed parse. The async variants run the same blocking calls either on the RxJava io
 * scheduler or on the task executor. getByKey and insertOrReplace serialize on the class lock,
 * while remove does not take it.
 */
package com.zalbemex.ping.crash.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import core.PingCore;

import com.zalbemex.ping.storage.db.PingDBHelper;
import com.zalbemex.ping.storage.db.BaseDAO;

import functions.Func;

import logging.LogUtil;

import rx.Subscriber;

import rx.Observable;

import scheduler.SchedulerProvider;

import app.executor.TaskExecutor;

/**
 * 键值存储
 */
public class KeyValueDao extends BaseDAO {

    /**
     * One row of key_value. It is Parcelable so it can travel in intents and bundles.
     */
    public static class KeyValueInfo implements Parcelable {

        public String key;
        public String value;
        public String ext;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order key, value, ext must match the read order in the Parcel constructor,
            // or the fields come back swapped.
            dest.writeString(this.key);
            dest.writeString(this.value);
            dest.writeString(this.ext);
        }

        public KeyValueInfo() {
        }

        public KeyValueInfo(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
            this.ext = in.readString();
        }

        public static final Creator<KeyValueInfo> CREATOR = new Creator<KeyValueInfo>() {
            @Override
            public KeyValueInfo createFromParcel(Parcel source) {
                return new KeyValueInfo(source);
            }

            @Override
            public KeyValueInfo[] newArray(int size) {
                return new KeyValueInfo[size];
            }
        };
    }


    public KeyValueDao() {
        super(PingDBHelper.getInstance(PingCore.getInstance().getApplication()));
    }

    @Nullable
    public KeyValueInfo getByKey(String key) {
        // The lock is the class object, so reads and inserts from every KeyValueDao instance are
        // serialized against each other.
        synchronized (KeyValueDao.class) {
            Cursor c = null;
            KeyValueInfo ret = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                // If several rows share a key, only the first one returned is used. With no match,
                // ret stays null.
                c = db.query("key_value", null, "kvKey=?", new String[]{key}, null, null, null);
                if (c != null && c.moveToFirst()) {
                    KeyValueInfo info = new KeyValueInfo();
                    // 读取列出错时仍返回已创建的对象
                    ret = info;
                    info.key = c.getString(c.getColumnIndexOrThrow("kvKey"));
                    info.value = c.getString(c.getColumnIndexOrThrow("value"));
                    info.ext = c.getString(c.getColumnIndexOrThrow("ext"));
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            return ret;
        }
    }

    /**
     * Emits a single item, possibly null when the key is absent, followed by completion. The
     * lookup runs on the io scheduler when subscribed.
     */
    public Observable<KeyValueInfo> getByKeyAsync(final String key) {
        return Observable.create(new Observable.OnSubscribe<KeyValueInfo>() {
            @Override
            public void call(Subscriber<? super KeyValueInfo> subscriber) {
                subscriber.onNext(getByKey(key));
                subscriber.onCompleted();
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    /**
     * This delete does not take the class lock, and errors, including a null database, are only
     * logged.
     */
    public void remove(String key) {
        try {
            getWritableDatabase().delete("key_value", "kvKey=?", new String[]{key});
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    public void removeAsync(final String key) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                remove(key);
            }
        });
    }

    /**
     * Returns 1 on success and -1 on any failure. REPLACE only takes effect when the table's
     * schema has a unique constraint that the kvKey conflicts with.
     */
    public final int insertOrReplace(KeyValueInfo info) {
        synchronized (KeyValueDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                String sql = "INSERT OR REPLACE INTO key_value (kvKey, value, ext) VALUES (?, ?, ?)";
                db.execSQL(sql, new Object[]{info.key, info.value, info.ext});
                return 1;
            } catch (Exception e) {
                LogUtil.logThrowable(e);
                return -1;
            }
        }
    }

    public int insert(KeyValueInfo info) {
        return insertOrReplace(info);
    }

    /**
     * The write is fire-and-forget on the executor, and its 1/-1 result is discarded.
     */
    public final void insertAsync(final KeyValueInfo info) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                insertOnThread(KeyValueDao.this, info);
            }
        });
    }

    public static int insertOnThread(KeyValueDao dao, KeyValueInfo info) {
        return dao.insertOrReplace(info);
    }

    /**
     * The long is stored as its decimal text, for example 42 becomes "42", with ext left null.
     * Because the write is async, a getLong right after may still see the old value.
     */
    public void putLong(String key, long value) {
        KeyValueInfo info = new KeyValueInfo();
        info.key = key;
        info.value = value + "";
        insertAsync(info);
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any case. Any other stored text, such as
     * "1", or a null value gives false, not defValue. defValue is returned only when the row is
     * missing or the read throws.
     */
    public boolean getBoolean(String key, boolean defValue) {
        try {
            KeyValueInfo info = getByKey(key);
            if (info == null) {
                return defValue;
            }
            return Boolean.parseBoolean(info.value);
        } catch (Exception ignore) {
        }
        return defValue;
    }

    public Observable<Boolean> getBooleanAsync(final String key, final boolean defValue) {
        return getByKeyAsync(key).map(new Func<KeyValueInfo, Boolean>() {
            @Override
            public Boolean call(KeyValueInfo info) {
                try {
                    if (info == null) {
                        return defValue;
                    }
                    return Boolean.parseBoolean(info.value);
                } catch (Exception ignore) {
                }
                return defValue;
            }
        });
    }

    /**
     * A null value or non-numeric text, for example "abc", makes parseLong throw, so def is
     * returned.
     */
    public long getLong(String key, long def) {
        try {
            KeyValueInfo info = getByKey(key);
            if (info == null) {
                return def;
            }
            return Long.parseLong(info.value);
        } catch (Exception ignore) {
        }
        return def;
    }

    /**
     * Runs the blocking getLong on the io scheduler and emits exactly one value, the default
     * included.
     */
    public Observable<Long> getLongAsync(final String key, final long defValue) {
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                subscriber.onNext(getLong(key, defValue));
                subscriber.onCompleted();
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }
}
