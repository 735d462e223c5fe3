/*
 * A startup task that starts DynamicConfigCenter; it overrides shouldRunImmediately to return
 * true.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter

class DynamicConfigStartTask(taskId: String = "DynamicConfigStartTask"): LaunchTask(taskId) {

    override fun shouldRunImmediately(): Boolean {
        return true
    }

    override fun run() {
        DynamicConfigCenter.start()
    }

    companion object {
    }
}
