package app.bootstrap

import android.app.Application
import app.launch.StageTaskRegistrar
import app.text.base.SchedulerConfiguration
import com.norrirel.superlaunch.bootstrap.AppStateRegister
import com.norrirel.superlaunch.scheduler.MainProcessScheduler
import java.util.concurrent.atomic.AtomicBoolean
import sdk.init.InitOptions
import sdk.init.SdkInitializer
import sdk.task.TaskRegistry

/**
 * 延迟启动，调用 startOnce 后才开始调度
 */
class DeferredStarter : SdkInitializer {

    var options: InitOptions? = null

    var scheduler: MainProcessScheduler? = null
    var register: AppStateRegister? = null

    val started = AtomicBoolean(false)

    /**
     * Only builds the scheduler. Nothing is prepared or started until startOnce.
     */
    override fun initialize(application: Application, options: InitOptions?) {
        this.options = options
        register = AppStateRegister()

        val factory = TaskRegistry<String, Void>()

        val taskProvider = options?.listener
        val configuration = SchedulerConfiguration.SchedulerConfigurationBuilder(
            factory,
            taskProvider,
            StageTaskRegistrar()
        ).build()

        scheduler = MainProcessScheduler(configuration)
    }

    fun startOnce(callBack: FinishCallback?) {
        // compareAndSet lets exactly one call start scheduling, even when calls come from several
        // threads. Here start precedes notifyActivityCreated.
        if (started.compareAndSet(false, true)) {
            this.scheduler?.prepare()

            this.scheduler?.start(null)
            this.scheduler?.notifyActivityCreated()

            val resumeListener = AppStateRegister.StateListener {
                scheduler?.resume()
            }

            register?.bindListener(resumeListener)
            register?.register()
        }

        // Runs on every call, including repeats that start nothing and calls where the scheduler
        // is null.
        callBack?.onFinish()
    }

}
