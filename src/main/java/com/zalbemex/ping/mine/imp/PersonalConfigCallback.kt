/*
 * Reports the outcome of a profile settings update with toasts. Only success also stores the given
 * LoginInfo through LoginHelper and broadcasts notification_user_info_change with an empty bundle.
 */
package com.zalbemex.ping.mine.imp

import android.os.Bundle
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.account.model.LoginInfo
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.profile.UpdateUserInfoModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import core.PingCore
import account.login.LoginHelper

class PersonalConfigCallback(private val info : LoginInfo) : UpdateUserInfoModel.UpdateCallback {

    override fun onError(message: String) {
        NGToast.makeIconToast(PingCore.getInstance().application, R.raw.toast_icon_error, message, 0).show()
    }

    override fun onFailure() {
        NGToast.makeIconToast(PingCore.getInstance().application, R.raw.toast_icon_error,
                PingCore.getInstance().application.getString(R.string.the_network_is_not_very_good), 0).show()
    }

    override fun onSuccess() {
        // 显示成功
        NGToast.showText(R.string.set_up_the_success)
        // Stored before the notification is sent, so the login info is already updated when
        // listeners receive it.
        LoginHelper.updateLoginInfo(info)
        FrameworkFacade.getInstance().getEnvironment().sendNotification(
                "notification_user_info_change",
                Bundle.EMPTY)
    }

}
