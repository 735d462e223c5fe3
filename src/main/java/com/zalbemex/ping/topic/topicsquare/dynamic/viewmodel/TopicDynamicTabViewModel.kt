/*
 * Loads a topic's post feed in two stages. loadData fetches the first page and posts the whole
 * response plus a load-more status to mLiveData. loadNextData fetches later pages and posts only
 * their posts plus a status to mLoadMoreLiveData. Both run on the io scheduler and deliver on the
 * UI scheduler. Before publishing, both tag every post's statInfo with the topic and sort. A
 * single shared LoadMoreStatus carries the status between the two calls.
 */
package com.zalbemex.ping.topic.topicsquare.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.topic.topicsquare.dynamic.model.TopicDynamicTabModel
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import scheduler.SchedulerProvider
import subscriber.Subscriber2

class TopicDynamicTabViewModel : BaseViewModel() {

    private val mDataSource = TopicDynamicTabModel()

    /**
     * Pairs the full first-page response with the load-more status, which is 0 or 1.
     */
    val mLiveData = MutableLiveData<Pair<FeedPostListResponse, Int>>()

    /**
     * Pairs only the next page's posts with the status. On failure the list is empty.
     */
    val mLoadMoreLiveData = MutableLiveData<Pair<MutableList<FeedPostDetail>, Int>>()

    /**
     * Shared by both loads and overwritten by every response, so it always reflects the latest
     * one.
     */
    private val mLoadMoreResult by lazy { LoadMoreStatus() }

    /**
     * A null list is a no-op. Otherwise each post's statInfo map is changed in place. Example:
     * topicId 42 with sortType 2 gives topic_capsule_id "42" and rank "newest", while any other
     * sortType gives "trending".
     */
    fun appendStatInfo(list: MutableList<FeedPostDetail>?, topicId: Long, sortType: Int) {
        list?.forEach {
            it.statInfo["spmc"] = "following_topic_feed"
            it.statInfo["topic_capsule_id"] = topicId.toString()
            it.statInfo["rank"] = if (sortType == 2) "newest" else "trending"//1热度2最新
        }
    }

    fun loadData(
        topicId: Long,
        sortType: Int,
        queryNoFollow: Boolean,
        isFirst: Boolean = false
    ) {
        mDataSource.loadNewDataList(topicId, queryNoFollow, sortType.toLong(), isFirst).subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui()).subscribe(object : Subscriber2<FeedPostListResponse>() {
            override fun onNext(t: FeedPostListResponse) {
                // load-more status: 0 has more, 1 no more, 2 failed
                if (t.hasNextPage) {
                    mLoadMoreResult.setStatus(0)
                } else {
                    mLoadMoreResult.setStatus(1)
                }
                appendStatInfo(t.postList, topicId, sortType)
                mLiveData.postValue(Pair(t, mLoadMoreResult.getStatus()))
            }
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                // A first-page failure only calls showError. mLiveData gets no value and the
                // status is left unchanged.
                showError(e)
            }
        })
    }

    fun loadNextData(
        topicId: Long,
        sortType: Int,
        queryNoFollow: Boolean
    ) {
        mDataSource.loadNextNewDataList(
            topicId, queryNoFollow, sortType.toLong(), false
        ).subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui()).subscribe(object : Subscriber2<FeedPostListResponse>() {
            override fun onNext(t: FeedPostListResponse) {
                appendStatInfo(t.postList, topicId, sortType)
                if (t.hasNextPage) {
                    mLoadMoreResult.setStatus(0)
                } else {
                    mLoadMoreResult.setStatus(1)
                }
                // A null postList becomes an empty mutable list. Example: postList null with
                // hasNextPage false posts (empty, 1).
                mLoadMoreLiveData.postValue(Pair(t.postList ?: mutableListOf(), mLoadMoreResult.getStatus()))
            }

            override fun onError(e: Throwable) {
                // Failure posts (empty, 2), which lets observers tell a failed load apart from the
                // end of the list (1).
                mLoadMoreResult.setStatus(2)
                mLoadMoreLiveData.postValue(Pair(mutableListOf(), mLoadMoreResult.getStatus()))
            }

            override fun onCompleted() {}
        })
    }

}
