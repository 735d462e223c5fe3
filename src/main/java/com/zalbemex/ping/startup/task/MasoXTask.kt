/*
 * Startup task that passes the application from EnvironmentSettings to
 * DiabloInitTask.initMasoXData; its default task id is MasoXTask.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class MasoXTask(taskId:String = TAG):TaggedTask(taskId) {
    override fun run() {
        DiabloInitTask.initMasoXData(EnvironmentSettings.getInstance().application)
    }

    companion object {
        const val TAG = "MasoXTask"
    }
}
