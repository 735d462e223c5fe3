/*
 * Startup task, tagged AfterCreateTask by default, that calls afterOnCreate on the application
 * when the application implements IAppContext.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.context.IAppContext
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * Application创建完毕时任务
 *
 */
class AfterCreateTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AfterCreateTask"
    }

    override fun run() {
        // The safe cast that follows turns this into a no-op for any application that is not an
        // IAppContext.
        val app = EnvironmentSettings.getInstance().application
        (app as? IAppContext)?.afterOnCreate()
    }

}
