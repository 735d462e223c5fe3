/*
 * Fetches one page of system messages from BoxServiceImpl, wrapped by
 * MasoXObservableWrapper.observeForceNet, as an Observable subscribed on the io scheduler.
 */
package msgbox

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListSysMsgV3Response
import com.zalbemex.ping.messagebox.model.remote.ping_msg.msg.BoxServiceImpl
import scheduler.SchedulerProvider
import rx.Observable

public class SysMsgRepository {

    fun getSysMsgPage(page: Int, size: Int): Observable<ListSysMsgV3Response> {
        return MasoXObservableWrapper.observeForceNet(BoxServiceImpl.listSysMsgV3(page, size))
                .subscribeOn(SchedulerProvider.getInstance().io())
    }
}
