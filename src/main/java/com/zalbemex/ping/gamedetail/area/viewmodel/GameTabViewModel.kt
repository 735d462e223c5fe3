/*
 * Loads a game tab's feed items and publishes them through LiveData. loadData fetches the first
 * page and replaces the stored list, while loadNextData appends the next page to it. Both run the
 * fetch on the io scheduler and handle the results on the ui scheduler. mRefreshLiveData carries
 * whether the latest page had any items.
 */
package com.zalbemex.ping.gamedetail.area.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.community.api.CommunityApi
import com.zalbemex.ping.gamedetail.area.model.GameTabModel
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabHeaderItem
import com.zalbemex.ping.mvvm.base.BaseViewModel
import scheduler.SchedulerProvider
import messagebox.item.MsgItem
import service.ServiceLocator
import rx.Subscriber

class GameTabViewModel : BaseViewModel() {

    private val mDataSource = GameTabModel()

    val mLiveData = MutableLiveData<List<MsgItem>>()
    val mRefreshLiveData = MutableLiveData<Boolean>()

    /**
     * This backing list is shared by both loaders, and mLiveData is posted this same instance
     * rather than a copy.
     */
    private val mList = ArrayList<MsgItem>()

    fun loadData(gameId: Int) {
        mDataSource.loadDataList(gameId).subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui()).subscribe(object :
                Subscriber<List<MsgItem>>() {
                override fun onNext(t: List<MsgItem>) {
                    mList.clear()
                    mList.addAll(t)

                    // A header item at index 0 that has game info is passed to CommunityApi before
                    // the list is published.
                    if (mList.isNotEmpty()) {
                        val item = mList[0]
                        if (item is GameTabHeaderItem && item.gameInfo != null) {
                            ServiceLocator.get(CommunityApi::class.java)
                                .setGameZoneInfo(item.gameInfo)
                        }
                    }

                    mLiveData.postValue(mList)
                    mRefreshLiveData.postValue(t.isNotEmpty())
                }

                override fun onError(e: Throwable) {
                    showError(e)
                    // A failed first load empties the list and posts an empty one, so observers
                    // see no items.
                    mList.clear()
                    mLiveData.postValue(ArrayList())
                }

                override fun onCompleted() {}
            })
    }

    fun loadNextData(gameId: Int) {
        mDataSource.loadNextList(gameId).subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui()).subscribe(object :
                Subscriber<List<MsgItem>>() {
                override fun onNext(t: List<MsgItem>) {
                    // An empty page leaves the list as it is and only posts false to
                    // mRefreshLiveData.
                    if (t.isNotEmpty()) {
                        mList.addAll(t)
                        mLiveData.postValue(mList)
                    }
                    mRefreshLiveData.postValue(t.isNotEmpty())
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    // A failed page load keeps the items already loaded.
                    showError("")
                }
            })
    }
}
