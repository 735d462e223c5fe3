package app.bootstrap

import android.app.Application
import android.os.Process
import app.launch.StageTaskRegistrar
import app.text.base.SchedulerConfiguration
import com.norrirel.superlaunch.scheduler.SubProcessScheduler
import sdk.init.InitOptions
import sdk.init.SdkInitializer
import sdk.task.TaskRegistry

/**
 * 降低线程优先级后启动调度器
 */
class SchedulerStarter : SdkInitializer {

    var scheduler: SubProcessScheduler? = null

    /**
     * Lowers the calling thread to priority 5, less favorable than the default 0, before the
     * scheduler starts. taskProvider is null when options is null.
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

        scheduler = SubProcessScheduler(configuration)
        scheduler?.start()
    }

}
