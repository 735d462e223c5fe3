/*
 * Holds the API name and version of one data request, so callbacks and logs can identify it.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl

/**
 * 数据获取请求
 *
 */
class DataRequest {
    /**
     * API
     */
    var api: String? = null

    /**
     * API 版本
     */
    var version: String? = null

    override fun toString(): String {
        return "DataRequest(api=$api, v=$version)"
    }
}
