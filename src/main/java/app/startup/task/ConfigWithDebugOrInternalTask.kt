/*
 * Launch task that looks up ConfigService at run time and gates the sync on hasCustomConfig,
 * passing the same application to both calls.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator

/**
 * 如果存在自定义配置，同步用户自定义的配置
 */
class ConfigWithDebugOrInternalTask(taskId: String = "ConfigWithDebugOrInternalTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val configService = ServiceLocator.get(ConfigService::class.java)
        // When hasCustomConfig returns false, the task returns without touching configuration.
        if (configService.hasCustomConfig(AppContextHolder.getInstance().application)) {
            configService.syncConfigWithUserCustom(AppContextHolder.getInstance().application)
        }
    }
}
