/*
 * Callbacks for install status: start, Int progress, success and failure.
 */
package com.zalbemex.ping.space.api

/**
 * 安装状态监听器
 */
interface VMInstallListener {
    fun onSuccess()

    fun onFailure()

    fun onProcessing(progress: Int)

    fun onStart()
}
