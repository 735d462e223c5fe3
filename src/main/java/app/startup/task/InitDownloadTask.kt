/*
 * A startup task that registers two broadcast receivers on AppContextHolder's context, each with
 * the intent filter its own class builds. Every run creates new receiver instances and keeps no
 * reference to them.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.download.DownloadReceiver
import com.zalbemex.ping.download.SystemDownloadReceiver
import appcontext.AppContextHolder

/**
 * 注册DownloadReceiver
 */
class InitDownloadTask(
    taskId: String = "InitDownload"
) : LaunchTask(taskId) {

    override fun run() {
        // 注册DownloadReceiver
        AppContextHolder.getInstance().getContext().registerReceiver(DownloadReceiver(), DownloadReceiver.createIntentFilter())
        AppContextHolder.getInstance().getContext().registerReceiver(SystemDownloadReceiver(), SystemDownloadReceiver.createDownloadCompleteFilter())
    }

    companion object {
    }
}
