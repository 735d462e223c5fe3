package task.pipeline

import com.norrirel.superlaunch.core.DAGTaskChain

interface TaskStageHandler<T> {
    /**
     * Runs the stage named stageName, given the DAGTaskChain that carries the task.
     */
    fun run(stageName: String, taskChain: DAGTaskChain<T>)
}
