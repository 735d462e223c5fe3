/*
 * Loads a post's detail and its related posts as Rx observables that run on the IO scheduler
 * through observeNetFirst. For the related list, the user's recommendation-management setting is
 * read first, and each returned post is tagged for tracking.
 */
package com.zalbemex.ping.post.detail.model

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.base.model.remote.ping_community.post.BaseServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.PostServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedResponse
import com.zalbemex.ping.setting.api.SettingApi
import scheduler.SchedulerProvider
import rx.Observable
import service.ServiceLocator

class PostDetailModel {

    fun loadDetail(postId: Long): Observable<DetailResponse> =
        MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.detail(postId)).subscribeOn(SchedulerProvider.getInstance().io())

    fun loadRelated(postId: Long, page: Int, size: Int): Observable<RelatedResponse> {
        // The setting is read each time this method is called and is passed along with the paging
        // values.
        val recommendationManagementState = ServiceLocator.getService(SettingApi::class.java).getRecommendationManagementState()

        return MasoXObservableWrapper.observeNetFirst(
            PostServiceImpl.INSTANCE.related(postId, page, size, recommendationManagementState)
        ).subscribeOn(SchedulerProvider.getInstance().io()).map {
            it.apply {
                // When postList is null nothing is tagged. Otherwise each post gets spmc "rec" and
                // a2 set to the source post ID, overwriting any existing values.
                data.postList?.forEach { postDetail ->
                    postDetail.statInfo.put("spmc", "rec")
                    postDetail.statInfo["a2"] = postId.toString()
                }
            }
        }
    }
}
