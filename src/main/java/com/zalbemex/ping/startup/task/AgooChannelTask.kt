/*
 * Startup task, tagged AgooChannelTask by default, that first logs a high-priority "channel_init"
 * event. It then initialises AgooApi with the application and afterwards starts its message
 * dispatcher.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.vellatia.commonlibrary.stat.aclog.AcLog
import com.zalbemex.ping.agoo.api.AgooApi
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * Agoo初始化任务，用于推送和进行消息通道初始化
 *
 */
class AgooChannelTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AgooChannelTask"
    }

    override fun run() {
        // The event is committed before the Agoo calls, so it is logged even if those calls throw.
        AcLog.newAcLogBuilder("channel_init")
            .addCt("tech_android")
            .highPriority()
            .commit()

        Axis.getService(AgooApi::class.java).init(EnvironmentSettings.getInstance().application)
        Axis.getService(AgooApi::class.java).initMsgDispatcher()
    }
}
