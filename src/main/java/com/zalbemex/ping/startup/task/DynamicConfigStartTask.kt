/*
 * Startup task that reports it should run immediately and then starts DynamicConfigCenter, without
 * calling init first as DynamicConfigTask does.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter

class DynamicConfigStartTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "DynamicConfigStartTask"
    }

    override fun shouldRunImmediately(): Boolean {
        return true
    }

    override fun run() {
        DynamicConfigCenter.start()
    }

}
