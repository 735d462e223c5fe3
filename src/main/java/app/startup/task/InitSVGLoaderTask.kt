/*
 * Launch task that reports shouldRunImmediately as true and whose run body is empty.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask

class InitSVGLoaderTask(taskId: String = "InitSVGLoader") : LaunchTask(taskId) {

    companion object {}

    override fun shouldRunImmediately(): Boolean {
        return true
    }

    override fun run() {
    }
}
