/*
 * Launch task that only initializes AgooApi with the application; unlike AgooChannelTask, it sends
 * no event and starts no message dispatcher.
 */
package app.startup.task

import appcontext.AppContextHolder
import axis.ApiLocator
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.agoo.api.AgooApi

class AgooMainTask(taskId: String = "AgooMainTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        ApiLocator.get(AgooApi::class.java).init(
            AppContextHolder.getInstance().application
        )
    }

}
