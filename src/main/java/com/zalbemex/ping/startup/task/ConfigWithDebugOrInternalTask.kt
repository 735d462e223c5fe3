/*
 * Startup task that gets ConfigService from GlobalServices and syncs the configuration with the
 * user's custom values, but only when a custom configuration exists for the application.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class ConfigWithDebugOrInternalTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "ConfigWithDebugOrInternalTask"

    }

    override fun run() {
        val configService = GlobalServices.get(ConfigService::class.java)
        // The check and the sync both get the same application from EnvironmentSettings. Without a
        // custom config, the task does nothing.
        if (configService.hasCustomConfig(EnvironmentSettings.getInstance().application)) {
            configService.syncConfigWithUserCustom(EnvironmentSettings.getInstance().application)
        }
    }

}
