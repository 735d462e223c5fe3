/*
 * Resets the download and game dynamic switches after an app upgrade or a channel-id change. Run
 * decides whether a reset is needed, and resetDynamicSwitch picks the values from the build flavor
 * before handing them to DynamicConfigCenter as string values.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.gpms.AppChannelHelper
import com.zalbemex.ping.startup.StartupCore

class DynamicResetTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "DynamicResetTask"
    }

    override fun run() {
        val startup = StartupCore.get()
        if (startup.activateInfo.isUpgradeStartup || AppChannelHelper.hasChangeChannelId()) {
            resetDynamicSwitch()
        }
    }

    private fun resetDynamicSwitch() {
        val flavor = PingContext.get().appBuildConfig.flavor
        // Flavors containing nogame, follow, googleplay or green (matched case-sensitively) get
        // all three switches set to false on either trigger, so flavor googleplayRelease after an
        // upgrade yields enable_download=false. Other flavors are reset, to true, only on a
        // channel change; a plain upgrade leaves them alone.
        if (!(flavor.contains("nogame") || flavor.contains("follow") || flavor.contains("googleplay") || flavor.contains("green"))) {
            if (AppChannelHelper.hasChangeChannelId()) {
                val configMap = HashMap<String, String>()
                configMap["enable_download"] = true.toString()
                configMap["enable_game"] = true.toString()
                configMap["enable_game_info"] = true.toString()
                DynamicConfigCenter.getInstance().resetDynamicSwitch(configMap)
            }
        } else {
            val configMap = HashMap<String, String>()
            configMap["enable_download"] = false.toString()
            configMap["enable_game"] = false.toString()
            configMap["enable_game_info"] = false.toString()
            DynamicConfigCenter.getInstance().resetDynamicSwitch(configMap)
        }
    }

}
