/*
 * Drives a paged reply-message list through MessageBoxModel.loadDataList with callbacks.
 * loadFirstData resets the page, lastMsgId and both insert flags, then posts the first page with
 * its unread-count details on liveData. loadNextData sends the current flags and lastMsgId along
 * with the next page, and posts the items to loadMoreLiveData. Each successful result advances the
 * page, records the ownerId of its last item and may clear the flags, so loadFirstData has to run
 * before the loadNextData calls that follow it.
 */
package com.zalbemex.ping.messagebox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.replylist.ReplyListItem
import callback.ResultCallback2
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.messagebox.model.MessageBoxModel
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData

class MessageBoxViewModel : BaseViewModel() {
    private val mDataSource = MessageBoxModel()

    /**
     * Holds the ownerId of the last item of the most recent non-empty result, which is sent back
     * with the next request; an empty result leaves it unchanged.
     */
    private var lastMsgId = 0L
    /**
     * Both flags start true and only turn false while results are scanned. Only loadFirstData sets
     * them back to true, so once cleared they stay cleared for all later loadNextData calls.
     */
    private var needInsertNew = true
    private var needInsertHistory = true

    private val mLiveData =
        MutableLiveData<Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>>()
    val liveData = mLiveData as LiveData<Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>>

    private val mLoadMoreLiveData = LoadMoreMutableLiveData<ReplyListItem>()
    val loadMoreLiveData =
        mLoadMoreLiveData as LiveData<Pair<List<ReplyListItem>, Int>>

    private val mPage = Page().apply {
        page = 1
        size = 20
    }

    fun loadFirstData() {
        mPage.page = 1
        lastMsgId = 0
        needInsertNew = true
        needInsertHistory = true
        mDataSource.loadDataList(mPage.page, mPage.size, true, true, true, lastMsgId,
            object : ResultCallback2<Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>> {
                override fun onResult(t: Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>) {
                    // The page advances only on success; onError leaves it unchanged, so the next
                    // call requests the same page again.
                    mPage.page++

                    if (t.first.isNotEmpty()) {
                        lastMsgId =
                            t.first[t.first.size - 1].ownerId
                        // Looks for items of sortType 1 and sortType 2. For sortTypes [0, 1, 0],
                        // needInsertNew becomes false and needInsertHistory stays true. The loop
                        // stops as soon as both flags are false.
                        for (item in t.first) {
                            if (!needInsertNew && !needInsertHistory) {
                                break
                            }
                            if (item.sortType == 1) {
                                needInsertNew = false
                            }
                            if (item.sortType == 2) {
                                needInsertHistory = false
                            }
                        }
                    }

                    mLiveData.postValue(t)
                }

                override fun onError(code: Int, msg: String?) {
                    showError(msg)
                }

            })
    }

    fun loadNextData() {
        // Passes false as the third argument where loadFirstData passes true, together with the
        // flags and lastMsgId left by the previous result.
        mDataSource.loadDataList(
            mPage.page,
            mPage.size,
            false,
            needInsertNew,
            needInsertHistory,
            lastMsgId,
            object :
                ResultCallback2<Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>> {
                override fun onResult(t: Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>) {
                    mPage.page++

                    if (t.first.isNotEmpty()) {
                        lastMsgId = t.first[t.first.size - 1].ownerId
                        for (item in t.first) {
                            if (!needInsertNew && !needInsertHistory) {
                                break
                            }
                            if (item.sortType == 1) {
                                needInsertNew = false
                            }
                            if (item.sortType == 2) {
                                needInsertHistory = false
                            }
                        }
                    }

                    mLoadMoreLiveData.postMoreData(t.first)
                }

                override fun onError(code: Int, msg: String?) {
                    mLoadMoreLiveData.postMoreFail()
                }

            })
    }
}
