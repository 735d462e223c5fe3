/*
 * Launch task that creates a PhenixImageLoader and initialises it with the application from
 * AppContextHolder.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.image.phenix.PhenixImageLoader
import appcontext.AppContextHolder

class InitPhenixTask : LaunchTask("InitPhenix") {

    override fun run() {
        PhenixImageLoader().init(AppContextHolder.getInstance().getApplication())
    }
}
