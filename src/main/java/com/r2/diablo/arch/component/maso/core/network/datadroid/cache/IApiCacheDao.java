package com.r2.diablo.arch.component.maso.core.network.datadroid.cache;

/**
 * Persistent store of cached API responses, the second level behind DroidCacheManager's memory.
 */
public interface IApiCacheDao {
    int deleteCacheFromKey(String key);

    int deleteExpiredCache(int groupId);

    CacheEntry getCacheEntry(String key);

    boolean setCache(String key, String data, long syncTime);

    boolean setCache(String key, String data, long syncTime, int groupId);
}
