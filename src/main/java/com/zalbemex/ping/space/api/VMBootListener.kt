package com.zalbemex.ping.space.api

/**
 * 虚拟机启动状态监听器
 */
interface VMBootListener {
    /**
     * 启动成功
     */
    fun onSuccess()

    /**
     * 启动失败
     */
    fun onFailure()

    /**
     * 启动过程
     */
    fun onProcessing(progress: Int)

    /**
     * 开始启动
     */
    fun onStart()
}
