/*
 * Launch scheduler for a process other than the main one. It supplies a synchronous executor
 * config and a null async config. Its entry point, onOtherAppCreate, runs the
 * STAGE_OTHER_APP_CREATE stage through stageExecuteInMain.
 */
package com.zalbemex.ping.startup.superlaunch.scheduler

import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.DAGSchedulerConfig
import com.norrirel.superlaunch.executors.DAGExecutors
import com.norrirel.superlaunch.scheduler.SuperLaunchScheduler

/**
 * Stage name that onOtherAppCreate passes to stageExecuteInMain.
 */
const val STAGE_OTHER_APP_CREATE = "stage_other_app_create"

class OtherProcessScheduler(configuration: Configuration) : SuperLaunchScheduler(configuration) {

    override fun createSyncThreadConfig(): DAGSchedulerConfig<String, Void> {
        // Executor named "other_sync_thread". The numeric arguments are passed to
        // DAGExecutors.create unchanged.
        val executor = DAGExecutors.create("other_sync_thread", 1, 1, 5)
        return DAGSchedulerConfig(executor)
    }

    override fun createAsyncThreadConfig(): DAGSchedulerConfig<String, Void>? {
        // This scheduler supplies no async thread config.
        return null
    }

    fun onOtherAppCreate() {
        stageExecuteInMain(STAGE_OTHER_APP_CREATE, null)
    }

}
