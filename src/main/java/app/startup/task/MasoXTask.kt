/*
 * Launch task that delegates to DiabloInitTask.initMasoX, passing the application taken from
 * AppContextHolder.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask

/**
 * MasoX
 */
class MasoXTask(taskId: String = "MasoXTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        DiabloInitTask.initMasoX(AppContextHolder.getInstance().application)
    }
}
