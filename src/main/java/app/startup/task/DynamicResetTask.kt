/*
 * A startup task that, only on a first launch or after a channel reset, writes fixed download and
 * game switches into DynamicConfigCenter based on the build flavor.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.startup.StartFlow
import app.channel.AppChannelHelper
import core.PingCore

class DynamicResetTask(
    taskId: String = "DynamicResetTask"
) : LaunchTask(taskId) {

    override fun run() {
        val stepsVersion = StartFlow.getInstance().startupSteps
        if (stepsVersion.isFirstLaunch() || AppChannelHelper.isChannelReset()) {
            applyFlavorConfig()
        }
    }

    fun applyFlavorConfig() {
        val flavor = PingCore.getInstance().appConfig.flavor
        // This is a substring match: a flavor such as "googleplayRelease" turns all three switches
        // "false". This branch is chosen even when the channel was also reset.
        if (flavor.contains("nogame") || flavor.contains("follow") || flavor.contains("googleplay") || flavor.contains("green")) {
            val configs = hashMapOf(
                "enable_download" to "false",
                "enable_game" to "false",
                "enable_game_info" to "false"
            )
            DynamicConfigCenter.getInstance().updateConfigs(configs)
        } else if (AppChannelHelper.isChannelReset()) {
            val configs = hashMapOf(
                "enable_download" to "true",
                "enable_game" to "true",
                "enable_game_info" to "true"
            )
            DynamicConfigCenter.getInstance().updateConfigs(configs)
        }
    }

    companion object {
    }
}
