/*
 * Launch task that initialises the native interceptor manager first and then sets up WebView
 * through DiabloInitTask with the application from AppContextHolder.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.hybrid.interceptor.NativeInterceptorManager
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import appcontext.AppContextHolder

class InitZenlaRexTask : LaunchTask("InitZenlaRex") {

    override fun run() {
        NativeInterceptorManager.getInstance().init()
        DiabloInitTask.initWebView(AppContextHolder.getInstance().getApplication())
    }
}
