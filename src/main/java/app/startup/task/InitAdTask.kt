/*
 * A startup task with default id "InitAd"; run does no work.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask

/**
 * 广告相关初始化
 */
class InitAdTask(
    taskId: String = "InitAd"
) : LaunchTask(taskId) {

    override fun run() {
    }

    companion object {
    }
}
