/*
 * Runs the main process's launch phases when no privacy dialog is pending. bindApp builds the
 * configuration and scheduler, then schedulerMain fires the app-launch and app-created events at
 * once. The first-activity and schema events are left to a one-shot lifecycle callback. The
 * AppStateRegister is only registered once the first activity exists, and its listener turns
 * launch completion into the scheduler's boot-finished event.
 */
package com.zalbemex.ping.startup.superlaunch.delegate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.norrirel.superlaunch.bootstrap.AppStateRegister
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.task.DefaultTaskFactory
import com.norrirel.superlaunch.scheduler.MainProcessScheduler
import com.vellatia.commonlibrary.util.SharedPreferencesUtil
import com.zalbemex.ping.gpms.AppChannelHelper
import com.zalbemex.ping.startup.superlaunch.config.PingLaunchDAGStageGraphConstruct
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class MainProcessAppDelegate : IAppDelegate {
    private var options: Options? = null
    private var scheduler: MainProcessScheduler? = null
    private var appStateRegister: AppStateRegister? = null
    private var launchStateListener: AppStateRegister.LaunchStateListener? = null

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
        schedulerMain()
    }

    private fun schedulerMain() {
        scheduler?.onAppLaunch() //应用启动
        launchStateListener = object : AppStateRegister.LaunchStateListener {
            override fun onLaunchCompleted() {
                scheduler?.onBootFinished()
            }
        }
        // This uses the application from EnvironmentSettings, not the one given to bindApp. The
        // callback unregisters itself at the end of onActivityCreated, so only the first created
        // activity is handled.
        EnvironmentSettings.getInstance().application?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                /* 打开的第一个activity 初始化 闪屏(拉新的第一个activity) */
                scheduler?.onFirstActivityCreated()
                appStateRegister?.register()
                // 判断activity 是否是拉起页面
                if (!checkSchemaWaked(activity)) {
                    scheduler?.onSchemaWaked()
                }
                EnvironmentSettings.getInstance().application?.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        scheduler?.onAppCreated(null)
        // The listener is bound here, while register is only called from the first-activity
        // callback above.
        appStateRegister?.bindListener(launchStateListener)
    }

    /**
     * Returns true for intents with the launcher category. Otherwise it returns true only when the
     * intent has no data and getPullUpUrlFromApk finds no new URL. A null activity or null intent
     * gives false.
     */
    private fun checkSchemaWaked(activity: Activity?): Boolean {
        activity?.apply {
            intent?.apply {
                if (hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    return true
                } else {
                    return TextUtils.isEmpty(data?.toString()) && !getPullUpUrlFromApk(activity)
                }
            }
        }
        return false
    }

    //尝试从 apk 包里获取拉起的 url
    private fun getPullUpUrlFromApk(activity: Activity): Boolean {
        // Returns true only when the package holds a non-empty URL that differs from the one saved
        // under sp_file_pull_up_url. With nothing saved, the empty default makes any non-empty URL
        // count as new. Nothing is written back here.
        val sp = SharedPreferencesUtil.getMainSharedPreferences(activity)
        val lastPullUpUrl = sp.getString("sp_file_pull_up_url", "")
        val inPackagePullUpUrl: String? = AppChannelHelper.fetchUrl(activity)
        return !TextUtils.isEmpty(inPackagePullUpUrl) && inPackagePullUpUrl != lastPullUpUrl
    }
}
