/*
 * Preloads the first page of the recommended post list, from cache first and then from the
 * network, so that one later consumer gets it without waiting. preLoadRecommendList starts the
 * chain. Its cached page is either handed to an already registered callback or held in
 * mResponseData until getPreLoadRecommendList asks for it, and the network load follows either
 * way. mLoadingState moves from STATE_IDLE to STATE_FINISH and decides what
 * getPreLoadRecommendList does. mCallBack is shared by both loaders and the consumer, and it is
 * cleared once the network load ends.
 */
package com.zalbemex.ping.community.index.base.model

import com.selberix.library.concurrent.DataCallback
import com.selberix.library.concurrent.TaskExecutor
import com.vellatia.commonlibrary.stat.log.L
import com.vellatia.commonlibrary.util.CostLog
import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import rx.Subscriber

/**
 * 游戏社区预加载管理
 */
class CommunityIndexPreModel {

    /**
     * Holds the cached page first. A non-null network page replaces it, and a null network result
     * leaves it unchanged.
     */
    var mResponseData: PostListResponse? = null
    var mCallBack: DataCallback<PostListResponse>? = null
    /**
     * Set by the first getPreLoadRecommendList call, even if that call then throws. Every later
     * call gets onError(0, "") at once, so only one consumer is served.
     */
    var mHasPreLoad = false
    var mLoadingState = STATE_IDLE

    /**
     * 推荐列表
     */
    fun preLoadRecommendList() {
        mLoadingState = STATE_LOADING_CACHE
        CostLog.statCommon("index preload cache start")
        CommunityIndexModel().getCachedRecommendList(FIRST_PAGE_INDEX, PAGE_SIZE, false)
                .subscribe(object : Subscriber<PostListResponse>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        CostLog.statCommon("index preload cache onError")
                        mLoadingState = STATE_LOAD_CACHE_FINISH
                        // A failed cache read is not reported to any callback. The network load
                        // starts immediately and moves the state to STATE_LOADING_NET.
                        preLoadRecommendListFromNet()
                    }

                    override fun onNext(response: PostListResponse?) {
                        mLoadingState = STATE_LOAD_CACHE_FINISH
                        if (response == null) {
                            preLoadRecommendListFromNet()
                        } else {
                            // Posts from the cache are flagged fromCache = true. A network page
                            // that replaces them is not flagged here.
                            response.data.postList?.forEach { it.fromCache = true }
                            mResponseData = response
                            // If a consumer is already waiting, it gets the cache now and the
                            // network load is scheduled after LOAD_NET_DELAY. If none is waiting,
                            // the network load is left for getPreLoadRecommendList to schedule.
                            mCallBack?.let {
                                it.onResult(response)
                                TaskExecutor.scheduleTask(LOAD_NET_DELAY, object : Runnable {
                                    override fun run() {
                                        preLoadRecommendListFromNet()
                                    }
                                })
                            }
                            CostLog.statCommon("index preload cache success")
                        }
                    }
                })
    }

    fun preLoadRecommendListFromNet() {
        mLoadingState = STATE_LOADING_NET
        CostLog.statCommon("index preload net start")
        CommunityIndexModel().getRecommendList(FIRST_PAGE_INDEX, PAGE_SIZE, false)
                .subscribe(object : Subscriber<PostListResponse>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        CostLog.statCommon("index preload net onError")
                        mLoadingState = STATE_FINISH
                        mCallBack?.onError(0, e.message)
                        mCallBack = null
                        L.e(e)
                    }

                    override fun onNext(response: PostListResponse?) {
                        CostLog.statCommon("index preload net success")
                        mLoadingState = STATE_FINISH
                        // A null response still ends in STATE_FINISH; the callback gets onError
                        // only if nothing was stored before.
                        if (response != null) {
                            mResponseData = response
                            mCallBack?.onResult(response)
                        }
                        if (response == null && mResponseData == null) mCallBack?.onError(0, "")
                        mCallBack = null
                    }
                })
    }

    /**
     * Example: the cache arrives before this call, so the state is STATE_LOAD_CACHE_FINISH. The
     * callback gets the cached 10-post page at once, then the network page after the 500 delay,
     * and then mCallBack is cleared.
     */
    fun getPreLoadRecommendList(callBack: DataCallback<PostListResponse>) {
        if (mHasPreLoad) {
            callBack.onError(0, "")
            return
        }
        mHasPreLoad = true
        when (mLoadingState) {
            STATE_IDLE -> {
                // Outside debug builds the callback is only stored. It gets answered only if
                // preLoadRecommendList runs afterwards.
                if (PingContext.get().isDebuggable) {
                    throw RuntimeException("please call CommunityIndexPreModel#preLoadRecommendList before this method")
                } else {
                    // 兜底，内存中没有存储
                    mCallBack = callBack
                }
            }
            STATE_LOADING_CACHE -> {
                mCallBack = callBack
            }
            STATE_LOAD_CACHE_FINISH -> {
                mResponseData?.let {
                    callBack.onResult(it)
                    CostLog.statLog("match preload cache data")
                    TaskExecutor.scheduleTask(LOAD_NET_DELAY, object : Runnable {
                        override fun run() {
                            preLoadRecommendListFromNet()
                        }
                    })
                }
                // Stored even after the cache is delivered, so the scheduled network load can
                // deliver its page to the same callback.
                mCallBack = callBack
            }
            STATE_LOADING_NET -> {
                mCallBack = callBack
            }
            STATE_FINISH -> {
                mResponseData?.let {
                    callBack.onResult(it)
                    CostLog.statLog("match preload data")
                } ?: kotlin.run {
                    callBack.onError(0, "")
                }
            }
        }

    }

    /**
     * The preload covers page 1 with 10 posts. LOAD_NET_DELAY (500) is the delay passed to
     * TaskExecutor.scheduleTask between delivering the cache and starting the network load.
     */
    companion object {
        const val FIRST_PAGE_INDEX = 1
        const val PAGE_SIZE = 10

        const val LOAD_NET_DELAY = 500L

        /**
         * These states are listed in the order the loaders set them. STATE_LOAD_CACHE_FINISH lasts
         * only until a network load starts, either right away after an error or null cache, or
         * later when it is scheduled.
         */
        const val STATE_IDLE = 0
        const val STATE_LOADING_CACHE = 1
        const val STATE_LOAD_CACHE_FINISH = 2
        const val STATE_LOADING_NET = 3
        const val STATE_FINISH = 4

        /**
         * instance and INSTANCE return the same eagerly created object.
         */
        val instance: CommunityIndexPreModel
            get() = INSTANCE

        val INSTANCE = CommunityIndexPreModel()
    }
}
