/*
 * Startup task, tagged AcceleratorTask by default, that registers AcceleratorApi with Axis.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.speedup.api.AcceleratorApi
import com.r2.diablo.arch.componnent.axis.Axis

/**
 * accelerator服务初始化任务
 *
 *
 */
class AcceleratorTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AcceleratorTask"
    }

    override fun run() {
        // There is no guard flag here, unlike InitPingRp, so each run calls setupService again.
        Axis.setupService(AcceleratorApi::class.java)
    }

}
