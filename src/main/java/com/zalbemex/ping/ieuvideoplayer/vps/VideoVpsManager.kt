/*
 * Fetches a video's play address and sends one result to every listener that asked for the same
 * video id while the fetch was running. requestVideoResource records the id as pending and queues
 * the listener; a repeated id only adds its listener, so one network call serves them all.
 * loadPlayInfo calls the video service on the io scheduler and maps and delivers the response on
 * the ui scheduler. When the call ends, onNext or onError drops the id and its listener list, then
 * notifies each queued listener. One shared instance is handed out by obtain().
 */
package com.zalbemex.ping.ieuvideoplayer.vps

import android.text.TextUtils
import com.zalbemex.ping.common.maga.api.model.ping_community.post.video.GetResponse
import com.zalbemex.ping.common.maga.api.service.ping_community.post.VideoServiceImpl
import com.zalbemex.ping.videoplayer.pojo.VideoResource
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.masox.exception.MagaException
import com.zalbemex.ping.masox.exception.ServerException
import logging.LogUtil
import scheduler.SchedulerProvider
import subscriber.Subscriber2
import utils.safeToLong
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

class VideoVpsManager private constructor() {

    private val timestamps: LinkedList<Long> = LinkedList()
    //记录进行中的请求
    private val pendingVideoIds: LinkedList<String> = LinkedList()
    //缓存listener
    private val listenersById: MutableMap<Long, ArrayList<ResultListener?>> = ConcurrentHashMap()
    /**
     * Listeners waiting on each video id; a list is created on the first request and removed whole
     * when that request finishes.
     */
    private val listenersByVideoId: MutableMap<String, ArrayList<ResultListener?>> = ConcurrentHashMap()

    fun requestVideoResource(videoId: String?, definition: String?, listener: ResultListener?) {
        // A null or empty id gets an immediate onError and starts no request.
        if (TextUtils.isEmpty(videoId)) {
            listener?.onError("videoId为空")
            return
        }
        // A request for this id is already running, so the listener joins it and no second load is
        // started.
        if (pendingVideoIds.contains(videoId)) {
            var listeners = listenersByVideoId[videoId]
            if (listeners == null) {
                listeners = ArrayList()
                listenersByVideoId[videoId!!] = listeners
            }
            // Null listeners are stored as well; the callbacks use safe calls, so they are skipped
            // when results arrive.
            listeners.add(listener)
            return
        }
        // Marked pending before loading so calls arriving during the load join this request.
        pendingVideoIds.add(videoId!!)
        var listeners = listenersByVideoId[videoId]
        if (listeners == null) {
            listeners = ArrayList()
            listenersByVideoId[videoId] = listeners
        }
        listeners.add(listener)
        // Only the first caller's definition is passed on; listeners that join later receive this
        // same result whatever definition they asked for.
        loadPlayInfo(videoId, definition)
    }

    /**
     * Returns the entry whose definition equals the requested one, else the first entry, else null
     * for a null or empty list; e.g. entries with definitions "LD", "HD" and a request for "SD"
     * yield the "LD" entry.
     */
    private fun selectPlayInfo(
        playInfoList: List<GetResponse.PlayInfoDTO>?,
        definition: String?
    ): GetResponse.PlayInfoDTO? {
        if (playInfoList == null) return null
        if (!playInfoList.isEmpty()) {
            for (playInfo in playInfoList) {
                if (definition == playInfo.definition) {
                    return playInfo
                }
            }
            return playInfoList[0]
        }
        return null
    }

    private fun loadPlayInfo(videoId: String, definition: String?) {
        MasoXObservableWrapper.observeWithStrategy(
            VideoServiceImpl.get(videoId), MasoXObservableWrapper.Strategy.ALWAYS_NEW
        )
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .map { listDataBean ->
                val videoResource = listDataBean.data
                val playInfoDTO = selectPlayInfo(videoResource.list, definition)
                // With no matching play info, a VideoResource with none of the fields below set is
                // still sent to listeners through onNext.
                VideoResource().also {
                    if (playInfoDTO != null) {
                        it.videoId = videoId.safeToLong()
                        it.format = playInfoDTO.format
                        it.videoUrl = playInfoDTO.playUrl
                        // Stamps when the address was fetched.
                        it.cacheTime = System.currentTimeMillis()
                        it.valid = true
                    }
                }
            }
            .subscribe(object : Subscriber2<VideoResource>() {
                override fun onCompleted() {
                }

                // On failure every waiting listener gets the exception message, or a fixed
                // fallback text when the message is empty.
                override fun onError(e: Throwable) {
                    LogUtil.logThrowable(e)
                    pendingVideoIds.remove(videoId)
                    val listeners = listenersByVideoId.remove(videoId)
                    if (listeners != null) {
                        for (i in 0 until listeners.size) {
                            val listener = listeners[i]
                            listener?.onError(
                                if (TextUtils.isEmpty(e.message)) "获取播放地址失败" else e.message
                            )
                        }
                        listeners.clear()
                    }
                    if (e is MagaException) {
                        e.code
                    } else if (e is ServerException) {
                        e.code
                    }
                }

                override fun onNext(videoResource: VideoResource?) {
                    // The id and its list are removed before notifying, so a listener that
                    // requests the same id again from its callback starts a fresh load.
                    pendingVideoIds.remove(videoId)
                    val listeners = listenersByVideoId.remove(videoId)
                    if (listeners != null) {
                        for (i in 0 until listeners.size) {
                            val listener = listeners[i]
                            listener?.onResult(videoResource)
                        }
                        listeners.clear()
                    }
                }
            })
    }


    /**
     * Callback for requestVideoResource; a queued listener is notified through onResult on success
     * or onError on failure, both on the ui scheduler.
     */
    interface ResultListener {
        fun onResult(result: VideoResource?)
        fun onError(message: String?)

    }

    companion object {
        @JvmField
        val TAG: String = VideoVpsManager::class.java.simpleName
        private var instance: VideoVpsManager? = null

        /**
         * Creates the shared instance on first use; the lock keeps concurrent first calls inside
         * it from creating two.
         */
        fun obtain(): VideoVpsManager? {
            if (instance == null) {
                synchronized(VideoVpsManager::class.java) { if (instance == null) instance = VideoVpsManager() }
            }
            return instance
        }
    }
}
