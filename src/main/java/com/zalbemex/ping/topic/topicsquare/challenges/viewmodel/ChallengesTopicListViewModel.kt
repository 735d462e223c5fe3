/*
 * Fetches one page of the rank list from RankRepository, using the page number and size held in
 * mPage. On success it publishes the response's hotFendaNoRankList to mLiveData. On failure it
 * logs the error and publishes null.
 */
package com.zalbemex.ping.topic.topicsquare.challenges.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse
import logging.LogUtil
import topic.challenge.rank.RankRepository

class ChallengesTopicListViewModel : BaseViewModel() {

    private val mDataSource = RankRepository()

    private val mPage by lazy { Page() }
    val mLiveData = MutableLiveData<MutableList<ListResponse.TopicTabDTO>>()

    fun getList() {
        mDataSource.fetchRankPage(mPage.page, mPage.size).subscribe({
            mLiveData.postValue((it.data as ListResponse.Result).hotFendaNoRankList)
        }, {
            LogUtil.logThrowable(it)
            // Observers must treat null as the failure signal, because the error path sends no
            // empty list.
            mLiveData.postValue(null)
        })
    }

}
