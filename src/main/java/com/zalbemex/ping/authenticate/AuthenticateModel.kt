/*
 * Requests a real-person authentication token and an authentication result from
 * RealpersonServiceImpl, and hands each reply back through a DataCallBack. Each request asks for
 * the FORCE_NET cache policy and runs through asynExecCallbackOnUI. The reply's data.value fields
 * are copied into a ReportArgs or ReportParams object whose field names differ from the source
 * fields. A null reply completes with null, and a failed call forwards the NGState code and
 * message to onFailed.
 */
package com.zalbemex.ping.authenticate

import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthresultResponse
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthtokenResponse
import com.zalbemex.ping.authenticate.api.service.ping_server.user.RealpersonServiceImpl
import com.zalbemex.ping.masox.concurrent.NGStateCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import sdk.init2.ReportArgs
import sdk.init2.ReportParams

class AuthenticateModel {

    companion object

    fun getAuthResult(ticketId: String?, sdkCode: String?, sdkMsg: String?, dataCallBack: DataCallBack<ReportParams>) {
        val call = RealpersonServiceImpl.INSTANCE.authresult(ticketId, 1, sdkCode, sdkMsg)
        // Every call in this class requests the FORCE_NET cache policy before it is started.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET)
        call.asynExecCallbackOnUI(object : NGStateCallback<AuthresultResponse>() {
            override fun onSuccess(call: Call<AuthresultResponse>?, response: AuthresultResponse?) {
                if (response == null) {
                    dataCallBack.onCompleted(null)
                } else {
                    dataCallBack.onCompleted(ReportParams().apply {
                        // The mapping is by position, not by name: scene receives authStatus,
                        // source receives authCode and code receives authMsg, so readers of
                        // ReportParams must follow this mapping.
                        scene = response.data.value.authStatus
                        source = response.data.value.authCode
                        code = response.data.value.authMsg
                    })
                }
            }

            override fun onError(call: Call<AuthresultResponse>?, ngState: NGState) {
                // The failure path passes only the NGState code and msg to onFailed, and
                // onCompleted is not called.
                dataCallBack.onFailed(ngState.code, ngState.msg)
            }

        })

    }

    fun getAuthToken(verifyStrategy: Int, name: String?, idNumber: String?, idType: Int, callback: DataCallBack<ReportArgs>) {
        // Only the ticket id is returned in a field with a different name: it is carried back in
        // ReportArgs.code and not in a field of its own.
        val call = RealpersonServiceImpl.INSTANCE.authtoken(verifyStrategy, 1, name, idNumber, idType, null)
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET)
        call.asynExecCallbackOnUI(object : NGStateCallback<AuthtokenResponse>() {
            override fun onSuccess(call: Call<AuthtokenResponse>?, response: AuthtokenResponse?) {
                if (response == null) {
                    callback.onCompleted(null)
                } else {
                    callback.onCompleted(ReportArgs().apply {
                        // The token goes into message, ticketId into code, authCode into source
                        // and authMsg into scene.
                        message = response.data.value.token
                        code = response.data.value.ticketId
                        source = response.data.value.authCode
                        scene = response.data.value.authMsg
                    })
                }
            }

            override fun onError(call: Call<AuthtokenResponse>?, ngState: NGState) {
                callback.onFailed(ngState.code, ngState.msg)
            }

        })

    }
}
