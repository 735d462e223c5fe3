package com.norrirel.superlaunch.config

import com.norrirel.superlaunch.core.DAGStageGraphConstruct
import com.norrirel.superlaunch.core.task.TaskFactory
import com.norrirel.superlaunch.core.task.TaskProvider

/**
 * What a launch scheduler builds its stages from: the runner factory, the task provider and the
 * stage graph.
 */
class Configuration private constructor(
    val factory: TaskFactory<String, Void>?,
    val provider: TaskProvider<String, Void>?,
    val dagStageGraphConstruct: DAGStageGraphConstruct<String>?
) {
    class Builder(
        private val factory: TaskFactory<String, Void>?,
        private val provider: TaskProvider<String, Void>?,
        private val dagStageGraphConstruct: DAGStageGraphConstruct<String>?
    ) {
        fun build() = Configuration(factory, provider, dagStageGraphConstruct)
    }
}
