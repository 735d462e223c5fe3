/*
 * Startup task that reports it should run immediately and starts FrameworkLauncher with the
 * application and the debug-or-internal flag from PingContext.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.gundam.FrameworkLauncher
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class FrameworkLauncherTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "FrameworkLauncherTask"
    }

    override fun shouldRunImmediately(): Boolean {
        return true
    }

    override fun run() {
        FrameworkLauncher.start(EnvironmentSettings.getInstance().application, PingContext.isDebugOrInternal())
    }

}
