/*
 * Wraps the guidance service's topic-list and choose requests in Observables that subscribe on the
 * IO scheduler, so the request work starts off the caller's thread and callers pick their own
 * observeOn.
 */
package com.zalbemex.ping.guide.select.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.ChooseResponse
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListResponse
import com.zalbemex.ping.guide.model.remote.ping_community.follow.GuidanceServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper

import rx.Observable

internal class SelectPlatformAndTopicModel {
    /**
     * Nothing is fetched until a subscriber subscribes; scene goes to the service unchanged.
     */
    fun getTopicList(scene: Int): Observable<TopicListResponse> {
        return MasoXObservableWrapper.observeForceNet(GuidanceServiceImpl.INSTANCE.topicList(scene))
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * Both id lists are forwarded without deduplication or an empty check.
     */
    fun choose(gamePlatformIds: List<Long>, topicIds: List<Long>): Observable<ChooseResponse> {
        return MasoXObservableWrapper.observeForceNet(
            GuidanceServiceImpl.INSTANCE.choose(
                gamePlatformIds,
                topicIds
            )
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
