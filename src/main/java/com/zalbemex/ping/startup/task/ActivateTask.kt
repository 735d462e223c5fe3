/*
 * Startup task, tagged ActivateTask by default, that passes the application to
 * ActivateHelper.statActivateIfNeed.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.startup.activate.ActivateHelper
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 激活任务
 *
 */
class ActivateTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "ActivateTask"
    }

    override fun run() {
        // This task calls the helper on every run and leaves the decision about whether to act to
        // ActivateHelper.
        ActivateHelper.statActivateIfNeed(
            EnvironmentSettings.getInstance().application
        )
    }

}
