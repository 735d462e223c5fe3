/*
 * Launch task that initializes AegisUtil with the application and a key read from ConfigService
 * under aegisEncryptorKey.
 */
package app.startup.task

import com.zalbemex.ping.aegis.AegisUtil
import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator

class AegisTask(taskId: String = "AegisTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val configService = ServiceLocator.get(ConfigService::class.java)
        // Only the third argument comes from configuration; the second and fourth are fixed in
        // this call.
        AegisUtil.init(
            AppContextHolder.getInstance().application,
            "",
            configService.getConfigValue("aegisEncryptorKey"),
            null
        )
    }
}
