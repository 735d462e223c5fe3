/*
 * Startup task, tagged AgooMainTask by default, that only initialises AgooApi with the
 * application. Unlike AgooChannelTask, it logs no event and starts no message dispatcher.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.agoo.api.AgooApi
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * Agoo初始化任务
 *
 */
class AgooMainTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AgooMainTask"
    }

    override fun run() {
        Axis.getService(AgooApi::class.java).init(EnvironmentSettings.getInstance().application)
    }
}
