/*
 * Keeps the last reported play progress for each video id in an in-memory LRU cache of 50 entries.
 * Saving the same id again replaces its entry, and null ids are ignored.
 */
package com.zalbemex.ping.ieuvideoplayer

import android.util.LruCache
import app.model.TitledCounter

object PlayPositionCache {
    // 按视频 id 缓存播放进度
    private val cache = LruCache<String, TitledCounter>(50)

    fun savePosition(videoId: String?, progress: Int) {
        videoId ?: return
        val cachePosition = TitledCounter()
        cachePosition.title = videoId
        cachePosition.count = progress

        cache.put(videoId, cachePosition)
    }

    fun getPosition(videoId: String?): TitledCounter? {
        videoId ?: return null
        return cache.get(videoId)
    }
}
