/*
 * Runs real-name verification as a chain of three asynchronous stages: fetch a verify token from
 * the server, run the identity SDK with it, then ask the server for the audit result.
 * requestAuthToken starts the chain, and startNativeVerify and queryAuthResult each start only
 * after the stage before them succeeds. Every branch ends in one callback.report call whose sdk
 * argument marks the stage that finished: 1 for token, 0 for SDK and 2 for result. Each step is
 * also logged through trackAuthEvent, with the ticket id from the token response under a1.
 */
package com.zalbemex.ping.authenticate

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import sdk.init2.ReportArgs
import sdk.init2.ReportCallback
import sdk.init2.ReportParams
import stat.StatEventBuilder
import stat.EventTracker

/**
 * Holds no state; a new AuthenticateModel is created for each request, so separate
 * requestAuthToken calls run independent chains.
 */
class AuthTask {

    fun requestAuthToken(
        context: Context,
        verifyStrategy: Int,
        fullName: String?,
        idNumber: String?,
        idType: Int,
        callback: ReportCallback
    ) {
        "Authenticate# start, fullName=$fullName, idNumber=$idNumber"
        // The start event sends the fixed ticket value "1" under a1, and later events use
        // authToken.code instead.
        trackAuthEvent("get_token_start", ticketId = "1")
        AuthenticateModel().getAuthToken(
            verifyStrategy,
            fullName,
            idNumber,
            idType,
            object : DataCallBack<ReportArgs> {
                // A request failure at the token stage is reported with sdk = 1, with the numeric
                // code turned into text as source and the message as scene.
                override fun onFailed(code: Int, msg: String?) {
                    "Authenticate# getAuthToken onFailed, code=$code, msg=$msg"
                    trackAuthEvent(
                        "get_token_fail",
                        from = "SERVER",
                        code = code.toString(),
                        message = msg
                    )
                    callback.report(
                        code ="SERVER",
                        sdk = 1,
                        source = code.toString(),
                        scene = msg
                    )
                }

                override fun onCompleted(authToken: ReportArgs?) {
                    // A null body is reported as a client-side failure with the fixed code 6000001
                    // and scene response_body_null. It uses the same four-field report shape as a
                    // server error.
                    if (authToken == null) {
                        trackAuthEvent(
                            "get_token_fail",
                            from = "CLIENT",
                            code = "6000001",
                            message = "response_body_null"
                        )
                        callback.report(
                            code ="CLIENT",
                            sdk = 1,
                            source = "6000001",
                            scene = "response_body_null"
                        )
                    } else if (authToken.message != null && authToken.code != null) {
                        // Both fields must be present. message is the token handed to
                        // RPVerify.startByNative, and code is the ticket id sent as a1 and later
                        // used to query the result. The success event is recorded only after the
                        // SDK has been launched.
                        startNativeVerify(context, authToken, callback)
                        trackAuthEvent("get_token_suc", ticketId = authToken.code)
                    } else {
                        // A body missing either field counts as a server rejection, and its source
                        // and scene carry the server's code and text into both the report and the
                        // fail event.
                        callback.report(
                            code ="SERVER",
                            sdk = 1,
                            source = authToken.source,
                            scene = authToken.scene
                        )
                        trackAuthEvent(
                            "get_token_fail",
                            from = "SERVER",
                            code = authToken.source,
                            message = authToken.scene
                        )
                    }
                }
            }
        )
    }

    private fun startNativeVerify(context: Context, authToken: ReportArgs, callback: ReportCallback) {
        "Authenticate# startByNative, token=${authToken.message} ticketId=${authToken.code}"
        // elapsedRealtime is monotonic, so the duration in rp_sdk_method_cost spans from here to
        // onFinish regardless of wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        // The SDK's skin is loaded from the app assets under the path authenticate.
        val rpConfig = RPConfig.Builder().setSkinInAssets(true).setSkinPath("authenticate").build()
        RPVerify.startByNative(context, authToken.message, rpConfig, object : RPEventListener() {
            override fun onFinish(auditResult: RPResult?, code: String?, msg: String?) {
                "Authenticate# startByNative onFinish, auditResult=${auditResult?.message} code=$code, msg=$msg, ticketId=${authToken.code}"
                // Only the tracked copy is flattened: a msg of "a\nb" is tracked as "a,b", while
                // callback.report and the cost event get the raw msg. A null or empty msg becomes
                // "" here.
                val message = if (!TextUtils.isEmpty(msg)) {
                    msg?.replace("\n", ",")
                } else {
                    ""
                }
                // Only a definite pass or fail from the SDK moves on to the server query. Any
                // other result, including null, ends the flow with an SDK report (sdk = 0)
                // carrying the SDK's own code and message.
                if (auditResult == RPResult.AUDIT_PASS || auditResult == RPResult.AUDIT_FAIL) {
                    "Authenticate# getAuthResult, ticketId=${authToken.code}"
                    trackAuthEvent(
                        "rp_sdk_cb_complete",
                        result = auditResult?.code.toString(),
                        code = code,
                        message = message,
                        ticketId = authToken.code
                    )
                    queryAuthResult(authToken, code, msg, callback)
                } else {
                    trackAuthEvent(
                        "rp_sdk_cb_incomplete",
                        from = "SDK",
                        result = auditResult?.code.toString(),
                        code = code,
                        message = message,
                        ticketId = authToken.code
                    )
                    callback.report(
                        code ="SDK",
                        sdk = 0,
                        source = code,
                        scene = msg
                    )
                }
                // Committed after either branch above, so SDK latency is recorded for completed
                // and incomplete runs alike.
                EventTracker.newEvent("rp_sdk_method_cost").setCategory("rp")
                    .put("duration", (SystemClock.elapsedRealtime() - startTime).toString())
                    .put("a1", authToken.code)
                    .put("result", auditResult?.code.toString())
                    .put("from", "SDK")
                    .put("code", code)
                    .put("message", msg)
                    .commit()
            }
        })
    }

    private fun queryAuthResult(
        authToken: ReportArgs,
        sdkCode: String?,
        sdkMsg: String?,
        callback: ReportCallback
    ) {
        // The query sends the ticket id along with the SDK's raw code and unflattened message.
        AuthenticateModel().getAuthResult(
            authToken.code,
            sdkCode,
            sdkMsg,
            object : DataCallBack<ReportParams> {
                // A request failure at the result stage is reported with sdk = 2 and the failure
                // code as text.
                override fun onFailed(code: Int, msg: String?) {
                    "Authenticate# getAuthResult onFailed code=$code, msg=$msg"
                    trackAuthEvent(
                        "get_auth_result_fail",
                        from = "SERVER",
                        code = code.toString(),
                        message = msg,
                        ticketId = authToken.code
                    )
                    callback.report(
                        code ="SERVER",
                        sdk = 2,
                        source = code.toString(),
                        scene = msg
                    )
                }

                override fun onCompleted(authResult: ReportParams?) {
                    if (authResult == null) {
                        trackAuthEvent(
                            "get_auth_result_fail",
                            from = "CLIENT",
                            code = "6000001",
                            message = "response_body_null",
                            ticketId = authToken.code
                        )
                        callback.report(
                            code ="CLIENT",
                            sdk = 2,
                            source = "6000001",
                            scene = "response_body_null"
                        )
                    } else {
                        "Authenticate# getAuthResult onCompleted code=${authResult.scene}, msg=${authResult.code}"
                        // In this response, source holds the result code and code holds its text.
                        // Only "20000" is tracked as auth_suc, and every other value becomes
                        // auth_fail.
                        if (authResult.source == "20000") {
                            trackAuthEvent(
                                "auth_suc",
                                ticketId = authToken.code
                            )
                        } else {
                            trackAuthEvent(
                                "auth_fail",
                                from = "SERVER",
                                code = authResult.source,
                                message = authResult.code,
                                ticketId = authToken.code
                            )
                        }
                        // COMPLETE is reported for both pass and fail, so the caller must read
                        // source (for example "20000" on success) to tell them apart.
                        callback.report(
                            code ="COMPLETE",
                            sdk = 2,
                            source = authResult.source,
                            scene = authResult.code
                        )
                    }
                }
            }
        )
    }

    private fun trackAuthEvent(
        action: String,
        from: String? = null,
        result: String? = null,
        code: String? = null,
        message: String? = null,
        ticketId: String? = null
    ) {
        // Every auth event goes to two sinks. One is a StatEventBuilder record with the fixed id
        // 7003 and the event name as its action. The other is an EventTracker event named by the
        // action. Both use category rp and put the ticket id under a1, and arguments left unset
        // stay null.
        StatEventBuilder.create("7003")
            .setCategory("rp")
            .setAction(action)
            .setFrom(from)
            .setResult(result)
            .setCode(code)
            .setMessage(message)
            .put("a1", ticketId)
            .send()
        EventTracker.newEvent(action)
            .setCategory("rp")
            .put("from", from)
            .put("result", result)
            .put("code", code)
            .put("message", message)
            .put("a1", ticketId)
            .commit()
    }
}
