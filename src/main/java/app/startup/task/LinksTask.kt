/*
 * Launch task that delegates entirely to DiabloInitTask.initLinks, passing no context or
 * configuration.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask

/**
 * 生成 Diablo Links 相关的内容
 */
class LinksTask(taskId: String = "LinksTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        DiabloInitTask.initLinks()
    }
}
