package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import config.ConfigService
import encrypt.AesEncryptor
import service.ServiceLocator

class AesEncryptorTask(taskId: String = "AesEncryptorTask") : LaunchTask(taskId) {

    companion object

    override fun run() {
        val iv = ServiceLocator.get(ConfigService::class.java)
            .getConfigValue("aesEncryptorIv")

        AesEncryptor.init(iv)
    }
}
