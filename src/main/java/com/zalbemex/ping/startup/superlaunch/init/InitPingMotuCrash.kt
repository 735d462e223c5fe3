/*
 * Startup task tagged "InitMotuCrash" that sets up crash reporting by handing the work to
 * DiabloInitTask.initCrashlytics.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask

/**
 * 初始化 Crash
 *
 */
class InitPingMotuCrash : TaggedTask("InitMotuCrash") {
    override fun run() {
        DiabloInitTask.initCrashlytics()
    }

}
