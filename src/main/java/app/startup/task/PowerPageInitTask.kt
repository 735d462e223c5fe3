/*
 * Launch task that fetches PowerPageApi from ApiLocator and initializes it with the application.
 */
package app.startup.task

import appcontext.AppContextHolder
import axis.ApiLocator
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.boom.powerpage.api.PowerPageApi

class PowerPageInitTask(taskId: String = "PowerPageInitTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val application = AppContextHolder.getInstance().application
        // Fetched through get, as AxisTask does for AgooApi, rather than through load.
        val api = ApiLocator.get(PowerPageApi::class.java)
        api.init(application)
    }
}
