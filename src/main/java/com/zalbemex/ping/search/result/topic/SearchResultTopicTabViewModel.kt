/*
 * Runs a paged topic search and publishes the results. loadData starts a fresh search from page 1
 * and posts the list to liveData, while loadMoreData continues from the current page and posts
 * through loadMoreLiveData. Both go through loadDataList, which queries TopicSearchModel, passes
 * the list or error to a callback, and logs a search_result event only for first-page requests.
 * mPage is shared by both paths, so a load-more continues from wherever the last successful
 * request left off.
 */
package com.zalbemex.ping.search.result.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ResultCallback2
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.exception.MagaException
import com.zalbemex.ping.masox.exception.ServerException
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import com.zalbemex.ping.search.model.ping_feed.search.topic.ListResponse
import com.r2.diablo.sdk.metalog.MetaLogManager

class SearchResultTopicTabViewModel : BaseViewModel() {
    private val mDataSource = TopicSearchModel()
    private val mLiveData = MutableLiveData<List<ListResponse.FeedTopicBasicDTO>>()
    val liveData: LiveData<List<ListResponse.FeedTopicBasicDTO>> = mLiveData
    private val mLoadMoreLiveData =
        LoadMoreMutableLiveData<ListResponse.FeedTopicBasicDTO>()
    val loadMoreLiveData: LiveData<Pair<List<ListResponse.FeedTopicBasicDTO>, Int>> = mLoadMoreLiveData
    /**
     * Paging is 1-based: init and loadData set page 1, and each successful request adds one, so
     * after two successful pages of 20 the next request asks for page 3.
     */
    val mPage = Page()

    init {
        mPage.page = 1
        mPage.size = 20
    }

    fun loadData(keyWord: String, keyWordType: String) {
        // Resetting to 1 makes the next request fetch the first page and lets loadDataList log it
        // as a new search.
        mPage.page = 1
        loadDataList(keyWord, keyWordType, object : ResultCallback2<List<ListResponse.FeedTopicBasicDTO>> {
            override fun onResult(list: List<ListResponse.FeedTopicBasicDTO>) {
                mLiveData.postValue(list)
            }

            override fun onError(code: Int, message: String) {
                showError("")
            }
        })
    }

    private fun loadDataList(keyWord: String, keyWordType: String = "keyboard", callback: ResultCallback2<List<ListResponse.FeedTopicBasicDTO>>) {
        mDataSource.searchTopics(keyWord, mPage.page, mPage.size).subscribe({ list ->
            callback.onResult(list)
            // The page has not been advanced yet, so this check sees the page that was just
            // requested.
            if (mPage.page == 1) {
                // result "1": topics found, "2": empty result
                MetaLogManager.newBuilder()
                    .setPageName("srp_topic")
                    .setEventName("search_result")
                    .addProperty("result", if (!list.isNullOrEmpty()) "1" else "2")
                    .addProperty("keyword", keyWord)
                    .addProperty("keyword_type", keyWordType)
                    .commit()
            }
            // The page advances only on success, so a failed load-more asks for the same page
            // again on the next call.
            mPage.page++
        }, { e ->
            var code = 0
            var msg = ""
            // Only these two exception types supply a code and message; any other error reaches
            // the callback as code 0 with an empty message.
            when (e) {
                is MagaException -> {
                    code = e.code
                    msg = e.message ?: ""
                }
                is ServerException -> {
                    code = e.code
                    msg = e.message ?: ""
                }
            }
            callback.onError(code, msg)
            // The page is unchanged after an error, so this matches exactly when the failed
            // request was for the first page.
            if (mPage.page == 1) {
                // result 3: the first page failed to load
                MetaLogManager.newBuilder()
                    .setPageName("srp_topic")
                    .setEventName("search_result")
                    .addProperty("result", 3)
                    .addProperty("code", code)
                    .addProperty("message", msg)
                    .addProperty("keyword", keyWord)
                    .addProperty("keyword_type", keyWordType)
                    .commit()
            }
        })
    }

    fun loadMoreData(keyWord: String, keyWordType: String) {
        loadDataList(keyWord, keyWordType, object : ResultCallback2<List<ListResponse.FeedTopicBasicDTO>> {
            override fun onResult(list: List<ListResponse.FeedTopicBasicDTO>) {
                mLoadMoreLiveData.postMoreData(list)
            }

            override fun onError(code: Int, message: String) {
                mLoadMoreLiveData.postMoreFail()
            }
        })
    }
}
