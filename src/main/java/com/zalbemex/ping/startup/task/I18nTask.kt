/*
 * Startup task that turns on internationalized time handling in TimeUtil, passing the application
 * from EnvironmentSettings as context.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.vellatia.commonlibrary.util.TimeUtil
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

internal class I18nTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "I18nTask"

    }

    override fun run() {
        TimeUtil.enableI18n(EnvironmentSettings.getInstance().application)
    }

}
