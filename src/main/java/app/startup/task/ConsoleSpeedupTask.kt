/*
 * A startup task whose only work is asking ServiceLocator to load the ConsoleSpeedupApi service.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.console.api.ConsoleSpeedupApi
import service.ServiceLocator

class ConsoleSpeedupTask(
    taskId: String = "ConsoleSpeedupTask"
) : LaunchTask(taskId) {

    override fun run() {
        ServiceLocator.loadService(ConsoleSpeedupApi::class.java)
    }

    companion object {
    }
}
