package com.r2.diablo.arch.component.mtopretrofit.retrofit2

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Response

/**
 * Turns the answer of a suspend service method into a [ResponseResult]: its data on success, else
 * its error; no answer, or a success without data, is an error too.
 */
object ResponseParser {
    @JvmStatic
    fun <T> parse(response: Response<out T?>?): ResponseResult<T> {
        if (response == null) {
            return ResponseResult.Error("no response", "-1", null)
        }
        if (!response.isSuccessful) {
            return ResponseResult.Error(response.errorMsg, response.errorCode, response.detailErrorCode)
        }
        val data = response.data ?: return ResponseResult.Error(response.message, response.code.toString(), null)
        return ResponseResult.Success(data, response.message, response.code.toString())
    }
}
