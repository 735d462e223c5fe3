/*
 * Drives the follow message list: loadData fetches the first page into mLiveData, and loadNext
 * fetches the following pages into mMoreLiveData. The page counter advances only on success, so a
 * failed loadNext retries the same page next time.
 */
package com.zalbemex.ping.messagebox.follow.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback2
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.messagebox.follow.model.MsgFollowModel
import com.zalbemex.ping.mvvm.base.BaseViewModel
import messagebox.item.MsgItem

class MsgFollowViewModel : BaseViewModel() {

    private val mDataSource: MsgFollowModel = MsgFollowModel()
    private var mPage = Page()
    val mLiveData: MutableLiveData<Pair<List<MsgItem>, Int>> = MutableLiveData()
    val mMoreLiveData: MutableLiveData<Pair<List<MsgItem>, Int>> = MutableLiveData()

    /**
     * Resets to page 1 with size 10. loadNext reuses this size, so it should run after loadData.
     */
    fun loadData() {
        mPage.page = 1
        mPage.size = 10
        mDataSource.loadFollowMsgs(mPage.page, mPage.size, object : ResultCallback2<Pair<List<MsgItem>, Int>> {
            override fun onResult(data: Pair<List<MsgItem>, Int>?) {
                mPage.page++
                mLiveData.postValue(data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                if (errorCode == 1001190) {
                    showError("")
                }
                mLiveData.postValue(null)
            }
        })
    }

    fun loadNext() {
        mDataSource.loadFollowMsgs(mPage.page, mPage.size, object : ResultCallback2<Pair<List<MsgItem>, Int>> {
            override fun onResult(data: Pair<List<MsgItem>, Int>?) {
                mPage.page++
                mMoreLiveData.postValue(data)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // Failure is reported as an empty list with flag 2, alongside the 0 and 1
                // last-page values from the model.
                mMoreLiveData.postValue(Pair(mutableListOf(), 2))
            }
        })
    }
}
