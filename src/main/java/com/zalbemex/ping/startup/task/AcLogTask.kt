/*
 * Startup task, tagged AcLogTask by default, that initialises AcLogHelper with the application and
 * with the "configCacheKey" value read from the global ConfigService.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.zalbemex.ping.platform.adapter.aclog.AcLogHelper
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * AcLog初始化任务
 *
 */
class AcLogTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AcLogTask"
    }

    override fun run() {
        // The config value is fetched at run time, so ConfigService must be obtainable from
        // GlobalServices when this task runs.
        val configService = GlobalServices.get(ConfigService::class.java)
        AcLogHelper.init(
            EnvironmentSettings.getInstance().application,
            configService.getConfigValue("configCacheKey")
        )
    }

}
