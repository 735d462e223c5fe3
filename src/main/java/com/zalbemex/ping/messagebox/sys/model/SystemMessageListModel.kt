/*
 * Wraps the paged system-message request in an Observable that subscribes on the IO scheduler, so
 * callers choose their own observe thread.
 */
package com.zalbemex.ping.messagebox.sys.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListSysMsgV3Response
import com.zalbemex.ping.messagebox.model.remote.ping_msg.msg.BoxServiceImpl

import rx.Observable

class SystemMessageListModel {

    /**
     * The page and size values go to the request unchanged; nothing is checked here.
     */
    fun loadDataList(page: Int, size: Int): Observable<ListSysMsgV3Response> {
        return MasoXObservableWrapper.observeForceNet(
            BoxServiceImpl.listSysMsgV3(page, size)
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
