package task.pipeline

interface TaskStageHandler<T> {
    /**
     * Runs the stage named stageName, given the NotifyEvent chain that carries the task.
     */
    fun run(stageName: String, taskChain: NotifyEvent<T>)
}
