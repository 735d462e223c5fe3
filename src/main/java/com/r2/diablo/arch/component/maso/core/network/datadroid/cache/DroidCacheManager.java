/*
 * Two-level string cache. Memory is an LruCache whose slots are per-scope HashMaps, and an
 * optional IApiCacheDao sits behind it for persistence. setCache always writes to memory and
 * writes to the DAO only when asked. getDataCache checks memory, then the DAO, drops expired
 * entries and copies valid DAO hits back into memory. getDataForceCache returns whatever it finds
 * and ignores expiry. With a null DAO, all reads and writes stay in memory.
 */
package com.r2.diablo.arch.component.maso.core.network.datadroid.cache;

import android.util.Log;
import android.util.LruCache;

import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;

import java.util.HashMap;

public class DroidCacheManager {
    private final static String TAG = "DroidCacheManager";
    public final static int DEFAULT_CACHE_SIZE = 64;
    public final static int MEMORY_CACHE_COUNT = 64;
    public final static int DROID_CACHE_COUNT = 64;
    public final static int DELETE_CACHE_DALAY_TIME = 172800; //2天
    public final static String CACHE_PREFIX = "request_";

    /**
     * Keyed by the scope number as a string. The LruCache counts whole scope maps, so its capacity
     * limits how many scopes are held, not how many entries.
     */
    private LruCache<String, HashMap<String, CacheEntry>> mLruCache;
    private IApiCacheDao mCacheDAO = null;
    public String mCachePrefix = "droid_cache_";

    public DroidCacheManager(int cacheSize, IApiCacheDao cacheDAO) {
        // Sizes below the default are raised to it, so asking for 10 gives a capacity of 64.
        if (cacheSize < DEFAULT_CACHE_SIZE) {
            Log.w(TAG, "Specified cache size is too small: " + cacheSize + ", use default: " + DEFAULT_CACHE_SIZE);
            cacheSize = DEFAULT_CACHE_SIZE;
        }
        mLruCache = new LruCache<String, HashMap<String, CacheEntry>>(cacheSize);

        mCacheDAO = cacheDAO;
    }

    public void setCachePrefix(String prefix) {
        mCachePrefix = prefix;
    }

    public void setCache(String key, String value, int expires, int grscopeKey, boolean needWrite) {
        long currentTime = System.currentTimeMillis() / 1000;
        // Expiry is absolute epoch seconds. With now = 1,000 and expires = 300, the entry expires
        // at 1,300.
        long expiredTime = currentTime + expires;

        // Memory is written before the optional database write, so the value can be read at once
        // even when needWrite is false.
        setLruCache(key, value, expiredTime, grscopeKey);
        if (needWrite) {
            MasoLogHelper.d("MemoryCache", "Save to database: " + key);
            if (mCacheDAO != null)
                mCacheDAO.setCache(key, value, expiredTime, grscopeKey);
        } else {
            MasoLogHelper.d(TAG, "Do not save to database: " + key);
        }
    }

    public CacheEntry getDataCache(String key, int grscopeKey) {
        CacheEntry entry = getLruCache(key, grscopeKey);
        long currentTime = System.currentTimeMillis() / 1000;
        if (entry != null) {
            // The test is strictly less than, so an entry whose expiry equals the current second
            // is still returned.
            if (entry.expireTime < currentTime) {
                // The entry is dropped from this scope's map and from the DAO. The DAO call gets
                // only the key, not the scope.
                removeCache(grscopeKey, key);
                MasoLogHelper.d(TAG, "The Key(" + key + ") of value is expire.");
                return null;
            } else {
                MasoLogHelper.d(TAG, "Hit Memory Key: " + key);
                // 0: served from memory
                entry.type = 0;
                return entry;
            }
        } else if (mCacheDAO != null) {
            entry = mCacheDAO.getCacheEntry(key);
            if (entry != null) {
                if (entry.expireTime < currentTime) {
                    removeCache(grscopeKey, key);
                    MasoLogHelper.d(TAG, "The Key(" + key + ") of value is expire.");
                    return null;
                } else {
                    // A valid database hit is copied into this scope's memory map, so the next
                    // read is served from memory. The object returned is the DAO's, not the new
                    // memory copy.
                    setLruCache(key, entry.value, entry.expireTime, grscopeKey);
                    MasoLogHelper.d(TAG, "Hit Database Key: " + key);
                    // 1: served from database
                    entry.type = 1;
                    return entry;
                }
            }
        }
        MasoLogHelper.d(TAG, "No Hit Cache Key: " + key);
        return null;
    }

    /**
     * Unlike getDataCache, this does not check expiry and does not copy a database hit into
     * memory.
     */
    public CacheEntry getDataForceCache(String key, int grscopeKey) {
        CacheEntry entry = getLruCache(key, grscopeKey);
        if (entry != null) {
            MasoLogHelper.d(TAG, "Hit Memory Key: " + key);
            entry.type = 0;
            return entry;
        } else if (mCacheDAO != null) {
            entry = mCacheDAO.getCacheEntry(key);
            if (entry != null) {
                MasoLogHelper.d(TAG, "Hit Database Key: " + key);
                entry.type = 1;
                return entry;
            }
        }
        MasoLogHelper.d(TAG, "No Hit Cache Key: " + key);

        return null;
    }

    public boolean removeCache(int grscopeKey, String key) {
        HashMap<String, CacheEntry> cacheEntryHashMap = mLruCache.get(String.valueOf(grscopeKey));
        if (cacheEntryHashMap != null) {
            cacheEntryHashMap.remove(key);
        }
        if (mCacheDAO != null) {
            mCacheDAO.deleteCacheFromKey(key);
        }
        // Returns true whether or not anything was removed.
        return true;
    }

    public boolean deleteExpiredCache() {
        int count = 0;

        if (mCacheDAO != null) {
            // The two-day value is passed to the DAO unchanged. The result is true only when the
            // DAO reports a count above zero.
            count = mCacheDAO.deleteExpiredCache(DELETE_CACHE_DALAY_TIME);
            if (count > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the settable mCachePrefix, so with the default prefix the uri "/a" becomes
     * "droid_cache_/a".
     */
    public String getCacheKey(String uri) {
        return mCachePrefix + uri;
    }


    private void setLruCache(String key, String value, long expire, int grscopeKey) {
        HashMap<String, CacheEntry> cacheEntryHashMap = mLruCache.get(String.valueOf(grscopeKey));
        if (cacheEntryHashMap != null) {
            cacheEntryHashMap.put(key, new CacheEntry(value, expire, 0));
        } else {
            cacheEntryHashMap = new HashMap<String, CacheEntry>(0);
            cacheEntryHashMap.put(key, new CacheEntry(value, expire, 0));
        }

        // put runs for existing maps too. For a new map it is what stores the map, and either way
        // it marks the scope as most recently used.
        mLruCache.put(String.valueOf(grscopeKey), cacheEntryHashMap);
    }

    private CacheEntry getLruCache(String key, int grscopeKey) {
        HashMap<String, CacheEntry> cacheEntryHashMap = mLruCache.get(String.valueOf(grscopeKey));
        if (cacheEntryHashMap != null) {
            return cacheEntryHashMap.get(key);
        } else {
            return null;
        }
    }

}
