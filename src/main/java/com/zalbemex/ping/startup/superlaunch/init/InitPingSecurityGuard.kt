/*
 * Startup task tagged "InitSecurityGuard" that reads the "wgStKey" value from the global
 * ConfigService and passes it, with the application, to DiabloInitTask.initWirelessGuard.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 初始化安全保护
 *
 */
class InitPingSecurityGuard : TaggedTask("InitSecurityGuard") {
    override fun run() {
        // ConfigService is looked up in GlobalServices at run time, so it must be obtainable there
        // before this task runs.
        val configService = GlobalServices.get(ConfigService::class.java)
        DiabloInitTask.initWirelessGuard(
            EnvironmentSettings.getInstance().application,
            configService.getConfigValue("wgStKey")
        )
    }

}
