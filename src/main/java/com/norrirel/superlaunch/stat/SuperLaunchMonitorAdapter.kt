/*
 * Implementations receive each finished stage's JSON summary and the total boot duration.
 */
package com.norrirel.superlaunch.stat

import com.alibaba.fastjson.JSONObject

/**
 * 开机时间、各阶段时间监控
 */
interface SuperLaunchMonitorAdapter {

    fun onStageFinish(json: JSONObject)

    fun onBootFinished(duration: Long?)
}
