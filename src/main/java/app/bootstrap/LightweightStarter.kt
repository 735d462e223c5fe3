package app.bootstrap

import android.app.Application
import android.os.Process
import app.launch.StageTaskRegistrar
import app.scheduler.LightweightScheduler
import app.text.base.SchedulerConfiguration
import sdk.init.InitOptions
import sdk.init.SdkInitializer
import sdk.task.TaskRegistry

/**
 * 非主进程轻量级启动
 */
class LightweightStarter : SdkInitializer {

    var scheduler: LightweightScheduler? = null

    /**
     * Same set-up as SchedulerStarter but uses LightweightScheduler. The calling thread stays at
     * priority 5 after this returns.
     */
    override fun initialize(application: Application, options: InitOptions?) {
        //降低优先级
        Process.setThreadPriority(5)

        val factory = TaskRegistry<String, Void>()

        val taskProvider = options?.listener
        val configuration = SchedulerConfiguration.SchedulerConfigurationBuilder(
            factory,
            taskProvider,
            StageTaskRegistrar()
        ).build()

        scheduler = LightweightScheduler(configuration)
        scheduler?.start()
    }

}
