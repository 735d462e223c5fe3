/*
 * Launch task that registers AppReceiverHelper with the application taken from DiablobaseApp
 * rather than from AppContextHolder.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.r2.diablo.base.DiablobaseApp
import receiver.AppReceiverHelper

class AppReceiverTask(taskId: String = "AppReceiverTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        AppReceiverHelper.register(DiablobaseApp.getInstance().application)
    }
}
