package com.zalbemex.ping.space.api

/**
 * 数据请求回调
 */
interface DataCallback<T> {

    /**
     * 数据请求结果
     * @param result 请求的结果内容
     */
    fun onResult(result: T)

}
