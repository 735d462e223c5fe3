/*
 * Builds a main-process scheduler in bindApp but runs none of its stages until startOnce is
 * called. startOnce then runs the launch, app-created and first-activity stages back to back, and
 * arms AppStateRegister so that launch completion leads to boot-finished. bindApp must run before
 * startOnce because both share the scheduler and register fields that bindApp sets.
 */
package app.bootstrap

import android.app.Application
import app.launch.StageTaskRegistrar
import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.bootstrap.AppStateRegister
import com.norrirel.superlaunch.scheduler.MainProcessScheduler
import java.util.concurrent.atomic.AtomicBoolean
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.core.task.DefaultTaskFactory

/**
 * 延迟启动，调用 startOnce 后才开始调度
 */
class DeferredStarter : IAppDelegate {

    var options: Options? = null

    var scheduler: MainProcessScheduler? = null
    var register: AppStateRegister? = null

    /**
     * Flips only once per instance: compareAndSet lets the first caller on any thread run the
     * stage sequence, and later callers skip it.
     */
    val started = AtomicBoolean(false)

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
    }

    fun startOnce(callBack: FinishCallback?) {
        if (started.compareAndSet(false, true)) {
            this.scheduler?.onAppLaunch()

            this.scheduler?.onAppCreated(null)
            this.scheduler?.onFirstActivityCreated()

            val resumeListener = object : AppStateRegister.LaunchStateListener {
                override fun onLaunchCompleted() {
                    scheduler?.onBootFinished()
                }
            }

            register?.bindListener(resumeListener)
            register?.register()
        }

        // This runs on every call, including repeated ones that skip the block above, so each
        // caller's non-null callback is invoked.
        callBack?.onFinish()
    }

}
