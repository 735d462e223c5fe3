/*
 * Launch task that initializes BasaReporterHelper once per instance, guarded by the started flag.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.zalbemex.ping.platform.adapter.basalog.BasaReporterHelper
import com.norrirel.superlaunch.task.LaunchTask

/**
 * BasaReporter
 */
class BasaReporterTask(taskId: String = "BasaReporterTask") : LaunchTask(taskId) {

    companion object {}

    @JvmField
    var started = false
    override fun run() {
        if (!started) {
            BasaReporterHelper.init(AppContextHolder.getInstance().application)
            started = true
        }
    }
}
