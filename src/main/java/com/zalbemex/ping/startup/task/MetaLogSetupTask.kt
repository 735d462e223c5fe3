/*
 * Startup task that builds a TrackConfigure, initializes the MetaLog singleton with it and the
 * application, then installs public parameters and signals UT initialization.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.metalog.adapter.MetaPublicParamsAdapter
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings
import com.r2.diablo.sdk.metalog.MetaLog
import com.r2.diablo.sdk.tracker.TrackConfigure

/**
 * MetaLog 埋点初始化
 */
class MetaLogSetupTask(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        val configure = TrackConfigure()
        // The launcher activity goes into the ignore set before init receives the configure.
        configure.addIgnoreActivitySet("com.zalbemex.ping.launcher.LauncherActivity")
        MetaLog.get().init("boom", EnvironmentSettings.getInstance().application, configure)
        MetaLog.get().setUtPublicParams(MetaPublicParamsAdapter())
        // Called last, after the public params adapter has been set.
        MetaLog.get().onUtInitialized()
    }

    companion object {
        const val TAG = "MetaLogSetupTask"
    }
}
