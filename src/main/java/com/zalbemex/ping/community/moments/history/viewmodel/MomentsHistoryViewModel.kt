/*
 * Loads the moments history through MomentsHistoryModel on the io scheduler and delivers results
 * on the ui scheduler. The first page goes to mLiveData and later pages to mLoadMoreLiveData.
 */
package com.zalbemex.ping.community.moments.history.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.community.moments.history.model.MomentsHistoryModel
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryItem
import com.zalbemex.ping.mvvm.base.BaseViewModel
import scheduler.SchedulerProvider

class MomentsHistoryViewModel : BaseViewModel() {

    private val mDataSource = MomentsHistoryModel()

    /**
     * The Boolean is true when the load succeeded; on failure the list is empty and the flag
     * false, so observers can tell an error from an empty result.
     */
    val mLiveData = MutableLiveData<Pair<List<HistoryItem>, Boolean>>()

    val mLoadMoreLiveData = MutableLiveData<Pair<List<HistoryItem>, Boolean>>()

    fun loadData() {
        mDataSource.loadData().subscribeOn(SchedulerProvider.get().io())
            .observeOn(SchedulerProvider.get().ui()).subscribe(
                {
                    mLiveData.postValue(Pair(it, true))
                },
                {
                    showError(it)
                    val list = arrayListOf<HistoryItem>()
                    mLiveData.postValue(Pair(list, false))
                }
            )
    }


    fun loadNextData() {
        mDataSource.loadNextPage().subscribeOn(SchedulerProvider.get().io())
            .observeOn(SchedulerProvider.get().ui()).subscribe(
                {
                    mLoadMoreLiveData.postValue(Pair(it, true))
                },
                {
                    val list = arrayListOf<HistoryItem>()
                    mLoadMoreLiveData.postValue(Pair(list, false))

                }
            )
    }
}
