/*
 * Remembers playback progress per video id in an LRU cache of 50 entries, evicting the least
 * recently used entry once full.
 */
package com.zalbemex.ping.videoplayer

import android.util.LruCache

import com.zalbemex.ping.videoplayer.pojo.VideoRecord

/**
 * 视频进度记录（负责管理一组视频的进度）
 */
internal object VideoProgressRecorderMulti {
    private const val MAX_RECORD = 50
    private val mVideoRecordCache = LruCache<String, VideoRecord>(MAX_RECORD)

    fun addVideoRecord(videoId: String, progress: Int) {
        // A new record replaces any earlier one for the same id.
        mVideoRecordCache.put(videoId, VideoRecord().apply {
            this.videoId = videoId
            this.progress = progress
        })
    }

    fun getVideoRecord(videoId: String?): VideoRecord? {
        return videoId?.let {
            mVideoRecordCache[it]
        }
    }
}
