/*
 * A startup task that calls refreshOnNetworkReady on DynamicConfigCenter and keeps the inherited
 * shouldRunImmediately.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter

class DynamicConfigUpdateTask(taskId: String = "DynamicConfigUpdateTask"): LaunchTask(taskId) {

    override fun run() {
        DynamicConfigCenter.getInstance().refreshOnNetworkReady()
    }

    companion object {
    }
}
