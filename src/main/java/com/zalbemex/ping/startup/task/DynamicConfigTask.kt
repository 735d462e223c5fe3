/*
 * Initializes and then starts DynamicConfigCenter. It builds a network implementation and an AES
 * encryptor keyed from ConfigService values, then passes them to init along with the application,
 * the channel-process flag and the build flavor. Start is called only after init returns.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.platform.adapter.dynamicconfig.AesDynamicConfigEncryptor
import com.zalbemex.ping.platform.adapter.dynamicconfig.DynamicConfigNetImp
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 动态配置启动任务
 */
class DynamicConfigTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "DynamicConfigTask"

    }

    override fun run() {
        val configService = GlobalServices.get(ConfigService::class.java)
        val net = DynamicConfigNetImp()
        // The two key arguments come from the config entries configCacheKey and configAssetKey, in
        // that order.
        val encryptor = AesDynamicConfigEncryptor(
            configService.getConfigValue("configCacheKey"),
            configService.getConfigValue("configAssetKey")
        )
        DynamicConfigCenter.init(
            EnvironmentSettings.getInstance().application,
            net,
            encryptor,
            PingContext.get().isInChannelProcess,
            PingContext.get().appBuildConfig.flavor
        )
        DynamicConfigCenter.start()
    }

}
