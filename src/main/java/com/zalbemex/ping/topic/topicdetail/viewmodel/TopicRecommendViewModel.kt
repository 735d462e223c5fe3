/*
 * Loads a topic's recommended posts page by page from TopicRecommendModel and publishes the
 * outcomes through three LiveData streams: the whole list, each load-more page, and single removed
 * posts. loadList resets the shared mPage to page 1 with size 10, and loadMoreList moves it
 * forward. Both turn responses into TopicRecommendListResult status codes through translateResult.
 * The object also receives framework notifications: delete events from construction, and publish
 * events only after registerPostNotification; onCleared unregisters both. The notification
 * handlers edit the list held in mLiveData in place, so they depend on an earlier loadList result,
 * and publish handling matches posts against the id given to setTopicId.
 */
package com.zalbemex.ping.topic.topicdetail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.topic.topicdetail.model.TopicRecommendListResult
import com.zalbemex.ping.topic.topicdetail.model.TopicRecommendModel
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.sdk.metalog.MetaLogManager

/**
 * Implements INotify so the framework environment delivers post publish and delete events to
 * onNotify.
 */
class TopicRecommendViewModel : BaseViewModel(), INotify {
    private val mDataSource = TopicRecommendModel()
    private val mLiveData = MutableLiveData<TopicRecommendListResult>()
    private val mListMoreLiveData = MutableLiveData<TopicRecommendListResult>()
    private val mRemoveLiveData = MutableLiveData<FeedPostDetail>()
    /**
     * Shared paging state: loadList resets it and loadMoreList changes it, so requests that
     * overlap share one counter.
     */
    var mPage = Page()
    /**
     * Stays 0 until setTopicId is called and is read only when matching published posts in
     * onNotify.
     */
    private var mTopicId = 0L

    init {
        // Delete events are subscribed for every instance, while publish events need
        // registerPostNotification.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_delete_success", this)
    }

    // result status: 0 success, 1 empty, 2 error code 5113000, 3 other failure
    private fun translateResult(response: FeedPostListResponse?, code: Int): TopicRecommendListResult {
        val result: TopicRecommendListResult
        if (response == null) {
            result = if (code == 5113000) {
                TopicRecommendListResult(null, 2)
            } else {
                TopicRecommendListResult(null, 3)
            }
        } else {
            val postList = response.postList
            result = if (postList != null && !postList.isEmpty()) {
                TopicRecommendListResult(response, 0)
            } else {
                TopicRecommendListResult(null, 1)
            }
        }
        return result
    }

    /**
     * isFirst goes straight to the model, and the track id is refreshed as soon as the request is
     * sent, not when its result arrives.
     */
    fun loadList(topicId: Long, sortType: Long, showLoading: Boolean = true, isFirst: Boolean = false) {
        mPage.page = 1
        mPage.size = 10
        if (showLoading) {
            startLoading()
        }

        mDataSource.loadRecommendList(topicId, sortType, mPage.page, mPage.size, isFirst, object : DataCallBack<FeedPostListResponse> {
            override fun onCompleted(response: FeedPostListResponse) {
                mLiveData.postValue(translateResult(response, 0))
            }

            override fun onFailed(errorCode: Int, message: String?) {
                mLiveData.postValue(
                        if (errorCode == 1001190) {
                            TopicRecommendListResult(null, 4)
                        } else {
                            translateResult(null, errorCode)
                        }
                )

            }
        })
        MetaLogManager.getInstance().refreshTrackId()
    }

    /**
     * Reloads page 1 with no loading indicator.
     */
    fun refreshList(topicId: Long, sortType: Long) {
        loadList(topicId, sortType, false, false)
    }

    fun loadMoreList(topicId: Long, sortType: Long) {
        // The counter advances before the request and steps back if the request fails.
        mPage.page++

        mDataSource.loadRecommendList(topicId, sortType, mPage.page, mPage.size, false, object : DataCallBack<FeedPostListResponse> {
            override fun onCompleted(response: FeedPostListResponse) {
                // Load-more observers get only this page's result, so a page with no posts arrives
                // as status 1.
                mListMoreLiveData.postValue(translateResult(response, 0))

                val postList = response.postList
                if (postList != null) {
                    if (!postList.isEmpty()) {
                        // Appends into the list already held by mLiveData without posting it, so
                        // list observers are not notified; if no first page has loaded, nothing is
                        // appended. For example, page 1 with 10 posts plus page 2 with 10 leaves
                        // 20 there.
                        mLiveData.value?.response?.postList?.addAll(postList)
                    }
                }

            }

            override fun onFailed(errorCode: Int, message: String?) {
                // For example, a failed request for page 3 sets the counter back to 2, so the next
                // loadMoreList asks for page 3 again.
                mPage.page--
                mListMoreLiveData.postValue(translateResult(null, errorCode))
            }
        })
    }

    override fun onCleared() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_delete_success", this)
    }

    fun getListLiveData(): MutableLiveData<TopicRecommendListResult> {
        return mLiveData
    }

    fun getListMoreLiveData(): MutableLiveData<TopicRecommendListResult> {
        return mListMoreLiveData
    }

    fun getRemoveLiveData(): MutableLiveData<FeedPostDetail> {
        return mRemoveLiveData
    }

    /**
     * Publish events reach onNotify only after this call.
     */
    fun registerPostNotification() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_publish_result", this)
    }

    override fun onNotify(notification: GundamEvent?) {
        if ("post_publish_result" == notification?.messageName) {
            val post = notification.bundleData?.getParcelable<FeedPostDetail>("result")
            if (post != null) {
                // The inserted post is tagged with spmc "rec" before it is added.
                post.statInfo["spmc"] = "rec"
                // Only the first topic that equals mTopicId inserts the post, because the branch
                // returns after one insertion.
                post.contentRel?.topicList?.forEach {
                    if (it != null && it.topicId == mTopicId) {
                        // A missing response or list is created here, but only when mLiveData
                        // already holds a result object.
                        if (mLiveData.value?.response == null) {
                            mLiveData.value?.response = FeedPostListResponse()
                        }
                        if (mLiveData.value?.response?.postList == null) {
                            mLiveData.value?.response?.postList = ArrayList()
                        }
                        // A clone goes to index 0 so the new post shows first, and the status is
                        // forced to 0 so an empty page switches to showing the list.
                        mLiveData.value?.response?.postList?.add(0, post.clone())
                        mLiveData.value?.resultStatus = 0
                        mLiveData.postValue(mLiveData.value)
                        // Other listeners are told about the new post after the list has been
                        // posted.
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notify_add_new_post")
                        return
                    }
                }
            }
        } else if ("post_delete_success" == notification?.messageName) {
            // Bundle.getLong returns 0 when the key is absent, so postId is null only when
            // bundleData is null.
            val postId = notification.bundleData?.getLong("post_id")
            if (postId != null) {
                val originList = mLiveData.value?.response?.postList
                if (originList != null && !originList.isEmpty()) {
                    var removeDetail: FeedPostDetail? = null
                    // Scans the whole list, so if several posts share the id, the last match is
                    // the one removed.
                    originList.forEach {
                        if (postId == it.postInfo?.postId) {
                            removeDetail = it
                        }
                    }
                    removeDetail?.let {
                        originList.remove(it)
                        // While posts remain, only the removed item goes to mRemoveLiveData; when
                        // the list is now empty, mLiveData gets status 1 with the same response so
                        // the page can show its empty state.
                        if (!originList.isEmpty()) {
                            mRemoveLiveData.postValue(it)
                            return
                        }
                        val result = mLiveData.value
                        mLiveData.postValue(TopicRecommendListResult(result?.response, 1))
                        return
                    }
                }
            }
        }
    }

    /**
     * Only the publish handling reads this id; loadList takes its topic id as a separate argument.
     */
    fun setTopicId(topicId: Long) {
        mTopicId = topicId
    }
}
