/*
 * Loads posts related to a given post from PostDetailModel in pages of 10 and exposes them through
 * read-only LiveData. loadData starts from page 1, folds an optional topic item and the returned
 * posts into the result list, then publishes the whole result. loadMoreRecommendData advances the
 * shared page counter and publishes only the extra posts plus a state code. Calling loadData first
 * sets the page size that later load-more calls reuse.
 */
package com.zalbemex.ping.post.detail.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.exception.ServerException
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedResponse
import com.zalbemex.ping.post.detail.model.PostDetailModel
import com.zalbemex.ping.post.detail.model.pojo.RecommendTopicList
import rx.Observable

class PostDetailRecommendViewModel : BaseViewModel() {

    private val mDataSource = PostDetailModel()

    private val mRecommendLiveData = MutableLiveData<RelatedResponse.Result>()
    private val mRecommendPostMoreListLiveData = MutableLiveData<List<FeedPostDetail>>()
    private val mRecommendLoadMoreStateLiveData = MutableLiveData<Int>()

    val recommendLoadMoreStateLiveData: LiveData<Int> = mRecommendLoadMoreStateLiveData
    val recommendLiveData: LiveData<RelatedResponse.Result> = mRecommendLiveData
    val recommendPostMoreListLiveData: LiveData<List<FeedPostDetail>> = mRecommendPostMoreListLiveData

    private var mPage = Page()

    /**
     * Resets paging on every call, so after two load-more calls (page 3) a reload asks for page 1
     * again.
     */
    private fun getRecommendDataFlow(postId: Long): Observable<RelatedResponse> {
        mPage.page = 1
        mPage.size = 10
        return mDataSource.loadRelated(
            postId,
            mPage.page,
            mPage.size
        )
    }

    private fun handException(throwable: Throwable) {
        if (throwable is ServerException) {
            showError(throwable.message)
        } else {
            showError("")
        }
    }

    /**
     * The topic item is added only when topicList has entries and topicTreeNode is null, and it
     * goes in before the posts so it appears ahead of them.
     */
    private fun mapData(response: RelatedResponse) {
        response.data.topicList?.let {
            if (!it.isNullOrEmpty() && response.data.topicTreeNode == null) {
                response.data.resultList.add(
                    RecommendTopicList().apply {
                        topicList = response.data.topicList
                    }
                )
            }
        }
        response.data.postList?.forEach {
            response.data.resultList.add(it)
        }
    }

    fun loadData(postId: Long) {
        getRecommendDataFlow(postId)
            .map {
                mapData(it)
                it
            }
            .subscribe({
                mRecommendLiveData.postValue(it.data)
            }, {
               handException(it)
            })
    }

    fun loadMoreRecommendData(postId: Long) {
        // The pre-increment requests the next page: after loadData, this asks for page 2.
        mDataSource.loadRelated(postId, ++mPage.page, mPage.size).subscribe({
            // State 102 is posted when data or postList is null or empty; otherwise the posts go
            // out first and then 101.
            if (it.data?.postList.isNullOrEmpty()) {
                mRecommendLoadMoreStateLiveData.postValue(102)
            } else {
                mRecommendPostMoreListLiveData.postValue(it.data.postList)
                mRecommendLoadMoreStateLiveData.postValue(101)
            }
        }, {
            // Stepping the page back lets the next call retry the same page, while 103 reports the
            // failure.
            mPage.page--
            mRecommendLoadMoreStateLiveData.postValue(103)
        })
    }

}
