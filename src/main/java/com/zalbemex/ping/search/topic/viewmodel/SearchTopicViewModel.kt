/*
 * Loads recommendations for one topic through SearchTopicModel and exposes them as read-only
 * LiveData. loadRecommendData subscribes to the model's request, and getLiveData observers always
 * receive a list, never null.
 */
package com.zalbemex.ping.search.topic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendResponse
import logging.LogUtil
import com.zalbemex.ping.search.topic.model.SearchTopicModel

class SearchTopicViewModel : BaseViewModel() {

    private val mDataSource = SearchTopicModel()

    private val mRecommendLiveData = MutableLiveData<List<RecommendResponse.RecommendDataDTO>>()

    fun getLiveData(): LiveData<List<RecommendResponse.RecommendDataDTO>> {
        return mRecommendLiveData

    }

    fun loadRecommendData(topicId: Long) {
        // postValue lets this callback run off the main thread. A null response, data or list is
        // posted as an empty list, so success and failure look alike to observers.
        mDataSource.getSearchRecommend(topicId).subscribe({ response ->
            mRecommendLiveData.postValue(response?.data?.list ?: emptyList())

        }, { throwable ->
            // On failure publish an empty list so observers still get a result
            mRecommendLiveData.postValue(emptyList())
            LogUtil.log("SearchPreTopicViewModel loadRecommendData $throwable")
        })
    }


}
