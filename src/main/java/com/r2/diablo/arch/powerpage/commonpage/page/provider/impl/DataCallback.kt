/*
 * Each outcome names its DataRequest, and a failure's code and message may each be null.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl

/**
 * 数据获取回调：成功时带上按回调声明的类型转换好的数据
 */
interface DataCallback<T> {
    fun onSuccess(request: DataRequest, data: T)

    fun onFailure(request: DataRequest, errorCode: String?, errorMessage: String?)
}
