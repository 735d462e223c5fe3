/*
 * Startup task, tagged AesEncryptorTask by default, that reads the "aesEncryptorIv" config value
 * and passes it to AesEncryptor.setup.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.zalbemex.ping.security.AesEncryptor

/**
 * AES加解密服务初始化任务
 *
 */
class AesEncryptorTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "AesEncryptorTask"
    }

    override fun run() {
        val configService = GlobalServices.get(ConfigService::class.java)
        // The value is read through the global ConfigService at run time, so that service must be
        // reachable before this task runs.
        val iv = configService.getConfigValue("aesEncryptorIv")
        AesEncryptor.setup(iv)
    }
}
