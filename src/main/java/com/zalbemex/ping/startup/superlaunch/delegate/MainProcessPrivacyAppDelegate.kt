/*
 * Holds back the main-process launch phases until provisioning, for runs where the privacy dialog
 * must come first. bindApp only builds the configuration and scheduler. onProvisioned then fires
 * the app-launch, app-created and first-activity events in a row, binds the boot-finished listener
 * and starts the register. It must follow bindApp, or every scheduler call is skipped because the
 * scheduler is still null.
 */
package com.zalbemex.ping.startup.superlaunch.delegate

import android.app.Application
import com.norrirel.superlaunch.bootstrap.AppStateRegister
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.task.DefaultTaskFactory
import com.norrirel.superlaunch.scheduler.MainProcessScheduler
import com.zalbemex.ping.startup.superlaunch.config.PingLaunchDAGStageGraphConstruct
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在隐私弹窗前
 */
class MainProcessPrivacyAppDelegate : IAppDelegate {
    private var options: Options? = null
    private var scheduler: MainProcessScheduler? = null
    private var appStateRegister: AppStateRegister? = null
    private val isProvisionProcessed = AtomicBoolean(false)

    override fun bindApp(
        application: Application,
        options: Options?
    ) {
        this.options = options
        appStateRegister = AppStateRegister()
        val configuration = Configuration.Builder(
            DefaultTaskFactory(),
            options?.provider,
            PingLaunchDAGStageGraphConstruct()
        )
            .build()
        scheduler = MainProcessScheduler(configuration)
    }


    fun onProvisioned(callBack : onProvisionedCallBack?) {
        // compareAndSet lets the launch sequence run at most once, even across threads or repeated
        // calls, while the callback below runs on every call.
        if (isProvisionProcessed.compareAndSet(false, true)) {
            scheduler?.onAppLaunch() //应用启动
            scheduler?.onAppCreated(null) //分裂出 启动
            scheduler?.onFirstActivityCreated()
            val launchStateListener = object : AppStateRegister.LaunchStateListener {
                override fun onLaunchCompleted() {
                    scheduler?.onBootFinished()
                }
            }
            appStateRegister?.bindListener(launchStateListener)
            appStateRegister?.register()
        }
        callBack?.onFinish()
    }

}
