package app.startup.task

import com.norrirel.superlaunch.task.Task

class InitConfigServiceTask(
    taskId: String = "InitConfigService"
) : Task(taskId) {

    /**
     * No work is done; running this task has no side effects.
     */
    override fun run() {
    }

    companion object {
    }
}
