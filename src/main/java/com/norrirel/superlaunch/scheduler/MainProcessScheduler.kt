package com.norrirel.superlaunch.scheduler

import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.DAGSchedulerConfig
import com.norrirel.superlaunch.executors.DAGExecutors
import com.norrirel.superlaunch.executors.StageRunnable
import java.util.concurrent.TimeUnit

/**
 * Main process scheduler: runs each launch stage of the main process when the app reaches it.
 */
class MainProcessScheduler(configuration: Configuration) : SuperLaunchScheduler(configuration) {

    override fun createSyncThreadConfig(): DAGSchedulerConfig<String, Void> {
        return DAGSchedulerConfig(DAGExecutors.create("main_sync_thread", 1, 1, 5))
    }

    override fun createAsyncThreadConfig(): DAGSchedulerConfig<String, Void> {
        return DAGSchedulerConfig(DAGExecutors.create("main_async_thread", 4, 4, 5))
    }

    fun onAppLaunch() {
        stageExecuteInMain("stage_main_app_launch", null)
    }

    fun onAppCreated(stageRunnable: StageRunnable<String, Void>?) {
        stageExecuteInMain("stage_main_app_on_create", stageRunnable)
        stageExecuteInAsync("stage_main_app_async", null)
    }

    fun onFirstActivityCreated() {
        stageExecuteInMain("stage_main_first_activity", null)
    }

    fun onSchemaWaked() {
        stageExecuteInMain("stage_main_schema_wake", null)
    }

    /**
     * The idle stages run off the main thread after the boot stage, the later ones 5 s and 10 s
     * after it.
     */
    fun onBootFinished() {
        stageExecuteInMain("stage_main_boot_finish", null)
        stageExecuteInAsync("stage_main_idle", null)
        stageExecuteInAsync("stage_main_idle_5s", null, 5, TimeUnit.SECONDS)
        stageExecuteInAsync("stage_main_idle_10s", null, 10, TimeUnit.SECONDS)
    }
}
