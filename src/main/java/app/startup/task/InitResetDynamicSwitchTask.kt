/*
 * Launch task that syncs StartFlow's dynamic config by flavor when all startup steps are done or
 * the channel has been reset.
 */
package app.startup.task

import app.channel.AppChannelHelper
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.startup.StartFlow

class InitResetDynamicSwitchTask(taskId: String = "InitResetDynamicSwitch") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        // Because of ||, isChannelReset is called only when the steps are not all done.
        if (StartFlow.getInstance().startupSteps.isAllStepsDone || AppChannelHelper.isChannelReset()) {
            StartFlow.getInstance().syncDynamicConfigByFlavor()
        }
    }
}
