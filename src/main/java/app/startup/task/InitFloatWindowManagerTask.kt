package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import floatwindow.NotificationCenter

class InitFloatWindowManagerTask(taskId: String = "InitFloatWindowManager") : LaunchTask(taskId) {

    companion object

    override fun run() {
        NotificationCenter.getInstance().init(AppContextHolder.getInstance().application)
    }
}
