/*
 * Drives a MainProcessScheduler through the main process's startup. bindApp builds the scheduler
 * from the options' task provider, and setupScheduler fires the launch stage, hooks the first
 * activity creation, then fires the app-created stage. When the first activity is created, the
 * first-activity stage runs and AppStateRegister starts reporting. For launches that
 * isExternalLaunch rejects, the schema-waked stage fires as well. The bound listener later turns
 * launch completion into boot-finished.
 */
package app.bootstrap

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.channel.AppChannelHelper
import appcontext.AppContextHolder
import app.launch.StageTaskRegistrar
import com.norrirel.superlaunch.config.Configuration
import app.util.SharedPrefsHelper
import com.norrirel.superlaunch.bootstrap.AppStateRegister
import com.norrirel.superlaunch.scheduler.MainProcessScheduler
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.core.task.DefaultTaskFactory

/**
 * 主进程启动
 */
class MainProcessStarter : IAppDelegate {

    var scheduler: MainProcessScheduler? = null

    var options: Options? = null

    var register: AppStateRegister? = null
    var resumeListener: AppStateRegister.LaunchStateListener? = null

    override fun bindApp(application: Application, options: Options?) {
        this.options = options
        register = AppStateRegister()

        val factory = DefaultTaskFactory<String, Void>()

        val taskProvider = options?.provider
        val configuration = Configuration.Builder(
            factory,
            taskProvider,
            StageTaskRegistrar()
        ).build()

        scheduler = MainProcessScheduler(configuration)

        setupScheduler()
    }

    /**
     * Intent 带 CATEGORY_LAUNCHER 时返回 true；
     * 不带时，只有既没有 Url data、也没有未处理过的拉活 Url 才返回 true。
     */
    fun isExternalLaunch(activity: Activity?): Boolean {
        // Example: an Intent without CATEGORY_LAUNCHER but with a data Uri gives false, and so
        // does one whose channel URL is new. A launcher Intent gives true whatever its data.
        return activity != null
                && activity.intent != null
                && (!activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && TextUtils.isEmpty(activity.intent.data?.toString()) && !hasPullUpUrl(activity)
                || activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER))
    }

    fun hasPullUpUrl(activity: Activity?): Boolean {
        val sharedPreferences = SharedPrefsHelper.getSharedPrefs(activity)
        val lastHasDealPullUpUrl = sharedPreferences.getString(
            "sp_file_pull_up_url",
            ""
        )
        val currentPullUpUrl = AppChannelHelper.getChannelUrl(activity)
        // True only for a non-empty channel URL that differs from the value stored under
        // sp_file_pull_up_url. With nothing stored, the "" default makes any non-empty URL count.
        // This method only reads that key and never writes it.
        return !TextUtils.isEmpty(currentPullUpUrl) && currentPullUpUrl != lastHasDealPullUpUrl
    }

    fun setupScheduler() {
        scheduler?.onAppLaunch()

        resumeListener = object : AppStateRegister.LaunchStateListener {
            override fun onLaunchCompleted() {
                scheduler?.onBootFinished()
            }
        }

        // Registers on the holder's application, not the one passed to bindApp. If the holder
        // returns null, no callback is registered and the activity-driven stages never fire.
        AppContextHolder.getInstance().getApplication()?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    scheduler?.onFirstActivityCreated()
                    register?.register()

                    val isExternalLaunch = isExternalLaunch(activity)

                    if (!isExternalLaunch) {
                        scheduler?.onSchemaWaked()
                    }

                    // Unregistering here means that only the first created activity drives these
                    // stages.
                    AppContextHolder.getInstance().getApplication()
                        ?.unregisterActivityLifecycleCallbacks(this)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })

        scheduler?.onAppCreated(null)

        register?.bindListener(resumeListener)
    }

}
