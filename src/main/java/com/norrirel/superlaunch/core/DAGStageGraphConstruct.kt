package com.norrirel.superlaunch.core

/**
 * T is the task key type; the launch graph uses task names as String.
 */
interface DAGStageGraphConstruct<T> {
    /**
     * Build a graph with task and its dependences on [DAGTaskChain]
     */
    fun construct(stageName: String?, taskChain: DAGTaskChain<T>?)
}
