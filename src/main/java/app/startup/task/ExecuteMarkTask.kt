/*
 * A startup task that calls the static setAuthorize(true) by reflection; any exception, including
 * a missing class, is caught and ignored.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask

class ExecuteMarkTask(
    taskId: String = "ExecuteMarkTask"
) : LaunchTask(taskId) {

    override fun run() {
        try {
            Class.forName("com.norrirel.compliance.AuthorizeMark")
                .getMethod("setAuthorize", Boolean::class.javaPrimitiveType)
                .invoke(null, true)
        } catch (e: Exception) {
        }
    }

    companion object {
    }
}
