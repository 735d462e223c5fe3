/*
 * A startup task with default id "InitConfigService"; run does no work.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask

class InitConfigServiceTask(
    taskId: String = "InitConfigService"
) : LaunchTask(taskId) {

    override fun run() {
    }

    companion object {
    }
}
