/*
 * Loads a topic's recommended post list in pages of 10 and reports each result paired with a
 * load-more status code. loadList restarts from page 1 and posts to mLiveData. loadNextList
 * continues from the shared page counter and posts to mLoadMoreLiveData, so it fetches past page 1
 * only after loadList has succeeded. Both write the same mLoadMoreResult status: 0 means more
 * pages, 1 means the end, 2 means failure.
 */
package com.zalbemex.ping.topic.topicdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.topic.topicdetail.model.TopicRecommendModel
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import com.r2.diablo.arch.component.maso.core.util.DataCallBack

class FendaNoViewModel : BaseViewModel() {

    private val mDataSource = TopicRecommendModel()
    val mLiveData = MutableLiveData<Pair<FeedPostListResponse, Int>>()
    val mLoadMoreLiveData = MutableLiveData<Pair<FeedPostListResponse, Int>>()

    /**
     * Shared by both load paths; its status is the Int sent in every posted Pair.
     */
    val mLoadMoreResult = LoadMoreStatus()
    /**
     * Holds the next page to request; loadList resets it to 1.
     */
    val page = Page()

    init {
        page.page = 1
        page.size = 10
    }


    fun loadList(topicId: Long, sortType: Long, showLoading: Boolean = true) {
        if (showLoading) {
            startLoading()
        }
        page.page = 1
        mDataSource.loadRecommendList(topicId, sortType, page.page, page.size, false, object : DataCallBack<FeedPostListResponse> {
            override fun onCompleted(response: FeedPostListResponse) {
                // This advances on every first-page success, so page becomes 2 even when
                // hasNextPage is false.
                page.page++
                if (response.hasNextPage) {
                    mLoadMoreResult.status = 0
                } else {
                    mLoadMoreResult.status = 1
                }

                mLiveData.postValue(Pair(response, mLoadMoreResult.status))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (errorCode == 5113000) {
                    // 该错误码直接作为加载状态透传
                    mLoadMoreResult.status = errorCode
                } else {
                    mLoadMoreResult.status = 2
                    // Any other failure code shows the error and reports status 2.
                    showError("")
                }

                // An empty response is posted so observers still receive the status on failure.
                mLiveData.postValue(Pair(FeedPostListResponse(), mLoadMoreResult.status))
            }
        })
    }

    fun refreshList(topicId: Long, sortType: Long) {
        loadList(topicId, sortType, false)
    }

    fun loadNextList(topicId: Long, sortType: Long) {
        mDataSource.loadRecommendList(topicId, sortType, page.page, page.size, false, object : DataCallBack<FeedPostListResponse> {
            override fun onCompleted(response: FeedPostListResponse) {
                if (response.hasNextPage) {
                    // The page advances only when the server reports more, e.g. a request for page
                    // 2 with more data leaves page at 3, while a last page leaves it at 2.
                    page.page++
                    mLoadMoreResult.status = 0
                } else {
                    mLoadMoreResult.status = 1
                }

                mLoadMoreLiveData.postValue(Pair(response, mLoadMoreResult.status))
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                mLoadMoreResult.status = 2
                mLoadMoreLiveData.postValue(Pair(FeedPostListResponse(), mLoadMoreResult.status))
            }
        })
    }


}
