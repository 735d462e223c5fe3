/*
 * Loads a user's posts one page at a time from UserPostRepository and publishes them through two
 * LiveData streams. liveData carries the first page and loadMoreData's results go to
 * loadMoreLiveData; each is paired with a load-more status code. mPage keeps the next page number
 * between calls, so loadData must run first to reset it to page 1.
 */
package com.zalbemex.ping.mine.dynamic.viewmodel

import androidx.lifecycle.MutableLiveData
import app.post2.UserPostRepository
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.exception.ServerException
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus

class MineDynamicViewModel : BaseViewModel() {

    private val mDataSource = UserPostRepository()

    val liveData = MutableLiveData<Pair<FeedPostListResponse?, Int>>()

    private val mLoadMoreResult: LoadMoreStatus by lazy {
        LoadMoreStatus()
    }

    private val mPage = Page()

    val loadMoreLiveData = MutableLiveData<Pair<List<FeedPostDetail>?, Int>>()

    fun loadData(biubiuId: Long) {
        mPage.page = 1
        mPage.size = 10
        mDataSource.fetchUserPosts(biubiuId, 1, 10).subscribe({ response ->
            if (response.hasNextPage) {
                // Status codes used here: 0 means more pages follow, 1 means the last page was
                // reached, and 2 means a load-more request failed.
                mLoadMoreResult.setStatus(0)
                // After a first page that has more to come, page becomes 2, so the next
                // loadMoreData asks for page 2.
                mPage.page++
            } else {
                mLoadMoreResult.setStatus(1)
            }
            response.refreshId()
            liveData.postValue(response to mLoadMoreResult.status)
        }, { error ->
            liveData.postValue(null)
            (error as? ServerException)?.let {
                // A ServerException is shown with an empty message; any other throwable is passed
                // to showError as is.
                showError("")
            } ?: run {
                showError(error)
            }
        })
    }

    fun loadMoreData(biubiuId: Long) {
        mDataSource.fetchUserPosts(biubiuId, mPage.page, mPage.size).subscribe({ response ->
            if (response.hasNextPage) {
                mLoadMoreResult.setStatus(0)
            } else {
                mLoadMoreResult.setStatus(1)
            }
            loadMoreLiveData.postValue(response.postList to mLoadMoreResult.status)
            // Advanced after every successful response, including the last page.
            mPage.page++
        }, { _ ->
            mLoadMoreResult.setStatus(2)
            loadMoreLiveData.postValue(null to mLoadMoreResult.status)
        })
    }

}
