/*
 * Runs named launch stages through DAG schedulers, either on the calling thread or on a shared
 * scheduled background thread. The constructor builds a scheduler for each non-null config the
 * subclass returns. Each stage call builds a fresh stage from the configuration's provider,
 * factory and graph construct, executes it with a policy and reports the stage and its summary to
 * an optional StageRunnable. A missing scheduler makes the matching method return null.
 */
package com.norrirel.superlaunch.scheduler

import android.util.Pair

import com.norrirel.superlaunch.config.Configuration
import com.norrirel.superlaunch.core.DAGScheduler
import com.norrirel.superlaunch.core.DAGSchedulerConfig
import com.norrirel.superlaunch.core.DAGSchedulers
import com.norrirel.superlaunch.core.SchedulePolicy
import com.norrirel.superlaunch.core.task.ExecutionResults
import com.norrirel.superlaunch.core.task.ExecutionSummary
import com.norrirel.superlaunch.executors.DAGExecutors
import com.norrirel.superlaunch.executors.StageRunnable

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * SuperLaunch scheduler
 *
 */
abstract class SuperLaunchScheduler(private var configuration: Configuration) {
    /**
     * Holds the launcher-other executor shared by all async stage runs; it starts empty and is set
     * on the first stageExecuteInAsync call.
     */
    private val scheduledOtherTreadRef = AtomicReference<ScheduledExecutorService>(null)

    private var currentThreadScheduler: DAGScheduler<String, Void>? = null
    private var otherThreadScheduler: DAGScheduler<String, Void>? = null

    /**
     * The abstract factories run from this superclass initializer, before any subclass property is
     * initialized, so an override must not read fields of its own class.
     */
    init {
        val config = createSyncThreadConfig()
        if (config != null) {
            currentThreadScheduler = DAGSchedulers.with(config)
        }

        val otherConfig = createAsyncThreadConfig()
        if (otherConfig != null) {
            otherThreadScheduler = DAGSchedulers.with(otherConfig)
        }
    }

    /**
     * Create current thread config.
     */
    abstract fun createSyncThreadConfig(): DAGSchedulerConfig<String, Void>?

    /**
     * Create other thread config.
     */
    abstract fun createAsyncThreadConfig(): DAGSchedulerConfig<String, Void>?


    /**
     * Execute stage in current thread.
     *
     * @param stageName   stage name
     * @param policy dag execution policy
     * @return execution results and summary, or null without a current thread scheduler
     */
    fun stageExecuteInMain(
        stageName: String,
        stageRunnable: StageRunnable<String, Void>?,
        policy: SchedulePolicy = SchedulePolicy.IMMEDIATE_NON_TERMINATING
    ): Pair<ExecutionResults<String, Void>, ExecutionSummary>? {

        var executeResult: Pair<ExecutionResults<String, Void>, ExecutionSummary>? = null
        // run makes the scheduler the receiver of createStage. The stage executes on the calling
        // thread, and onComplete gets the summary, which is null if execute returned null.
        currentThreadScheduler?.run {
            val stage =
                createStage(
                    stageName,
                    configuration.provider,
                    configuration.factory,
                    configuration.dagStageGraphConstruct
                )
            executeResult = stage.execute(policy)

            stageRunnable?.onComplete(stage, executeResult?.second)
        }

        return executeResult
    }

    /**
     * Execute stage in Async thread.
     *
     * @param stageName   stage name
     * @param policy dag execution policy
     */
    fun stageExecuteInAsync(
        stageName: String,
        stageRunnable: StageRunnable<String, Void>?,
        delay: Long = 0,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        policy: SchedulePolicy = SchedulePolicy.IMMEDIATE_NON_TERMINATING
    ): Future<Pair<ExecutionResults<String, Void>, ExecutionSummary>>? {
        otherThreadScheduler?.run {
            // compareAndSet keeps the first stored executor, so later calls schedule on it.
            scheduledOtherTreadRef.compareAndSet(
                null,
                DAGExecutors.createSingleScheduled("launcher-other")
            )
            // This return exits stageExecuteInAsync itself. The Future yields the stage result
            // after the delay; with the default of 0 ms, the stage runs once the thread is free.
            return scheduledOtherTreadRef.get()?.schedule(Callable {
                val stage =
                    createStage(
                        stageName,
                        configuration.provider,
                        configuration.factory,
                        configuration.dagStageGraphConstruct
                    )
                val result = stage.execute(policy)

                stageRunnable?.onComplete(stage, result?.second)

                result
            }, delay, unit)
        }

        // Reached only when no async scheduler was created.
        return null
    }

}
