/*
 * Startup task tagged "InitZenlaRex" that prepares the H5 container. It initialises the
 * NativeInterceptorManager singleton first and then sets up the WebView through DiabloInitTask
 * with the application.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.hybrid.interceptor.NativeInterceptorManager
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 初始化 ZenlaRex H5容器
 *
 */
class InitPingZenlaRex : TaggedTask("InitZenlaRex") {
    override fun run() {
        NativeInterceptorManager.getInstance().init()
        DiabloInitTask.initWebView(EnvironmentSettings.getInstance().application)
    }

}
