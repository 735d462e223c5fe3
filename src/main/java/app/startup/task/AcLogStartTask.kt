/*
 * Launch task whose run only calls AnalyticsInitializer.configureUpload, passing it no config or
 * context.
 */
package app.startup.task

import app.mivazo.AnalyticsInitializer
import com.norrirel.superlaunch.task.LaunchTask

class AcLogStartTask(taskId: String = "AcLogStartTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        AnalyticsInitializer.configureUpload()
    }
}
