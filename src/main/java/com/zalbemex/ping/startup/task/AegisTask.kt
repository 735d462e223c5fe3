/*
 * Startup task, tagged AegisTask by default, that initialises AegisUtil with four arguments: the
 * application, a fixed app key string, the "aegisEncryptorKey" value from the global
 * ConfigService, and null.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.aegis.AegisUtil
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * Aegis初始化任务
 *
 */
class AegisTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AegisTask"
    }

    override fun run() {
        // ConfigService is looked up on each run and is not cached in the task.
        val configService = GlobalServices.get(ConfigService::class.java)
        AegisUtil.init(
            EnvironmentSettings.getInstance().application,
            "YOUR_AEGIS_APP_KEY",
            configService.getConfigValue("aegisEncryptorKey"),
            null)
    }

}
