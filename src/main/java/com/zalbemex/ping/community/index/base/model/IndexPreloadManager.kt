/*
 * Coordinates a one-time preload of the first recommend page, page 1 with size 10. preloadCache
 * reads the cached page, then preloadNet fetches the page from the network, and preload hands
 * results to a single callback at whatever stage loading has reached. state tracks that stage and
 * cachedResponse holds the latest list, so a caller can receive cached data first and network data
 * after.
 */
package com.zalbemex.ping.community.index.base.model

import app.util.StartupTimer
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import callback.ResultCallback2
import app.executor.TaskExecutor
import logging.LogUtil
import subscriber.Subscriber2

class IndexPreloadManager {

    companion object {
        val instance: IndexPreloadManager = IndexPreloadManager()
    }

    private var cachedResponse: PostListResponse? = null
    /**
     * 0 not started, 1 cache loading, 2 cache finished, 3 network loading, 4 network finished.
     */
    private var state: Int = 0
    private var started: Boolean = false

    private var callBack: ResultCallback2<PostListResponse>? = null

    fun preload(callBack: ResultCallback2<PostListResponse>) {
        // Only the first preload call is served; any later call gets onError(0, "") at once.
        if (started) {
            callBack.onError(0, "")
            return
        }
        started = true
        when (state) {
            0 -> {
                this.callBack = callBack
                preloadCache()
            }
            1 -> {
                this.callBack = callBack
            }
            // For example, the cache returned before any callback, so nothing started the network;
            // this delivers the cache and starts preloadNet 500 ms later, whose result reaches the
            // stored callback.
            2 -> {
                cachedResponse?.let {
                    callBack.onResult(it)
                    StartupTimer.logMessage("match preload cache data")
                    TaskExecutor.postDelayed(500L) {
                        preloadNet()
                    }
                }
                this.callBack = callBack
            }
            3 -> {
                this.callBack = callBack
            }
            // The network already finished, so this delivers what it left, or an error if nothing
            // is held; the callback is not stored.
            4 -> {
                cachedResponse?.let {
                    callBack.onResult(it)
                    StartupTimer.logMessage("match preload data")
                } ?: callBack.onError(0, "")
            }
        }
    }

    fun preloadCache() {
        state = 1
        StartupTimer.logStep("index preload cache start")
        CommunityIndexModel().getCachedRecommendList(1, 10, false).subscribe(object : Subscriber2<PostListResponse>() {
            override fun onNext(data: PostListResponse?) {
                state = 2
                if (data == null) {
                    preloadNet()
                } else {
                    // Items from the cached page are marked fromCache before being kept or
                    // delivered.
                    data.data.postList?.let {
                        for (item in it) {
                            item.fromCache = true
                        }
                    }
                    cachedResponse = data
                    // The network starts here only if a callback is already waiting; otherwise,
                    // with state 2, preload starts it once a callback arrives.
                    callBack?.let {
                        it.onResult(data)
                        TaskExecutor.postDelayed(500L) {
                            preloadNet()
                        }
                    }
                    StartupTimer.logStep("index preload cache success")
                }
            }

            override fun onCompleted() {
            }

            // A failed cache read still falls through to the network load.
            override fun onError(e: Throwable) {
                LogUtil.logThrowable(e)
                StartupTimer.logStep("index preload cache onError")
                state = 2
                preloadNet()
            }
        })
    }

    fun preloadNet() {
        state = 3
        StartupTimer.logStep("index preload net start")
        CommunityIndexModel().getRecommendList(1, 10, false).subscribe(object : Subscriber2<PostListResponse>() {
            override fun onNext(data: PostListResponse?) {
                StartupTimer.logStep("index preload net success")
                state = 4
                data?.let {
                    cachedResponse = it
                    callBack?.onResult(it)
                }
                // An empty network reply reports an error only when no cached list is held; the
                // callback is then cleared, so it hears nothing more.
                if (data == null && cachedResponse == null) callBack?.onError(0, "")
                callBack = null
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                StartupTimer.logStep("index preload net onError")
                state = 4
                callBack?.onError(0,e.message)
                callBack = null
                LogUtil.logThrowable(e)
            }
        })
    }
}
