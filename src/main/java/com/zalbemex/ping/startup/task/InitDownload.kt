/*
 * Startup task that registers two download broadcast receivers on the application context, each
 * with the intent filter supplied by its own class.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.download.DownloadReceiver
import com.zalbemex.ping.download.SystemDownloadReceiver
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class InitDownload(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "InitDownload"

    }

    override fun run() {
        // 注册下载相关的广播
        EnvironmentSettings.getInstance().application.registerReceiver(DownloadReceiver(), DownloadReceiver.getIntentFilter())
        // Each receiver is built inline, so this task keeps no reference to either one for
        // unregistering it later.
        EnvironmentSettings.getInstance().application.registerReceiver(SystemDownloadReceiver(), SystemDownloadReceiver.getIntentFilter())
    }

}
