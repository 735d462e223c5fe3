/*
 * StarterFactory picks this delegate for the push process. bindApp lowers the calling thread's
 * priority, builds the configuration from the options' task provider, and creates a
 * ChannelProcessScheduler whose channel app-created stage it runs at once.
 */
package app.bootstrap

import android.app.Application
import android.os.Process
import app.launch.StageTaskRegistrar
import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.scheduler.ChannelProcessScheduler
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.core.task.DefaultTaskFactory

/**
 * 降低线程优先级后启动调度器
 */
class SchedulerStarter : IAppDelegate {

    var scheduler: ChannelProcessScheduler? = null

    override fun bindApp(application: Application, options: Options?) {
        //降低优先级
        Process.setThreadPriority(5)

        val factory = DefaultTaskFactory<String, Void>()

        // When options is null, the builder receives a null provider.
        val taskProvider = options?.provider
        val configuration = Configuration.Builder(
            factory,
            taskProvider,
            StageTaskRegistrar()
        ).build()

        scheduler = ChannelProcessScheduler(configuration)
        scheduler?.onChannelAppCreate()
    }

}
