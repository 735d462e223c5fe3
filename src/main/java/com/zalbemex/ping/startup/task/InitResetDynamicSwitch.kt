/*
 * Startup task that resets the DynamicSwitch state held by StartupCore, but only when the
 * activation info marks this launch as an upgrade start or AppChannelHelper reports a changed
 * channel id.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.gpms.AppChannelHelper
import com.zalbemex.ping.startup.StartupCore

class InitResetDynamicSwitch(taskId: String = TAG) : TaggedTask(taskId) {
    override fun run() {
        val activateInfo = StartupCore.get().activateInfo
        if (activateInfo.isUpgradeStartup || AppChannelHelper.hasChangeChannelId()) {
            // 换量、升级会重置 DynamicSwitch 开关
            StartupCore.get().resetDynamicSwitch()
        }
    }

    companion object {
        const val TAG = "InitResetDynamicSwitch"
    }
}
