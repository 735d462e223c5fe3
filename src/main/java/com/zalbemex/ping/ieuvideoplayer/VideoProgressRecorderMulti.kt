package com.zalbemex.ping.ieuvideoplayer

import android.util.LruCache

import com.zalbemex.ping.ieuvideoplayer.pojo.VideoRecord

object VideoProgressRecorderMulti {

    private const val MAX_RECORD = 50

    /**
     * Keeps at most 50 records; adding the 51st evicts the least recently used one, so an old
     * video's progress can be lost.
     */
    private val mVideoRecordCache: LruCache<String, VideoRecord> = LruCache(MAX_RECORD)


    /**
     * Add video record 添加视频播放记录：当前播放的一个视频
     *
     * @param videoId 视频的ID
     * @param progress 缓存的播放的进度
     */
    fun addVideoRecord(videoId: String?, progress: Int) {
        // A null id stores nothing, and later lookups for it return null.
        if (videoId == null) {
            return
        }
        val videoRecord = VideoRecord()
        videoRecord.videoId = videoId
        videoRecord.progress = progress
        // A repeated id replaces the earlier record and marks it most recently used.
        mVideoRecordCache.put(videoId, videoRecord)
    }

    /**
     * Get video record by video id 获取视频的播放记录
     *
     * @param videoId 视频的ID
     * @return 返回视频播放记录
     */
    fun getVideoRecord(videoId: String?): VideoRecord? {
        if (videoId == null) {
            return null
        }
        return mVideoRecordCache[videoId]

    }
}
