/*
 * Initializes the image loader from ImageLoaderFactory with the application, a StatSetting and a
 * null third argument.
 */
package com.norrirel.superlaunch.task

import com.r2.diablo.arch.component.imageloader.ImageLoaderFactory
import com.r2.diablo.arch.component.imageloader.StatSetting
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class InitPhenix : TaggedTask(TAG) {

    override fun run() {
        ImageLoaderFactory.getImageLoader().init(
            EnvironmentSettings.getInstance().application,
            StatSetting().apply {
                this.statCoverage = 0
                // 100 * 1024 * 1024 evaluates to 104857600.
                this.imageWarningSize = 100 * 1024 * 1024
            }, null
        )
    }

    companion object {
        const val TAG = "InitPhenix"
    }
}
