/*
 * Starts launch scheduling for the push process. bindApp sets the thread priority, then builds a
 * configuration from the default task factory, the provider from options and the stage graph. It
 * hands that configuration to a ChannelProcessScheduler and fires its channel create event at
 * once.
 */
package com.zalbemex.ping.startup.superlaunch.delegate

import android.app.Application
import android.os.Process
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.norrirel.superlaunch.bootstrap.Options
import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.task.DefaultTaskFactory
import com.norrirel.superlaunch.scheduler.ChannelProcessScheduler
import com.zalbemex.ping.startup.superlaunch.config.PingLaunchDAGStageGraphConstruct

class ChannelProcessAppDelegate : IAppDelegate {
    private var scheduler: ChannelProcessScheduler? = null

    override fun bindApp(
        application: Application,
        options: Options?
    ) {
        // This is set first, so the configuration and scheduler work below runs on this thread at
        // that priority.
        Process.setThreadPriority(5)
        val configuration = Configuration.Builder(
            DefaultTaskFactory(),
            options?.provider,
            PingLaunchDAGStageGraphConstruct()
        ).build()
        scheduler = ChannelProcessScheduler(configuration)
        scheduler?.onChannelAppCreate()
    }
}
