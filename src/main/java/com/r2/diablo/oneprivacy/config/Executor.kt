package com.r2.diablo.oneprivacy.config

import java.util.concurrent.ScheduledFuture

/** Where the config store runs its work. */
interface Executor {
    fun executeTask(task: Runnable)

    fun scheduleTask(delay: Long, task: Runnable): ScheduledFuture<*>
}
