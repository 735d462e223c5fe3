/*
 * Launch task that sets up AgooApi's notification center, the same call AxisTask makes after its
 * loads.
 */
package app.startup.task

import axis.ApiLocator
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.agoo.api.AgooApi

class NotificationTask(taskId: String = "NotificationTask"): LaunchTask(taskId) {

    companion object {}

    override fun run() {
        ApiLocator.get(AgooApi::class.java).initNotificationCenter()
    }
}
