/*
 * Wires app startup into the superlaunch framework. The constructor records the start time, a
 * stage reporter and empty APM settings in LauncherParam. start later builds a starter for the
 * application and binds it with the app's launch task list. The reporter turns boot and stage
 * callbacks into stat events.
 */
package com.zalbemex.ping.startup.superlaunch

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.base.perf.ktx.perfSettings
import com.norrirel.superlaunch.LauncherParam
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.stat.SuperLaunchMonitorAdapter
import app.launch.AppLaunchTasks
import stat.StatEventBuilder
import app.bootstrap.DeferredStarter
import app.bootstrap.StarterFactory
import stat.EventTracker

class SuperLaunch(startTime: Long) {

    private var launcher: IAppDelegate? = null

    init {
        val reporter = StageReporter()
        val apmSettings = perfSettings {  }
        // InitAPM reads LauncherParam.apmSettings, so constructing this object before that task
        // runs supplies those settings.
        LauncherParam.init(startTime, superLaunchMonitorAdapter = reporter, apmSettings = apmSettings)
    }

    private class StageReporter : SuperLaunchMonitorAdapter {
        override fun onBootFinished(time: Long?) {
            EventTracker.create("startup_finished")
                .setCategory("startup")
                .put("duration", time?.toString())
                .commit()
        }

        override fun onStageFinish(data: JSONObject) {
            StatEventBuilder.newEvent("7004")
                .setAction("startup_stage")
                .setArgs(data.toString())
                .commit()
        }
    }

    fun start(application: Application) {
        launcher = StarterFactory.createStarter(application)
        launcher?.bindApp(application, Options(AppLaunchTasks()))
    }

    /**
     * Null until start has run, or when the created starter is not a DeferredStarter.
     */
    val perfLauncher: DeferredStarter?
        get() = launcher as? DeferredStarter
}
