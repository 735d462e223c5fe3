/*
 * Startup task that gets the DynamicConfigCenter instance and forces it to update its
 * configuration when run.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter

class DynamicConfigUpdateTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "DynamicConfigUpdateTask"
    }

    override fun run() {
        DynamicConfigCenter.getInstance().forceUpdateConfig()
    }

}
