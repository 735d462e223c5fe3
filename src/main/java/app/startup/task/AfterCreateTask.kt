/*
 * Launch task that calls afterOnCreate on the application when it implements AppLifecycleHook.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import core.AppLifecycleHook

class AfterCreateTask(taskId: String = "AfterCreateTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val application = AppContextHolder.getInstance().application
        // The as? cast yields null for any other application type, so the call is skipped without
        // error.
        val hook: AppLifecycleHook? = application as? AppLifecycleHook
        hook?.afterOnCreate()
    }
}
