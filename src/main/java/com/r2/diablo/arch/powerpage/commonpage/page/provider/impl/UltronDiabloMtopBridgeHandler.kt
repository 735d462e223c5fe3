/*
 * Forwards an H5 bridge MTOP call to PowerPageDiabloMtopAPI.request and reports the outcome back
 * through the bridge callback. handle only acts for sources of type powerpage that are also
 * LifecycleOwners, and it runs the call in their lifecycleScope. The result is requested as a
 * JSONObject and passed on as a JSON string. dispatchSuccess and dispatchError always log, and
 * post to the callback through TaskExecutor only when a callback is present.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.base.webview.IWVBridgeSource
import com.r2.diablo.base.webview.handler.IWVBridgeHandler
import app.executor.TaskExecutor
import logging.Logger

/**
 *  DiabloMtopBridgeHandler 将H5 的 MTOP 请求转发到 DiabloMtop 的 MTOP 请求
 */
class UltronDiabloMtopBridgeHandler {

    fun handle(
        source: IWVBridgeSource,
        method: String?,
        params: JSONObject?,
        callback: IWVBridgeHandler.Callback?
    ) {
        // Any other source type is ignored, and the bridge callback is never called.
        if (source.getSourceType() == "powerpage") {
            val owner: LifecycleOwner? = (source as? LifecycleOwner)
            // A powerpage source that is not a LifecycleOwner also returns here without calling
            // back.
            if (owner == null) {
                return
            }

            // lifecycleScope is cancelled when the owner is destroyed, so a response arriving
            // after that is never delivered.
            PowerPageDiabloMtopAPI.request(
                owner.lifecycleScope,
                params,
                object : DataCallback<JSONObject> {
                    override fun onFailure(
                        request: DataRequest,
                        errorCode: String?,
                        errorMessage: String?
                    ) {
                        dispatchError(request, errorCode, errorMessage, callback)
                    }

                    override fun onSuccess(request: DataRequest, data: JSONObject) {
                        dispatchSuccess(request, data.toJSONString(), callback)
                    }
                })
        }
    }

    /**
     * A null callback means the result is only logged.
     */
    fun dispatchSuccess(request: DataRequest, data: String, callback: IWVBridgeHandler.Callback?) {
        Logger.info("DiabloMtopBridgeHandler dispatchSuccess $request $data")
        if (callback != null) {
            TaskExecutor.post { notifySuccess(callback, data) }
        }
    }

    fun dispatchError(
        request: DataRequest,
        errorCode: String?, errorMessage: String?,
        callback: IWVBridgeHandler.Callback?
    ) {
        Logger.error("DiabloMtopBridgeHandler dispatchError $request $errorCode $errorMessage")
        if (callback != null) {
            // The error payload repeats the request's api and version next to the code and
            // message, so the page can tell which call failed.
            val error = JSONObject()
            error.put("api", request.api)
            error.put("v", request.version)
            error.put("errorCode", errorCode)
            error.put("errorMessage", errorMessage)
            TaskExecutor.post { notifyError(callback, errorMessage, error) }
        }
    }

    private fun notifyError(
        callback: IWVBridgeHandler.Callback,
        errorMessage: String?,
        error: JSONObject
    ) {
        // The false flag marks failure, errorMessage doubles as the message, and the JSON error
        // object is the payload.
        callback.onHandlerCallback(false, errorMessage, error)
    }

    private fun notifySuccess(callback: IWVBridgeHandler.Callback, data: String) {
        // Success always carries the fixed message "success" and the response as a JSON string.
        callback.onHandlerCallback(true, "success", data)
    }
}
