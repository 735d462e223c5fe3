/*
 * Sends one MTOP call described by a JSON parameter object and delivers either a typed result or
 * an error code to a DataCallback. request reads api, v, isNeedWua, usePost and bizParams, then
 * builds the body and request config. It gets a call interface for PowerPageDiabloMtopAPI from
 * DiablobaseData and awaits powerpageDiabloMtopRequest inside the caller's scope. A successful
 * response string is converted to the type found on the callback's generic interface. Every
 * outcome reaches the callback through TaskExecutor.post, with failures going through
 * dispatchError.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.ResponseResult
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.ResponseParser
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.MethodEnum
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.NoParseAnnotation
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.Body
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.MtopRequestConfig
import com.r2.diablo.arch.library.base.util.JsonUtil
import com.r2.diablo.base.data.DiablobaseData
import app.executor.TaskExecutor
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body.RequestBody as MtopBody
import registry.DataInterceptRegistry
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Response as MtopResponse
import logging.Logger
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Call interface that DiablobaseData.createMTopInterface implements inside request; the body
 * passed here carries the business parameters.
 */
interface PowerPageDiabloMtopAPI {
    @NoParseAnnotation
    suspend fun powerpageDiabloMtopRequest(@Body data: MtopBody): MtopResponse<String?>?

    companion object {
        /**
         * 发起API调用
         *
         * @param scope     scope
         * @param params    params
         * @param callback  callback
         */
        fun <T> request(scope: CoroutineScope, params: JSONObject?, callback: DataCallback<T>) {
            // Runs on Dispatchers.Default as a child of the caller's scope, so cancelling that
            // scope also cancels a pending call.
            scope.launch(Dispatchers.Default) {
                Logger.info("PowerPageDiabloMtopAPI request start $params")
                val api = params?.getString("api") ?: ""
                val v = params?.getString("v") ?: "1.0"
                // WUA is on when isNeedWua is absent or exactly "true"; any other value, such as
                // "TRUE" or "1", turns it off.
                val isNeedWua = (params?.getString("isNeedWua") ?: "true") == "true"
                val usePost = params?.getString("usePost")
                // Only the literal string "false" selects GET; a missing usePost or any other
                // value gives POST.
                val method = if ("false" == usePost) MethodEnum.GET else MethodEnum.POST
                // Built before validation so that every error callback, including the empty-api
                // case, can report api and version.
                val request = DataRequest().apply {
                    this.api = api
                    this.version = v
                }
                // A null, missing or empty api fails with 955500 before any network work is done.
                if (TextUtils.isEmpty(api)) {
                    dispatchError(request, "955500", "API为空", callback)
                    return@launch
                }
                val body = MtopBody.createBuilder()
                    .apply {
                        // Each bizParams value is stored in string form, so numbers or nested
                        // objects reach the body as text; without bizParams no fields are added.
                        val bizParams = params?.getJSONObject("bizParams")
                        bizParams?.let {
                            it.keys.forEach { key ->
                                put(key, it.getString(key))
                            }
                        }
                    }
                val requestConfig = MtopRequestConfig.Builder(method, api)
                    .setVersion(v)
                    .apply { useWua = isNeedWua }
                    .build()
                // A new call interface is created for every request, against whatever domain
                // DataInterceptRegistry returns at that moment.
                val powerpageDiabloBaseData = DiablobaseData.getInstance()
                    .createMTopInterface(DataInterceptRegistry.getDomain(), requestConfig, PowerPageDiabloMtopAPI::class.java)
                val response = powerpageDiabloBaseData.powerpageDiabloMtopRequest(body.build())
                val responseResult =
                    ResponseParser.parse<String>(response)
                // Any non-success result passes the response's own code and message straight to
                // the callback.
                if (responseResult is ResponseResult.Success<String>) {
                    val result = responseResult.data
                    Logger.info("PowerPageDiabloMtopAPI request success $result")
                    // A null or empty data string fails with 955501.
                    if (TextUtils.isEmpty(result)) {
                        Logger.error("PowerPageDiabloMtopAPI request fail empty result")
                        dispatchError(request, "955501", "数据串为空", callback)
                        return@launch
                    }

                    // 根据注册信息提取数据解析类型类型
                    val genericInterfaces = callback.javaClass.genericInterfaces
                    var clazz: Class<*>? = null
                    // Every type argument of every parameterized interface overwrites clazz, so
                    // the last one wins, and an argument that is not a plain Class sets it back to
                    // null. For example, an anonymous object implementing DataCallback<JSONObject>
                    // yields JSONObject, while DataCallback<List<String>> or a type variable
                    // yields null.
                    for (type in genericInterfaces) {
                        if (type is ParameterizedType) {
                            val typeArguments = type.actualTypeArguments
                            for (it in typeArguments) {
                                clazz = it as? Class<*>
                            }
                        }
                    }
                    Logger.info("PowerPageDiabloMtopAPI request result generic type: $clazz")
                    // With no usable Class found, the call fails with 955502.
                    if (clazz == null) {
                        Logger.error("PowerPageDiabloMtopAPI request fail cannot found generic class type, ${responseResult.code} ${responseResult.message}")
                        dispatchError(request, "955502", "无法解析到数据类型", callback)
                        return@launch
                    }

                    // 根据字符串类型，提前数据，接口返回转换
                    val data: Any = if (clazz == String::class.java){
                        result!!
                    } else {
                        JsonUtil.deserialize(result, clazz)
                    }
                    val typedData = data as? T
                    if (typedData == null) {
                        dispatchError(request, "955503", "数据转换失败", callback)
                        return@launch
                    }
                    // Success is posted through TaskExecutor, the same path that dispatchError
                    // uses for failures.
                    TaskExecutor.post { callback.onSuccess(request, typedData) }

                } else {
                    Logger.error("PowerPageDiabloMtopAPI request fail ${responseResult.code} ${responseResult.message}")
                    dispatchError(request, responseResult.code, responseResult.message, callback)
                }
            }
        }

        // Logs the failure, then posts notifyFailure so onFailure is delivered through
        // TaskExecutor just as onSuccess is.
        private fun <T> dispatchError(
            request: DataRequest,
            errorCode: String?,
            errorMessage: String?,
            callback: DataCallback<T>
        ) {
            Logger.error("PowerPageDiabloMtopAPI dispatchError $errorCode $errorMessage")
            TaskExecutor.post { notifyFailure(callback, request, errorCode, errorMessage) }
        }

        private fun <T> notifyFailure(
            callback: DataCallback<T>,
            request: DataRequest,
            errorCode: String?,
            errorMessage: String?
        ) {
            callback.onFailure(request, errorCode, errorMessage)
        }
    }
}
