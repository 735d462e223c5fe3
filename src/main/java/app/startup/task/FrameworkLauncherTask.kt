/*
 * A startup task that overrides shouldRunImmediately to return true. It initialises
 * FrameworkLauncher with AppContextHolder's context and a flag that is true for debug or internal
 * builds.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.gundam.FrameworkLauncher
import core.PingCore
import appcontext.AppContextHolder

class FrameworkLauncherTask(
    taskId: String = "FrameworkLauncherTask",
) : LaunchTask(taskId) {

    override fun shouldRunImmediately(): Boolean {
        return true
    }

    override fun run() {
        FrameworkLauncher.initFramework(AppContextHolder.getInstance().getContext(), PingCore.isDebugOrInternal())
    }

    companion object {
    }
}
