/*
 * Wraps the message box service calls for the reply list. Unread totals and mark-read requests are
 * returned as Rx Observables that force a network call and subscribe on the IO scheduler, leaving
 * the observing thread to the caller. loadDataList instead uses a callback on the UI thread and
 * maps each reply entry into a ReplyListItem. No paging state is kept here: the page, cursor id
 * and section flags all come from the caller.
 */
package com.zalbemex.ping.messagebox.model

import callback.ResultCallback2
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.GetUnreadCountTotalResponse
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.MarkReadV2Response
import com.zalbemex.ping.messagebox.model.remote.ping_msg.msg.BoxServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import app.replylist.ReplyListItem
import rx.Observable
import scheduler.SchedulerProvider

class MessageBoxModel {

    fun fetchUnreadCountTotal(): Observable<GetUnreadCountTotalResponse?> {
        return MasoXObservableWrapper.observeForceNet(BoxServiceImpl.INSTANCE.getUnreadCountTotal())
                .subscribeOn(SchedulerProvider.getInstance().io())
    }

    fun loadDataList(page: Int, size: Int, needUnreadCount: Boolean, needInsertNew: Boolean,
                     needInsertHistory: Boolean, lastMsgId: Long,
                     callback: ResultCallback2<Pair<List<ReplyListItem>, ListReplyMsgResponse.UnreadCountDetailDTO?>>) {
        // needUnreadCount is sent as 1 or 0.
        val call = BoxServiceImpl.INSTANCE.listReplyMsg(page, size, if (needUnreadCount) 1 else 0, lastMsgId)
        call.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST)
        call.cacheTime(1)

        call.asynExecCallbackOnUI(object : NGCallback<ListReplyMsgResponse?> {
            override fun onResponse(call: Call<ListReplyMsgResponse?>?, response: ListReplyMsgResponse?) {
                // Same success rule as the follow list: only codes 2000000 and 200 pass. Otherwise
                // onError receives the code, or -1.
                if (response == null || response?.state?.code != 2000000 && response?.state?.code != 200) {
                    callback.onError(response?.state?.code ?: -1, response?.state?.msg ?: "")
                    return
                }

                val list: MutableList<ReplyListItem> = mutableListOf()
                // Local copies of the flags flip to false after their first use, so within one
                // page at most one item gets sortType 1 and one gets sortType 2. The caller
                // decides whether a later page may mark them again. Example: flags true/true and
                // entries unread, unread, read give sortTypes 1, unset, 2.
                var needInsertNew = needInsertNew
                var needInsertHistory = needInsertHistory
                response!!.data?.list?.forEach {
                    val item = ReplyListItem()
                    item.expanded = it.unread

                    // 1 marks the first unread item, 2 the first read item
                    if (item.expanded && needInsertNew) {
                        needInsertNew = false
                        item.sortType = 1
                    }
                    if (!item.expanded && needInsertHistory) {
                        needInsertHistory = false
                        item.sortType = 2
                    }
                    // replyId takes the entry's targetType, and ownerId below takes its id.
                    item.replyId = it.targetType
                    item.parentComment = it.targetCommentInfo
                    item.parentReply = it.targetReplyInfoDTO
                    item.post = it.postDetailDTO

                    item.comment = it.relCommentInfo
                    item.reply = it.relReplyInfoDTO
                    item.user = it.relAuthorInfo
                    item.ownerId = it.id
                    item.timestamp = it.replyTime
                    list.add(item)
                }

                // The unread detail falls back to a new empty DTO, so on success the second value
                // is never null.
                callback.onResult(Pair(list, response.data?.unreadCountDetail ?: ListReplyMsgResponse.UnreadCountDetailDTO()))
            }

            override fun onFailure(call: Call<ListReplyMsgResponse?>?, t: NGState) {
                callback.onError(t.code, t.msg)
            }

        })
    }

    fun markRead(msgID: Long, latestPushTime: Long, markType: Int, readType: Int): Observable<MarkReadV2Response?> {
        return MasoXObservableWrapper.observeForceNet(BoxServiceImpl.INSTANCE.markReadV2(msgID, latestPushTime, markType, readType))
                .subscribeOn(SchedulerProvider.getInstance().io())
    }
}
