/*
 * Generic in-memory LRU cache whose entries carry an absolute expiry in epoch seconds. put stores
 * the value with now plus ttl. get removes an entry whose expiry is before the current second and
 * reports it as a miss.
 */
package com.r2.diablo.arch.component.maso.core.network.datadroid.cache;

import android.util.Log;
import android.util.LruCache;

import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;

public class MemoryCache<K, V> {

    public final static int DEFAULT_CACHE_SIZE = 64;
    
    public MemoryCache() {
        this(DEFAULT_CACHE_SIZE);
    }

    public MemoryCache(int cacheSize) {
        // Capacity counts entries, because sizeOf is not overridden. The override logs every
        // removal, whether from eviction, replacement or an explicit remove.
        mLruCache = new LruCache<K, CacheEntry>(cacheSize) {
            @Override
            protected void entryRemoved(boolean evicted, K key, CacheEntry oldValue, CacheEntry newValue) {
                Log.i("MemoryCache", "DataDroid#The entryRemoved of LruCache");
            }

        };
    }

    private LruCache<K, CacheEntry> mLruCache;

    public void put(K key, V value, int ttl) {
        long currentTime = System.currentTimeMillis() / 1000;
        long expireTime = currentTime + ttl;

        mLruCache.put(key, new CacheEntry(value, expireTime));
    }

    public V get(K key) {
        CacheEntry value = mLruCache.get(key);
        long currentTime = System.currentTimeMillis() / 1000;
        if (value != null) {
            // An entry whose expiry equals the current second still counts as live.
            if (value.expireTime < currentTime) {
                mLruCache.remove(key);
                value = null;
            } else {
                MasoLogHelper.d("MemoryCache","DataDroid#The hit of LruCache: " + mLruCache.hitCount());
                return value.value;
            }
        } else {
            MasoLogHelper.d("MemoryCache","DataDroid#The missCount of LruCache : " + mLruCache.missCount());
        }

        return null;
    }

    /**
     * Only a null key returns false. A key that is not present still returns true.
     */
    public boolean remove(K key) {
        if (key != null) {
            mLruCache.remove(key);
            return true;
        }

        return false;
    }

    public class CacheEntry {
        long expireTime;
        V value;

        public CacheEntry(V value, long expireTime) {
            this.value = value;
            this.expireTime = expireTime;
        }
    }
}
