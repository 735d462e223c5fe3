/*
 * Launch task that passes the application held by AppContextHolder to PlatformFactory.activate,
 * with no other setup.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import launch.PlatformFactory

class ActivateTask(taskId: String = "ActivateTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        PlatformFactory.activate(AppContextHolder.getInstance().application)
    }
}
