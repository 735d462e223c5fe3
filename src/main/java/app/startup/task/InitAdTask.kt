package app.startup.task

import com.norrirel.superlaunch.task.Task

/**
 * 广告相关初始化
 */
class InitAdTask(
    taskId: String = "InitAd"
) : Task(taskId) {

    /**
     * No work is done; running this task has no side effects.
     */
    override fun run() {
    }

    companion object {
    }
}
