/*
 * Startup task, tagged AxisTask by default, that initialises Axis with the application and
 * registers the MessageBoxApi, GameInfoApi and DownloadApi services. It then asks Axis for AgooApi
 * to set up its notification center.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.agoo.api.AgooApi
import com.zalbemex.ping.download.api.DownloadApi
import com.zalbemex.ping.gameinfo.api.GameInfoApi
import com.zalbemex.ping.messagebox.api.MessageBoxApi
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * axis服务
 *
 */
class AxisTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AxisTask"
    }

    override fun run() {
        val application = EnvironmentSettings.getInstance().application
        // This runs before any setupService or getService call in this method, so Axis has the
        // application first.
        Axis.init(application)
        Axis.setupService(MessageBoxApi::class.java)
        Axis.setupService(GameInfoApi::class.java)
        Axis.setupService(DownloadApi::class.java)

        // AgooApi is only fetched here and is not set up in this method.
        Axis.getService(AgooApi::class.java).initNotificationCenter()
    }

}
