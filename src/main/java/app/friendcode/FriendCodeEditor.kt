/*
 * Sends an edited list of friend codes to the server through a forced network call. The request is
 * subscribed on the io scheduler and the result is observed on the ui scheduler. On a response,
 * the subscriber broadcasts the same list it sent, under notification_publish_edit_friend_code. On
 * an error, it logs the throwable and shows a toast.
 */
package app.friendcode

import android.os.Bundle
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code.EditResponse
import com.zalbemex.ping.mine.edit.model.remote.ping_community.user.friend.CodeServiceImpl
import com.zalbemex.ping.mine.widget.code.FriendCode
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import core.PingCore
import logging.LogUtil
import scheduler.SchedulerProvider
import subscriber.Subscriber2
import toast.ToastUtils

class FriendCodeEditor {
    fun editFriendCodes(friendCodes: ArrayList<FriendCode>) {
        MasoXObservableWrapper.observeForceNet(CodeServiceImpl.INSTANCE.edit(friendCodes))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(EditFriendCodeSubscriber(friendCodes))
    }

    private class EditFriendCodeSubscriber(
        private val friendCodes: ArrayList<FriendCode>
    ) : Subscriber2<EditResponse>() {
        override fun onNext(resp: EditResponse?) {
            // The response body is ignored: listeners get the caller's list under the data key,
            // not anything the server returned.
            FrameworkFacade.getInstance().environment.sendNotification("notification_publish_edit_friend_code", Bundle().apply {
                putParcelableArrayList("data", friendCodes)
            })
        }

        override fun onError(e: Throwable) {
            LogUtil.logThrowable(e)
            ToastUtils.show(PingCore.getInstance().application, "编辑异常")
        }

        override fun onCompleted() {}
    }
}
