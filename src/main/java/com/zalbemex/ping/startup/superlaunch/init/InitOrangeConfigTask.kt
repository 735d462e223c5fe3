/*
 * Launch task that initialises remote configuration through DiabloInitTask, using the application
 * held by AppContextHolder.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import appcontext.AppContextHolder

class InitOrangeConfigTask : LaunchTask("InitOrangeConfig") {

    override fun run() {
        DiabloInitTask.initRemoteConfig(AppContextHolder.getInstance().getApplication())
    }
}
