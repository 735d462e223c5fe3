/*
 * Fetches the guide status from the network and records in shared preferences that a successful
 * read happened, which hasShowSelectPage later reports. readStatus delivers results on the UI
 * thread and sends both server error codes and transport failures to the same onFailed callback.
 * Both methods must use the same preferences file name and key, or the flag written here is never
 * read back.
 */
package com.zalbemex.ping.guide

import android.content.SharedPreferences
import app.util.SharedPrefsHelper
import com.zalbemex.ping.guide.api.GuideApi
import com.zalbemex.ping.guide.api.model.pojo.StatusResponse
import com.zalbemex.ping.guide.model.remote.ping_community.follow.GuidanceServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCall
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister

@ServiceRegister(GuideApi::class)
class GuideApiImpl : AbsAxis(), GuideApi {

    override fun readStatus(callback: DataCallBack<StatusResponse>) {
        val call: NGCall<StatusResponse> = GuidanceServiceImpl.INSTANCE.status()
        // Requests the status from the network instead of a cached copy.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET)

        call.asynExecCallbackOnUI(object : NGCallback<StatusResponse> {
            override fun onResponse(call: Call<StatusResponse>, data: StatusResponse) {
                val state: NGState = data.state
                val code: Int = state.code
                // 2000000 and 200 are the success codes
                if (code != 2000000 && code != 200) {
                    callback.onFailed(code, state.msg)
                    return
                }

                callback.onCompleted(data)

                // The flag is written only after onCompleted has been called and only on a success
                // code, so a rejected or failed read leaves any earlier value unchanged.
                val sp: SharedPreferences =
                    SharedPrefsHelper.getPreferences(context, "com.zalbemex.ping.guide")
                sp.edit().putBoolean("has_show_select_page", true).apply()
            }

            override fun onFailure(call: Call<StatusResponse>?, ngState: NGState) {
                // Transport failures carry their own NGState, so the caller sees one failure path
                // whichever side failed.
                callback.onFailed(ngState.code, ngState.msg)
            }
        })
    }

    override fun hasShowSelectPage(): Boolean {
        val sp: SharedPreferences = SharedPrefsHelper.getPreferences(context, "com.zalbemex.ping.guide")
        return sp.getBoolean("has_show_select_page", false)
    }
}
