/*
 * Loads a topic's focus message list in pages of 10, taking results from the subscription that
 * TopicFocusModel.getList returns. loadList shows loading, restarts at page 1 and posts the first
 * page to mLiveData. loadMore continues from the shared page counter and posts to mMoreLiveData.
 * The page advances only on success, so a failed loadMore leaves the same page to be requested
 * next time.
 */
package com.zalbemex.ping.topic.topicdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import com.zalbemex.ping.topic.topicdetail.model.TopicFocusModel
import com.r2.diablo.arch.component.maso.core.base.model.NGPage
import messagebox.item.MsgItem

class TopicFocusViewModel : BaseViewModel() {

    private val mDataSource: TopicFocusModel by lazy { TopicFocusModel() }
    val mLiveData = MutableLiveData<Pair<List<MsgItem>, Boolean>>()
    val mMoreLiveData = LoadMoreMutableLiveData<MsgItem>()
    /**
     * Created on first use and shared by both loaders.
     */
    private val nGPage: NGPage by lazy {
        NGPage().apply {
            this.page = 1
            this.size = 10
        }
    }

    fun loadList(gameId: Int, topicId: Long) {
        startLoading()
        nGPage.page = 1
        mDataSource.getList(gameId, topicId, nGPage.page, nGPage.size)
            .subscribe({ data ->
                nGPage.page++
                mLiveData.postValue(data)
            }, { e ->
                showError(e)
            })
    }

    fun loadMore(gameId: Int, topicId: Long) {
        mDataSource.getList(gameId, topicId, nGPage.page, nGPage.size)
            .subscribe({ data ->
                nGPage.page++
                mMoreLiveData.postMoreData(data.first, data.second)
            }, { e ->
                mMoreLiveData.postMoreFail()
            })
    }

}
