/*
 * Loads the praise message list in pages. loadData resets paging and either posts the first page
 * to liveData or shows the empty state. loadMoreData requests the next page and reports it, or a
 * failure, through loadMoreLiveData. Both remember the id of the last LikeMsgItem as a cursor for
 * the next request, so loadMoreData relies on the page and cursor left by loadData or an earlier
 * loadMoreData.
 */
package com.zalbemex.ping.messagebox.praise.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.praise.model.PraiseModel
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import core.PingCore
import app.list.item.LikeMsgItem
import messagebox.item.MsgItem

class PraiseViewModel : BaseViewModel() {

    private val mDataSource = PraiseModel()

    private val mLiveData = MutableLiveData<List<MsgItem>>()
    val liveData: LiveData<List<MsgItem>> = mLiveData

    private val mPage = Page()
    private var mLastId = 0L
    private val mLoadMoreLiveData = LoadMoreMutableLiveData<MsgItem>()
    val loadMoreLiveData: LiveData<Pair<List<MsgItem>, Int>> = mLoadMoreLiveData

    fun loadData() {
        mPage.page = 1
        mPage.size = 10
        mLastId = 0
        // The first request passes 1, 10 and 0L directly, matching the reset values above, and
        // true where loadMoreData passes false.
        mDataSource.loadLikeMsgList(1, 10, 0L, true).subscribe({ list ->
            if (list.isNullOrEmpty()) {
                showEmpty(PingCore.getInstance().application.getString(R.string.praise_empty_list_text))
            } else {
                mLiveData.postValue(list)
                if (list.isNotEmpty()) {
                    // 记录最后一条的 id，供下一页请求使用
                    val lastItem = list[list.size - 1]
                    if (lastItem is LikeMsgItem) {
                        // If the last item has no likeMsg, the cursor falls back to 0, as after a
                        // reset.
                        mLastId = lastItem.likeMsg?.id ?: 0L
                    }
                }
            }
        }, { e ->
            showError(e)
            // On failure null is posted, so observers of liveData must accept a null list.
            mLiveData.postValue(null)
        })
    }

    fun loadMoreData() {
        // The page is advanced before the request and stepped back if the request fails.
        mPage.page++
        mDataSource.loadLikeMsgList(mPage.page, mPage.size, mLastId, false).subscribe({ list ->
            mLoadMoreLiveData.postMoreData(list)
            if (list.isNotEmpty()) {
                val lastItem = list[list.size - 1]
                if (lastItem is LikeMsgItem) {
                    // If the last item is not a LikeMsgItem, the cursor keeps its previous value.
                    // If it is and its likeMsg id is 57, the next page request sends 57.
                    mLastId = lastItem.likeMsg?.id ?: 0L
                }
            }
        }, { _ ->
            mPage.page--
            mLoadMoreLiveData.postMoreFail()
        })
    }
}
