/*
 * Wraps topic operations for the publish screen. Creating a topic and fetching recommended topics
 * go straight to their services, while keyword search is paged with state kept in this object.
 * searchTopicFirst must run before searchTopicNext, because it stores the keyword and resets the
 * page to 1 with size 10. Each later call reuses that keyword and page.
 */
package com.zalbemex.ping.post.publish.model

import com.selberix.library.concurrent.DataCallback
import scheduler.SchedulerProvider
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse
import com.zalbemex.ping.post.publish.model.remote.ping_feed.search.TopicServiceImpl
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.arch.componnent.axis.Axis

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 话题搜索
 */

class TopicSearchModel {

    private var mKeyword: String? = null

    private var mPage = Page()

    /**
     * 创建话题
     */
    fun createTopic(topicName: String?, callback: DataCallback<Topic>) {
        Axis.getService(TopicApi::class.java).createTopic(topicName, callback)
    }

    /**
     * 搜索关联话题
     */
    fun searchRecommendTopic(content: String, sceneType: Int): Observable<RecommendResponse> {
        // The request is forced to the network, runs on the IO scheduler and delivers its results
        // on the main thread.
        return MasoXObservableWrapper.observeForceNet(
            TopicServiceImpl.INSTANCE.recommend(content, sceneType)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(SchedulerProvider.getInstance().io())
    }


    /**
     * 话题搜索第一页
     */
    fun searchTopicFirst(keyword: String, callback: DataCallback<List<Topic>?>) {
        mPage.page = 1;
        mPage.size = 10;
        mKeyword = keyword
        searchTopicImpl(callback)
    }

    /**
     * 搜索翻页
     */
    fun searchTopicNext(callback: DataCallback<List<Topic>?>) {
        searchTopicImpl(callback)
    }

    private fun searchTopicImpl(callback: DataCallback<List<Topic>?>) {
        Axis.getService(TopicApi::class.java)
            .searchTopic(mKeyword, mPage, object : DataCallback<List<Topic>?> {
                override fun onResult(t: List<Topic>?) {
                    // The page advances only on success, even when the list is empty or null.
                    // After results for page 1, the next call asks for page 2, and a failed page
                    // is requested again.
                    mPage.page += 1
                    callback.onResult(t)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    callback.onError(errorCode, errorMessage)
                }
            });
    }
}
