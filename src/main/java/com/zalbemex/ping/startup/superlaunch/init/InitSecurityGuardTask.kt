/*
 * Launch task that reads the wgStKey entry from ConfigService and passes it with the application
 * to DiabloInitTask's security setup, so ConfigService must be obtainable from ServiceLocator when
 * it runs.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator
import appcontext.AppContextHolder

class InitSecurityGuardTask : LaunchTask("InitSecurityGuard") {

    override fun run() {
        val configService = ServiceLocator.get(ConfigService::class.java)
        val wgStKey = configService.getConfigValue("wgStKey")
        DiabloInitTask.initSecurity(AppContextHolder.getInstance().getApplication(), wgStKey)
    }

}
