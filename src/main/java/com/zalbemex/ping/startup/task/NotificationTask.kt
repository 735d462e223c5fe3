/*
 * Startup task that resolves the AgooApi service through Axis and calls its
 * initNotificationCenter; it keeps no state of its own.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.agoo.api.AgooApi
import com.r2.diablo.arch.componnent.axis.Axis

/**
 * 通知服务初始化任务
 */
class NotificationTask(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        Axis.getService(AgooApi::class.java).initNotificationCenter()
    }

    companion object {
        const val TAG = "NotificationTask"
    }
}
