package com.r2.diablo.arch.component.mtopretrofit.retrofit2

/**
 * An MTOP call's outcome: the data with the answer's message and code, or the error's message,
 * code and detail code.
 */
sealed class ResponseResult<out T>(val message: String?, val code: String?) {
    class Success<T>(val data: T, message: String?, code: String?) : ResponseResult<T>(message, code)

    class Error(message: String?, code: String?, val detailErrorCode: String?) : ResponseResult<Nothing>(message, code)
}
