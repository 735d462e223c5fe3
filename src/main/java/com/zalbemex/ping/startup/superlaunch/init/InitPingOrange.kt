/*
 * Startup task tagged "InitOrangeConfig" that passes the application from EnvironmentSettings to
 * DiabloInitTask.initRemoteConfig.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 初始化远程配置
 *
 */
class InitPingOrange : TaggedTask("InitOrangeConfig") {
    override fun run() {
        // The application is read from the EnvironmentSettings singleton rather than passed in, so
        // that singleton must already hold it when this task runs.
        val context = EnvironmentSettings.getInstance().application
        DiabloInitTask.initRemoteConfig(context)
    }
}
