/*
 * Maps a Response to ResponseResult, giving Success on success and otherwise an Error built from
 * the three error fields.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Response

/**
 * 将mtop返回的[Response]转换为[ResponseResult]
 */
fun <T> Response<T>.mapperResult(): ResponseResult<T> {
    return if (this.isSuccessful) {
        // A successful response with null data throws NullPointerException.
        val data = this.data ?: throw NullPointerException()
        ResponseResult.Success(data, this.message, this.code.toString())
    } else {
        ResponseResult.Error(this.errorMsg, this.errorCode, this.detailErrorCode)
    }
}
