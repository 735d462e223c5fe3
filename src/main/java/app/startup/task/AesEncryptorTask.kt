/*
 * Launch task that reads the aesEncryptorIv config value and hands it to AesEncryptor.setup.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.security.AesEncryptor
import service.ServiceLocator

class AesEncryptorTask(taskId: String = "AesEncryptorTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val iv = ServiceLocator.get(ConfigService::class.java)
            .getConfigValue("aesEncryptorIv")

        // Setup gets whatever ConfigService returns, with no check or default applied here.
        AesEncryptor.setup(iv)
    }
}
