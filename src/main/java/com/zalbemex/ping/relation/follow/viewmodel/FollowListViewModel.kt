/*
 * Loads a user's follow list page by page from FollowListRepository. First loads (remote or local)
 * reset the shared page counter to 1 and pass the result through loadDataInner, which either shows
 * an empty state or posts the result to liveData. loadMoreData advances the same counter and sends
 * later pages to loadMoreLiveData, so it should only run after a first load.
 */
package com.zalbemex.ping.relation.follow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import com.zalbemex.ping.relation.FollowTotalEvent
import com.zalbemex.boom.R
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import eventbus.EventBus2
import relation.follow.FollowListRepository
import account.login.LoginHelper

class FollowListViewModel : BaseViewModel() {
    private val mDataSource = FollowListRepository()

    private val mLiveData = MutableLiveData<ListResponse.Result>()
    val liveData: LiveData<ListResponse.Result> = mLiveData

    private val mLoadMoreLiveData = LoadMoreMutableLiveData<ListResponse.UserFollowDTO>()
    val loadMoreLiveData = mLoadMoreLiveData as LiveData<Pair<List<ListResponse.UserFollowDTO>, Int>>

    private val mPage = Page().apply {
        size = 20
    }

    /**
     * A null or empty list never reaches liveData; instead the empty text depends on whether biuId
     * is the logged-in user's own id.
     */
    private fun loadDataInner(t: ListResponse.Result, biuId: Long) {
        t.list.apply {
            if (isNullOrEmpty()) {
                if (isMainState(biuId)) {
                    showEmpty(FrameworkFacade.getContext().getString(R.string.follow_list_fragment_empty_tips))
                } else {
                    val tips = FrameworkFacade.getContext().getString(R.string.follow_list_fragment_no_mine_empty_tips)
                    showEmpty(tips)
                }
            } else {
                mLiveData.postValue(t)
            }
        }
    }

    fun loadData(biuId: Long) {
        mPage.page = 1
        mDataSource.getFollowList(biuId, mPage.page, mPage.size).subscribe({
            loadDataInner(it.data, biuId)
            // The total is broadcast even when the list is empty and the empty state was shown.
            EventBus2.getInstance().post(FollowTotalEvent(it.data.total, biuId))
        }, {
            showError("")
        })
    }

    /**
     * 本地数据展示
     * @param data ListResponse.Result
     */
    fun loadDataFromLocal(data: ListResponse.Result, biuId: Long) {
        mPage.page = 1
        loadDataInner(data, biuId)
    }

    fun loadMoreData(biuId: Long) {
        // Pre-increment: after loadData leaves the page at 1, this requests page 2.
        mDataSource.getFollowList(biuId, ++mPage.page, mPage.size).subscribe({
            mLoadMoreLiveData.postMoreData(it.data.list)
        }, {
            // Rolls the counter back so a retry asks for the same page again.
            mPage.page--
            mLoadMoreLiveData.postMoreFail()
        })
    }

    private fun isMainState(biuId: Long): Boolean {
        // A logged-out viewer never counts as the list's owner, even if the ids match.
        return LoginHelper.isLoggedIn() && LoginHelper.getUserId() == biuId
    }
}
