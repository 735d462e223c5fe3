/*
 * Scheduler for the channel process that runs stages only on the calling thread, backed by an
 * executor named channel_sync_thread. With no async config, stageExecuteInAsync always returns
 * null here.
 */
package com.norrirel.superlaunch.scheduler

import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.DAGSchedulerConfig
import com.norrirel.superlaunch.executors.DAGExecutors

import java.util.concurrent.ExecutorService

/**
 * Channel process scheduler
 *
 */
class ChannelProcessScheduler(private var configuration: Configuration) : SuperLaunchScheduler(configuration) {

    override fun createSyncThreadConfig(): DAGSchedulerConfig<String, Void> {
        val threadExecutor = DAGExecutors.create(
            "channel_sync_thread",
            1,
            1,
            5
        ) as ExecutorService
        return DAGSchedulerConfig<String, Void>(threadExecutor)
    }

    override fun createAsyncThreadConfig(): DAGSchedulerConfig<String, Void>? {
        return null
    }

    /**
     * Runs stage_channel_app_create synchronously, with no completion callback and the default
     * policy.
     */
    fun onChannelAppCreate() {
        stageExecuteInMain("stage_channel_app_create", null)
    }
}
