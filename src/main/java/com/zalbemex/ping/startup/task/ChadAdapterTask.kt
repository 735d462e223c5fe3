/*
 * Startup task, tagged ChadAdapterTask by default, that calls ChadAdapterHelper.init with no
 * arguments.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.uikit.widget.chad.ChadAdapterHelper

/**
 * Chad适配器任务
 *
 */
class ChadAdapterTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "ChadAdapterTask"
    }

    override fun run() {
        ChadAdapterHelper.init()
    }

}
