/*
 * Launch task that initializes the FloatWindowManager singleton with the application; its default
 * task id lacks the Task suffix of the class name.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import com.norrirel.uikit.widget.floats.FloatWindowManager

class InitFloatWindowManagerTask(taskId: String = "InitFloatWindowManager") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        FloatWindowManager.getInstance().init(AppContextHolder.getInstance().application)
    }
}
