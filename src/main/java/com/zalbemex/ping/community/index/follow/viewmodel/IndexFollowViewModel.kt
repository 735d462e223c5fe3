/*
 * Drives the following feed. loadList restarts paging, combines the first page of followed posts
 * with a last-visit user list, and publishes both on liveData with a success flag. loadMoreList
 * continues from the shared page cursor and reports a status on listMoreLiveData. The hasFollow
 * value from the first load is kept in queryNoFollow and reused by later requests. Post deletion
 * notices registered in init are forwarded as a post id on deleteData.
 */
package com.zalbemex.ping.community.index.follow.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.community.index.base.model.CommunityIndexModel
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.RealTimeRecHelper
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.sdk.metalog.MetaLogManager
import scheduler.SchedulerProvider
import rx.Observable

/**
 * 关注页面的viewModel
 *
 */
class IndexFollowViewModel : BaseViewModel(), INotify {

    private val dataSource = CommunityIndexModel()
    /**
     * Stays false until a loadList call succeeds, then holds hasFollow from that first-page
     * response.
     */
    private var queryNoFollow = false

    private val _liveData = MutableLiveData<Pair<Pair<PostListResponse, MutableList<ListResponse.UserInfoDTO>?>, Boolean>>()
    val liveData: LiveData<Pair<Pair<PostListResponse, MutableList<ListResponse.UserInfoDTO>?>, Boolean>> = _liveData

    private val _listMoreLiveData = MutableLiveData<Pair<List<FeedPostDetail>, LoadMoreStatus>>()
    val listMoreLiveData: LiveData<Pair<List<FeedPostDetail>, LoadMoreStatus>> = _listMoreLiveData

    private val _deleteData = MutableLiveData<Long?>()
    val deleteData = _deleteData

    /**
     * Shared cursor: loadList sets it to page 1 and moves it to 2 on success, so the next
     * loadMoreList asks for page 2.
     */
    private var page = Page()

    init {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_delete_success", this)
    }

    fun getRealTimeRecList(postId: Long, actionType: String, actionValue: String, recyclerView: RecyclerView) {
        // Results go into the given RecyclerView only when the list is non-empty, and the error
        // handler does nothing.
        dataSource.loadActionPostList(2, queryNoFollow, postId, actionType, actionValue)
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe({
                val list = it.data.postList
                if (list.isNullOrEmpty()) return@subscribe
                RealTimeRecHelper.insertRealTimeRecList(list, recyclerView)
            }, {})
    }

    /**
     * 加载关注帖子列表.[isRefresh] 是否为下拉刷新
     */
    @SuppressLint("CheckResult")
    fun loadList(isRefresh: Boolean) {
        // Every call restarts from page 1 with size 10, for both the first load and a refresh.
        page.page = 1
        page.size = 10
        // The loading state is started only when isRefresh is false.
        if (!isRefresh) {
            startLoading()
        }

        val firstPage: Observable<PostListResponse> = dataSource.getFollowList(page.page, page.size, false)
        val secPage = dataSource.getLastVisitList(page.page, page.size)

        // zip emits only after both requests emit. If either fails, the error branch posts an
        // empty PostListResponse, a null user list and false.
        val merged: Observable<Pair<PostListResponse, ListResponse>> = Observable.zip(
            firstPage,
            secPage
        ) { first, second -> Pair(first, second) }
        merged.subscribe({
            it.first.data.postList?.forEach { feed -> feed.statInfo["spmc"] = "following" }
            // Moves the cursor past page 1 so loadMoreList continues from page 2.
            page.page++
            _liveData.postValue(Pair(Pair(it.first, it.second.data.list), true))
            queryNoFollow = it.first.data.hasFollow
        }, {
            showError(it)
            _liveData.postValue(Pair(Pair(PostListResponse(), null), false))
        })
        if (isRefresh) {
            MetaLogManager.newBuilder().setSpmCell("following").setSpmDetail("refresh").commit()
        }
        MetaLogManager.getInstance().refreshTrackId()

    }

    fun loadMoreList() {
        val loadMore = LoadMoreStatus()
        // The third argument is the inverse of queryNoFollow. For example, hasFollow true from the
        // first load sends false here.
        dataSource.getFollowList(page.page, page.size, !queryNoFollow).subscribe({
            val postList = it.data.postList
            if (postList == null) {
                // 1: no more pages
                loadMore.setStatus(1)
                _listMoreLiveData.postValue(Pair(ArrayList(), loadMore))
                return@subscribe
            }
            postList.forEach { feed ->
                feed.statInfo["spmc"] = "following"
            }
            // The page advances only when the server reports another page, so a final page leaves
            // the cursor unchanged. Status 0 marks more pages to load.
            if (it.data.hasNextPage) {
                page.page++
            }
            loadMore.setStatus(if (it.data.hasNextPage) 0 else 1)
            _listMoreLiveData.postValue(Pair(postList, loadMore))
        }, {
            // 2: load failed
            loadMore.setStatus(2)
            _listMoreLiveData.postValue(Pair(ArrayList(), loadMore))
        })
        MetaLogManager.newBuilder().setSpmCell("following").setSpmDetail("slidedown").commit()
    }

    override fun onNotify(notice: GundamEvent?) {
        // Only the deletion notice is handled. A missing bundle posts null to observers.
        if (notice?.messageName == "post_delete_success") {
            val postId = notice.bundleData?.getLong("post_id")
            _deleteData.postValue(postId)
        }
    }

    override fun onCleared() {
        // Matches the registration in init, so the environment stops notifying this instance once
        // it is cleared.
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_delete_success", this)
    }
}
