/*
 * Returns one page of the challenge-rank list as an Observable subscribed on the io scheduler.
 * Unlike the hot and followed lists, it wraps the call with observeForceNet.
 */
package com.zalbemex.ping.topic.topicsquare.challenges.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse
import com.zalbemex.ping.topic.topicsquare.challenges.model.remote.ping_community.topic.challenge.RankServiceImpl
import rx.Observable

class ChallengesTopicListModel {
    /**
     * 挑战赛列表
     */
    fun getList(page: Int, size: Int): Observable<ListResponse> {
        val call = RankServiceImpl.INSTANCE.list(page, size)
        // subscribeOn moves the request off the caller's thread, so callers choose their own
        // observe scheduler.
        return MasoXObservableWrapper.observeForceNet(call).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
