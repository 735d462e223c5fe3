/*
 * Implements Executor by forwarding immediate and delayed tasks unchanged to the shared
 * TaskExecutor.
 */
package com.r2.diablo.oneprivacy.config

import app.executor.TaskExecutor
import java.util.concurrent.ScheduledFuture

class RuleTaskExecutor : Executor {
    override fun executeTask(task: Runnable) {
        TaskExecutor.executeTask(task)
    }

    override fun scheduleTask(delay: Long, task: Runnable): ScheduledFuture<*> {
        return TaskExecutor.scheduleTask(delay, task)
    }
}
