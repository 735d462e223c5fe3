/*
 * Requests post recommendations for a topic, passing the recommendation-management state from
 * SettingApi, and subscribes on RxJava's IO scheduler.
 */
package com.zalbemex.ping.search.topic.model

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendResponse
import com.zalbemex.ping.search.model.remote.ping_feed.search.PostServiceImpl
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.componnent.axis.Axis
import rx.Observable
import rx.schedulers.Schedulers

class SearchTopicModel {


    /**
     * The setting state and the service call are evaluated when this method runs, not when the
     * Observable is subscribed.
     */
    fun getSearchRecommend(topicId: Long): Observable<RecommendResponse?> =
        MasoXObservableWrapper.observeForceNet(
            PostServiceImpl.INSTANCE.recommend(topicId,
            Axis.getService(SettingApi::class.java).getRecommendationManagementState())
        ).subscribeOn(Schedulers.io())


}
