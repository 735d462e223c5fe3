/*
 * Startup task that initializes LocationManagerHelper with the application from
 * EnvironmentSettings and the ConfigService instance fetched from GlobalServices.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.zalbemex.ping.location.LocationManagerHelper
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 位置服务初始化
 */
class LocationTask(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        // The config service is looked up before the helper's init and handed to it, so
        // GlobalServices has to provide ConfigService by the time this task runs.
        val service = GlobalServices.get(ConfigService::class.java)
        LocationManagerHelper.init(EnvironmentSettings.getInstance().application, service)
    }

    companion object {
        const val TAG = "LocationTask"
    }
}
