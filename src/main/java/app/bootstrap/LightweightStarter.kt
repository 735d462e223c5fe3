/*
 * Startup delegate that StarterFactory picks for processes that are neither main nor push. bindApp
 * lowers the calling thread's priority, builds a configuration from the options' task provider,
 * creates an OtherProcessScheduler and runs its one stage right away. No later stages are
 * scheduled here.
 */
package app.bootstrap

import android.app.Application
import android.os.Process
import app.launch.StageTaskRegistrar
import com.zalbemex.ping.startup.superlaunch.scheduler.OtherProcessScheduler
import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.core.task.DefaultTaskFactory

/**
 * 非主进程轻量级启动
 */
class LightweightStarter : IAppDelegate {

    var scheduler: OtherProcessScheduler? = null

    override fun bindApp(application: Application, options: Options?) {
        //降低优先级
        Process.setThreadPriority(5)

        val factory = DefaultTaskFactory<String, Void>()

        val taskProvider = options?.provider
        val configuration = Configuration.Builder(
            factory,
            taskProvider,
            StageTaskRegistrar()
        ).build()

        scheduler = OtherProcessScheduler(configuration)
        scheduler?.onOtherAppCreate()
    }

}
