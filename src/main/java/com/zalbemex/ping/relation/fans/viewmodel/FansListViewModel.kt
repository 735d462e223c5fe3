/*
 * Loads one user's fan list in pages of 20 from FansRepository and exposes it through two LiveData
 * streams. A first page, fetched by loadData or passed in through loadDataFromLocal, resets the
 * shared mPage counter to 1 and goes through loadDataInner. loadDataInner either shows an empty
 * state or publishes the page and advances the counter. loadMoreData then requests whatever page
 * mPage holds and appends it through loadMoreLiveData, so it relies on a first page having been
 * loaded before it.
 */
package com.zalbemex.ping.relation.fans.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.relation.FansRepository
import account.login.LoginHelper
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import com.zalbemex.boom.R
import com.zalbemex.ping.relation.FansTotalEvent
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import eventbus.EventBus2

class FansListViewModel : BaseViewModel() {

    private val mDataSource = FansRepository()

    private val mLiveData = MutableLiveData<ListResponse.Result>()

    val liveData: MutableLiveData<ListResponse.Result>
        get() = mLiveData

    private val mLoadMoreLiveData = LoadMoreMutableLiveData<ListResponse.UserFollowDTO>()

    val loadMoreLiveData: LiveData<Pair<List<ListResponse.UserFollowDTO>, Int>>
        get() = mLoadMoreLiveData as LiveData<Pair<List<ListResponse.UserFollowDTO>, Int>>

    private val mPage = Page().apply {
        size = 20
    }

    /**
     * A null or empty list never reaches liveData, and the empty tip differs when the list belongs
     * to the signed-in user.
     */
    private fun loadDataInner(result: ListResponse.Result, biuId: Long) {
        if (result.list.isNullOrEmpty()) {
            if (isMainState(biuId)) {
                showEmpty(FrameworkFacade.getContext().getString(R.string.fans_list_fragment_empty_tips))
            } else {
                showEmpty(FrameworkFacade.getContext().getString(R.string.fans_list_fragment_no_mine_empty_tips))
            }
        } else {
            // After a first-page reset to 1 this makes the counter 2, so the next loadMoreData
            // asks for page 2.
            mPage.page++
            mLiveData.postValue(result)
        }
    }

    fun loadData(biuId: Long) {
        mPage.page = 1
        mDataSource.fetchFans(biuId, 1, mPage.size.toInt())
            .subscribe({
                it.data.apply {
                    loadDataInner(this, biuId)
                    // The total is broadcast even when the list was empty.
                    EventBus2.getDefault().post(FansTotalEvent(total, biuId))
                }
            }, {
                showError("")
            })
    }

    fun loadDataFromLocal(data: ListResponse.Result, biuId: Long) {
        mPage.page = 1
        loadDataInner(data, biuId)
    }

    private fun isMainState(biuId: Long): Boolean {
        return LoginHelper.isLoggedIn() && LoginHelper.getUserId() == biuId
    }

    fun loadMoreData(biuId: Long) {
        // The counter advances only on success, so after a failed request the next call asks for
        // the same page again.
        mDataSource.fetchFans(biuId, mPage.page.toInt(), mPage.size.toInt())
            .subscribe({
                it.data.list.apply {
                    mLoadMoreLiveData.postMoreData(this)
                    mPage.page++
                }
            }, {
                mLoadMoreLiveData.postMoreFail()
            })
    }

}
