/*
 * Startup task, tagged AcLogStartTask by default, that calls AcLogHelper.start.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.platform.adapter.aclog.AcLogHelper

/**
 * AcLog启动任务
 *
 */
class AcLogStartTask(
    taskId: String = TAG
) : TaggedTask(taskId) {
    companion object {
        const val TAG = "AcLogStartTask"
    }

    override fun run() {
        AcLogHelper.start()
    }

}
