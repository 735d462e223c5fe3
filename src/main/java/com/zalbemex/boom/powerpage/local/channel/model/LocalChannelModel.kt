/*
 * Fetches one page of local-tab posts for a location, city and tag list, and exposes it as an Rx
 * Observable. The request comes from LocalTabServiceImpl.postList and is passed through
 * MasoXObservableWrapper.observeNetFirst with subscription on the IO scheduler. Each result is
 * then copied into a new FeedPostListResponse that carries only hasNextPage and postList.
 */
package com.zalbemex.boom.powerpage.local.channel.model

import com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab.PostListRequest
import com.zalbemex.boom.powerpage.api.model.remote.ping_feed.recommend.LocalTabServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import rx.Observable
import scheduler.SchedulerProvider

class LocalChannelModel {

    /**
     * 获取同城tab pp列表数据
     *
     * @param longitude  经度
     * @param latitude   纬度
     * @param city       城市名称
     * @param tagValueInfos   标签
     * @param page       页码
     * @param size       单页展示的数量
     */
    fun fetchPostList(
        longitude: Float,
        latitude: Float,
        city: String,
        tagValueInfos: List<PostListRequest.TagValueInfoDTO>,
        page: Int,
        size: Int
    ): Observable<FeedPostListResponse> {
        val postListResponseMutableLiveData = LocalTabServiceImpl.INSTANCE.postList(
            longitude,
            latitude,
            city,
            tagValueInfos,
            page,
            size
        )
        // The caller also sets its own subscribeOn and observeOn, so results are delivered on the
        // thread the caller picks.
        return MasoXObservableWrapper.observeNetFirst(postListResponseMutableLiveData)
            .subscribeOn(SchedulerProvider.getInstance().io())
            .map { response ->
                val feedPostListResponse = FeedPostListResponse()
                // A null response does not raise an error. It maps to a fresh FeedPostListResponse
                // with its default fields, which callers treat as an empty page.
                if (response != null) {
                    feedPostListResponse.hasNextPage = response.data.hasNextPage
                    feedPostListResponse.postList =
                        response.data.postList
                }
                feedPostListResponse
            }
    }
}
