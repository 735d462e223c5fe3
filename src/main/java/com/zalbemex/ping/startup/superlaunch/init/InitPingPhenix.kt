/*
 * Startup task tagged "InitPhenix" that creates a new PhenixImageLoader and initialises it with
 * the application from EnvironmentSettings.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.image.phenix.PhenixImageLoader
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 图片加载
 *
 */
class InitPingPhenix : TaggedTask("InitPhenix") {

    override fun run() {
        // This task does not store the loader instance, so only the effects of init remain after
        // run returns.
        PhenixImageLoader()
            .init(EnvironmentSettings.getInstance().application)
    }

}
