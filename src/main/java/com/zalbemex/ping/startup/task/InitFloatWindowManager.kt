/*
 * Startup task that passes the application from EnvironmentSettings to the FloatWindowManager
 * singleton's init each time the task runs.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.norrirel.uikit.widget.floats.FloatWindowManager
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 悬浮窗初始化
 */
class InitFloatWindowManager(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        FloatWindowManager.getInstance().init(EnvironmentSettings.getInstance().application)
    }

    companion object {
        /**
         * Default task id, used when the task is built without arguments.
         */
        const val TAG = "InitFloatWindowManager"
    }
}
