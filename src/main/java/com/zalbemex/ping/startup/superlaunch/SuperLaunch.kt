package com.zalbemex.ping.startup.superlaunch

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.base.perf.ktx.perfSettings
import app.settings.SdkConfig
import sdk.init.InitOptions
import sdk.init.SdkInitializer
import app.launch.AppLaunchTasks
import md.StatEventBuilder
import app.bootstrap.DeferredStarter
import app.bootstrap.StarterFactory
import n6.LaunchMonitorAdapter
import stat.EventTracker
import yu.ForegroundMonitor

class SuperLaunch(startTime: Long) {

    private var launcher: SdkInitializer? = null

    /**
     * Configuration runs at construction, before start(), so launch settings exist before any
     * launch task reads them.
     */
    init {
        val reporter = StageReporter()
        val apmSettings = perfSettings {  }
        SdkConfig.configure(startTime, listener = reporter, settings = apmSettings)
    }

    private class StageReporter : LaunchMonitorAdapter {
        /**
         * A null time is put as a null duration.
         */
        override fun onStartupFinished(time: Long?) {
            EventTracker.create("startup_finished")
                .setCategory("startup")
                .put("duration", time?.toString())
                .commit()
        }

        /**
         * A null data object is sent as the string "null".
         */
        override fun onStageReport(data: JSONObject?) {
            StatEventBuilder.newEvent("7004")
                .setAction("startup_stage")
                .setArgs(data.toString())
                .commit()
        }
    }

    fun start(application: Application) {
        launcher = StarterFactory.createStarter(application)
        launcher?.initialize(
            application, InitOptions().apply {
            // The app key is the application package name.
            appKey = application.packageName
            channel = ForegroundMonitor.getInstance().getChannel()
            listener = AppLaunchTasks()
        })
    }

    /**
     * Null before start() runs, and null when the created starter is not a DeferredStarter.
     */
    val perfLauncher: DeferredStarter?
        get() = launcher as? DeferredStarter
}
