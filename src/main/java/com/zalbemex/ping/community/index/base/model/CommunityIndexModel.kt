/*
 * Builds the Rx requests behind the community index. The easter egg, topic id and last-visit calls
 * wrap service calls with MasoXObservableWrapper and subscribe on the io scheduler. The home-tab
 * feed calls go through PostApi after reading the recommendation-management state from SettingApi.
 * getFollowList, getRecommendList and getCachedRecommendList are thin presets of
 * loadHomeTabRecommend for scenes 2 and 1.
 */
package com.zalbemex.ping.community.index.base.model

import com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg.GetResponse
import com.zalbemex.ping.community.easteregg.model.remote.ping_community.hometab.easter.EggServiceImpl
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse
import com.zalbemex.ping.community.index.model.remote.ping_community.user.follow.LastVisitServiceImpl
import com.zalbemex.ping.community.recommendfeedback.model.remote.ping_community.follow.favour.game.TopicIdServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.setting.api.SettingApi
import scheduler.SchedulerProvider
import rx.Observable
import service.ServiceLocator

class CommunityIndexModel {

    /**
     * Looked up from ServiceLocator on the first read of postApi; LazyThreadSafetyMode.NONE adds
     * no locking, so concurrent first reads may each run the lookup.
     */
    private val service = lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.get(PostApi::class.java)
    }

    fun getEasterEgg(): Observable<GetResponse> {
        return MasoXObservableWrapper.observeNetFirst(EggServiceImpl.INSTANCE.get())
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * The response type is fully qualified because the easter-egg GetResponse already holds the
     * short name; this call uses observeForceNet where the others use observeNetFirst.
     */
    fun getTopicId(utdid: String): Observable<com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId.GetResponse> {
        return MasoXObservableWrapper.observeForceNet(TopicIdServiceImpl.INSTANCE.get(utdid))
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * 最近访问列表
     *
     * @param pageNum 当前页
     * @param pageSize 每页个数
     */
    fun getLastVisitList(pageNum: Int, pageSize: Int): Observable<ListResponse> {
        return MasoXObservableWrapper.observeNetFirst(LastVisitServiceImpl.INSTANCE.list(pageNum, pageSize))
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * 首页关注、推荐两个tab 的 sceneType 需要调用这个方法
     * 场景值，可选参数【1】推荐 【2】关注
     * @param page 当前页
     * @param pageSize 每页个数
     * @param onlyCache 是否使用缓存
     * @param isLikeTopic 是否推荐帖子
     */
    fun loadHomeTabRecommend(
        sceneType: Int,
        page: Int,
        pageSize: Int,
        queryNoFollow: Boolean,
        onlyCache: Boolean = false,
        isLikeTopic: Boolean = false
    ): Observable<PostListResponse> {
        //推荐管理的推荐状态
        val management = ServiceLocator.get(SettingApi::class.java).getRecommendationManagementState()
        // The management state is read on every call, so a changed setting applies to the next
        // request.
        return postApi.getHomeTabRecommendList(
            sceneType, management,
            queryNoFollow, page, pageSize, onlyCache, isLikeTopic
        )
    }

    fun loadActionPostList(
        sceneType: Int,
        queryNoFollow: Boolean,
        postId: Long,
        actionType: String,
        actionValue: String,
        currentPage: Int = 1,
        currentSize: Int = 1
    ): Observable<PostListResponse> {
        val management = ServiceLocator.get(SettingApi::class.java).getRecommendationManagementState()
        // Unlike loadHomeTabRecommend, this fetches PostApi from ServiceLocator on each call
        // instead of using the lazy postApi; page and size default to 1.
        return ServiceLocator.get(PostApi::class.java).getHomeTabRealTimeRecommendList(
            sceneType, management, queryNoFollow,
            postId, actionType, actionValue, currentPage, currentSize
        )
    }

    fun getFollowList(page: Int, pageSize: Int, queryNoFollow: Boolean): Observable<PostListResponse> {
        return loadHomeTabRecommend(2, page, pageSize, queryNoFollow)
    }

    fun getRecommendList(page: Int, pageSize: Int, queryNoFollow: Boolean, isLikeTopic: Boolean = false): Observable<PostListResponse> {
        // isLikeTopic is passed by name because onlyCache sits before it and keeps its false
        // default.
        return loadHomeTabRecommend(1, page, pageSize, queryNoFollow, isLikeTopic = isLikeTopic)
    }

    fun getCachedRecommendList(page: Int, pageSize: Int, queryNoFollow: Boolean): Observable<PostListResponse> {
        // Reads the recommend scene (1) with onlyCache = true; IndexPreloadManager uses it for its
        // cache stage.
        return loadHomeTabRecommend(1, page, pageSize, queryNoFollow, onlyCache = true)
    }

    /**
     * Reading it triggers the lazy lookup in service once; later reads reuse the same instance.
     */
    private val postApi: PostApi
        get() {
            return service.value
        }
}
