/*
 * Startup task whose only work is asking Axis to set up the ConsoleSpeedupApi service. It neither
 * fetches nor calls that service afterwards.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.console.api.ConsoleSpeedupApi
import com.r2.diablo.arch.componnent.axis.Axis

internal class ConsoleSpeedupTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "ConsoleSpeedupTask"

    }

    override fun run() {
        Axis.setupService(ConsoleSpeedupApi::class.java)
    }

}
