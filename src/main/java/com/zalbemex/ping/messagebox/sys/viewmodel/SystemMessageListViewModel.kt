/*
 * Loads system messages page by page from SysMsgRepository. loadData restarts at page 1 with size
 * 10 and publishes the whole response on liveData. loadMoreData asks for the following page and
 * hands only its message list to loadMoreLiveData. Both methods share mPage, so loadData must run
 * first to set the page size that loadMoreData reuses.
 */
package com.zalbemex.ping.messagebox.sys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListSysMsgV3Response
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import msgbox.SysMsgRepository

class SystemMessageListViewModel : BaseViewModel() {

    private val mDataSource = SysMsgRepository()

    private val mLiveData = MutableLiveData<ListSysMsgV3Response>()
    val liveData = mLiveData as LiveData<ListSysMsgV3Response>

    private val mPage = Page()

    private val mLoadMoreLiveData =
        LoadMoreMutableLiveData<ListSysMsgV3Response.MsgListItemDTO>()
    val loadMoreLiveData =
        mLoadMoreLiveData as LiveData<Pair<List<ListSysMsgV3Response.MsgListItemDTO>, Int>>

    fun loadData() {
        startLoading()
        mPage.page = 1
        mPage.size = 10

        mDataSource.getSysMsgPage(mPage.page, mPage.size)
            .subscribe({
                mLiveData.postValue(it)
            }, {
                showError(it.message)
            })
    }

    fun loadMoreData() {
        // The page is raised before the request and lowered again on failure, so a retry after an
        // error asks for the same page again.
        mPage.page++

        mDataSource.getSysMsgPage(mPage.page, mPage.size)
            .subscribe({
                mLoadMoreLiveData.postMoreData(it.data.msgList)
            }, {
                mPage.page--
                mLoadMoreLiveData.postMoreFail()
            })
    }
}
