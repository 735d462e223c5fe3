/*
 * Launch task that initializes AnalyticsInitializer with the application from AppContextHolder and
 * the configCacheKey value read from ConfigService.
 */
package app.startup.task

import app.mivazo.AnalyticsInitializer
import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator

class AcLogTask(taskId: String = "AcLogTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        // ConfigService is looked up inside run, so it is resolved on each run rather than when
        // the task is built.
        val configService = ServiceLocator.get(ConfigService::class.java)
        AnalyticsInitializer.init(
            AppContextHolder.getInstance().application,
            configService.getConfigValue("configCacheKey")
        )
    }
}
