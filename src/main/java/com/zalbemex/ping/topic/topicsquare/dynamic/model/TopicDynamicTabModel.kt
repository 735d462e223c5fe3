/*
 * Pages through posts for a topic tab by keeping a Page counter between calls. loadNewDataList
 * resets the counter to the first page and must come first. loadNextNewDataList then advances it
 * one page per call. Both requests go through loadDataList, which adds the recommendation setting.
 */
package com.zalbemex.ping.topic.topicsquare.dynamic.model

import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.componnent.axis.Axis
import rx.Observable

class TopicDynamicTabModel {
    /**
     * Shared by both public methods. Calling loadNextNewDataList before any reset only advances
     * whatever value Page starts with.
     */
    private val mPage = Page()
    private fun loadDataList(
        selectTopicId: Long,
        queryNoFollow: Boolean,
        sortType: Long,
        isFirst: Boolean
    ): Observable<FeedPostListResponse> {
        // Read per request, so each page reflects the current setting.
        val isPersonalized = Axis.getService(
            SettingApi::class.java
        ).getRecommendationManagementState()
        return Axis.getService(PostApi::class.java).getTopicTabRecommendList(
            selectTopicId,
            sortType,
            mPage.page,
            mPage.size,
            isPersonalized,
            queryNoFollow,
            isFirst
        )
    }

    fun loadNewDataList(
        selectTopicId: Long,
        queryNoFollow: Boolean,
        sortType: Long,
        isFirst: Boolean
    ): Observable<FeedPostListResponse> {
        // A reset always asks for page 1 with 10 items. The next-page path never changes size, so
        // it keeps this 10.
        mPage.page = 1
        mPage.size = 10
        return loadDataList(selectTopicId, queryNoFollow, sortType, isFirst)
    }

    fun loadNextNewDataList(
        selectTopicId: Long,
        queryNoFollow: Boolean,
        sortType: Long,
        isFirst: Boolean
    ): Observable<FeedPostListResponse> {
        // The counter advances when the request is built and steps back if it fails. After a reset, two
        // calls request pages 2 and 3 with size 10.
        mPage.page++
        val requestedPage = mPage.page
        // The requestedPage check stops a late failure from undoing a newer change. If a reset
        // sets the page to 1 before the page-2 request fails, the page stays 1.
        return loadDataList(selectTopicId, queryNoFollow, sortType, isFirst)
            .doOnError { if (mPage.page == requestedPage) mPage.page-- }
    }
}
