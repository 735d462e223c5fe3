package com.zalbemex.ping.messagebox.praise.model

import app.list.item.LikeMsgItem
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.messagebox.model.remote.ping_msg.msg.BoxServiceImpl
import messagebox.item.MsgItem
import rx.Observable
import scheduler.SchedulerProvider

/**
 * Pages of the likes the user received (ping-msg.msg.box.listLikeMsg), one LikeMsgItem per message.
 */
class PraiseModel {

    /**
     * lastMsgId is the id of the last message of the previous page, 0 for the first page. A refresh
     * always goes to the network; later pages may be answered from the network cache.
     */
    fun loadLikeMsgList(page: Int, size: Int, lastMsgId: Long, refresh: Boolean): Observable<List<MsgItem>> {
        val call = BoxServiceImpl.INSTANCE.listLikeMsg(page, size, lastMsgId)
        val response = if (refresh) MasoXObservableWrapper.observeForceNet(call) else MasoXObservableWrapper.observeNetFirst(call)
        return response
            .map { resp ->
                resp?.data?.list.orEmpty().map { dto -> LikeMsgItem().apply { likeMsg = dto } as MsgItem }
            }
            .subscribeOn(SchedulerProvider.getInstance().io())
    }
}
