/*
 * Keeps API response cache entries in the "net_cache" SQLite table through the app's shared
 * database helper, serving as the cache DAO for the network layer. Every write, read and delete
 * runs inside a lock on the class object, so all instances share one critical section. Writes go
 * through SQLiteDatabase.replace, reads rebuild a CacheEntry from the value and expireTime
 * columns, and deletes return the affected row count.
 */
package com.zalbemex.ping.startup.diablo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.CacheEntry;
import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.IApiCacheDao;

import core.PingCore;

import logging.LogUtil;

import com.zalbemex.ping.storage.db.PingDBHelper;
import com.zalbemex.ping.storage.db.BaseDAO;

public class MasoxDiskCacheDAO extends BaseDAO implements IApiCacheDao {

    /**
     * Takes the database helper from the application held by PingCore, so PingCore must already be
     * set up when this is constructed.
     */
    public MasoxDiskCacheDAO() {
        super(PingDBHelper.getInstance(PingCore.getInstance().getApplication()));
    }

    /**
     * Returns true only when replace gives back a row id. Any exception is logged and leaves _id
     * at -1, which is also replace's own failure value, so both cases report false.
     */
    private boolean setIntoCache(String key, String data, long syncTime, int groupId) {
        boolean setSuccess;
        synchronized (MasoxDiskCacheDAO.class) {
            long _id = -1;
            try {
                ContentValues values = new ContentValues();
                values.put("key", key);
                values.put("value", data);
                values.put("expireTime", syncTime);
                // The groupId column is written only for positive ids, so the 0 passed by the
                // three-argument setCache leaves it unset.
                if (groupId > 0) {
                    values.put("groupId", groupId);
                }
                _id = getWritableDatabase().replace("net_cache", null, values);
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
            setSuccess = _id != -1;
        }
        return setSuccess;
    }

    @Override
    public int deleteCacheFromKey(String key) {
        synchronized (MasoxDiskCacheDAO.class) {
            // Deletes run on the readable handle. A null handle returns -1, which callers can tell
            // apart from a count of 0.
            SQLiteDatabase database = getReadableDatabase();
            if (null == database) {
                return -1;
            }
            int count = database.delete("net_cache"
                    , "key=?", new String[]{key});
            return count;
        }
    }

    @Override
    public int deleteExpiredCache(int groupId) {
        synchronized (MasoxDiskCacheDAO.class) {
            SQLiteDatabase database = getReadableDatabase();
            if (null == database) {
                return -1;
            }
            // Removes every row whose expireTime is below the passed number, which is bound as a
            // string argument.
            int count = database.delete("net_cache"
                    , "expireTime<?", new String[]{String.valueOf(groupId)});
            return count;
        }
    }

    @Override
    public CacheEntry getCacheEntry(String key) {
        synchronized (MasoxDiskCacheDAO.class) {
            Cursor cursor = null;
            CacheEntry cacheEntry = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                if (null == database) {
                    return null;
                }
                cursor = database.query("net_cache", null,
                        "key=?", new String[]{key}, null, null, null);
                // Only the first matching row is used. No row, a null cursor or any throwable
                // makes the method return null.
                if (cursor != null && cursor.moveToFirst()) {
                    String value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
                    // The stored expireTime column is handed back as the entry's sync time,
                    // matching what setIntoCache wrote.
                    long syncTime = cursor.getLong(cursor.getColumnIndexOrThrow("expireTime"));
                    cacheEntry = new CacheEntry(value, syncTime, 1);
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                // The cursor is closed in finally, so it is released even when reading a column
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return cacheEntry;
        }
    }

    @Override
    public boolean setCache(String key, String data, long syncTime) {
        // Delegates with groupId 0, which setIntoCache treats as no group.
        return setIntoCache(key, data, syncTime, 0);
    }

    @Override
    public boolean setCache(String key, String data, long syncTime, int groupId) {
        return setIntoCache(key, data, syncTime, groupId);
    }

}
