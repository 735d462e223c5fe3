/*
 * Launch task that initializes ApiLocator with the application, loads the message box, game info
 * and download APIs, then sets up AgooApi's notification center.
 */
package app.startup.task

import appcontext.AppContextHolder
import axis.ApiLocator
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.agoo.api.AgooApi
import com.zalbemex.ping.download.api.DownloadApi
import com.zalbemex.ping.gameinfo.api.GameInfoApi
import com.zalbemex.ping.messagebox.api.MessageBoxApi

/**
 * Axis
 */
class AxisTask(taskId: String = "AxisTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        // Called before every load and get below in this method.
        ApiLocator.init(AppContextHolder.getInstance().application)
        ApiLocator.load(MessageBoxApi::class.java)
        ApiLocator.load(GameInfoApi::class.java)
        ApiLocator.load(DownloadApi::class.java)
        // NotificationTask makes this same initNotificationCenter call.
        ApiLocator.get(AgooApi::class.java).initNotificationCenter()
    }
}
