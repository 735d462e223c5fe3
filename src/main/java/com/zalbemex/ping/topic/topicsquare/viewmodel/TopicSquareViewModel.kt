package com.zalbemex.ping.topic.topicsquare.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.topic.topicsquare.model.TopicSquareModel
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import logging.LogUtil

/**
 * 话题广场ViewModel: the hot and followed topics of the square, with the title the dynamic tab
 * gets when the user follows no topic (none from this source, so it is empty). Null when the load
 * failed.
 */
class TopicSquareViewModel : BaseViewModel() {

    private val mDataSource = TopicSquareModel()

    val mLiveData: MutableLiveData<Pair<ListResponse, String>?> = MutableLiveData()

    fun loadData() {
        mDataSource.loadHeaderList().subscribe({ response ->
            mLiveData.postValue(if (response?.data != null) Pair(response, "") else null)
        }, { e ->
            mLiveData.postValue(null)
            LogUtil.logThrowable(e)
        })
    }
}
