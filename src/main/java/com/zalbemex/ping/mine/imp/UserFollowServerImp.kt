/*
 * Adapts FollowServiceImpl.change to FollowStatusApi: it sends one id's relation change, takes the
 * callbacks on the UI thread and reduces the reply to a success flag plus a message. A success
 * also broadcasts mine_follow_status_change_result through the FrameworkFacade environment,
 * carrying the new relation and the id, after the caller's callback has returned.
 */
package com.zalbemex.ping.mine.imp

import android.os.Bundle
import android.text.TextUtils
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow.ChangeResponse
import com.zalbemex.ping.mine.user.data.api.model.remote.ping_community.user.FollowServiceImpl
import com.zalbemex.ping.mine.widget.FollowStatusApi
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade

internal class UserFollowServerImp : FollowStatusApi {
    override fun changeFollowStatus(
        biubiuId: Long,
        status: Int,
        onResult: (Boolean, String?) -> Unit
    ) {
        FollowServiceImpl.INSTANCE.change(biubiuId, status)
            .asynExecCallbackOnUI(object : NGCallback<ChangeResponse> {
                override fun onResponse(call: Call<ChangeResponse>?, response: ChangeResponse?) {
                    val code = response?.state?.code
                    // Only state code 200 or 2000000 counts as success. Any other code, or a null
                    // response or state, reports failure with the server's msg.
                    if (code == 200 || code == 2000000) {
                        // On success the message is the relation as text, which is "null" when
                        // absent.
                        onResult.invoke(true, response?.data?.relation.toString())
                        val environment = FrameworkFacade.getInstance().getEnvironment()
                        val bundle = Bundle()
                        // -1 stands in the broadcast when the reply carries no relation.
                        bundle.putInt("status", response?.data?.relation ?: -1)
                        bundle.putLong("biubiu_id", biubiuId)
                        environment.sendNotification("mine_follow_status_change_result", bundle)
                    } else {
                        onResult.invoke(false, response?.state?.msg)
                    }
                }

                override fun onFailure(call: Call<ChangeResponse>?, ngState: NGState?) {
                    if (ngState != null) {
                        val msg = ngState.msg
                        // These three codes, or a blank message, are replaced by the localized
                        // no-network text, so the user never sees an empty failure.
                        if (ngState.code == 6000000
                            || ngState.code == 6000001
                            || ngState.code == 6000003
                            || TextUtils.isEmpty(msg)
                        ) {
                            onResult.invoke(false, FrameworkFacade.getContext().getString(R.string.follow_no_network))
                            return
                        }
                        onResult.invoke(false, msg)
                    } else {
                        // With no NGState the message is empty, and UserFollowBtnImpl then shows
                        // no toast.
                        onResult.invoke(false, "")
                    }
                }
            })
    }
}
