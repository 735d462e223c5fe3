/*
 * Launch task that sends a channel_init event, initializes AgooApi with the application, then
 * starts its message dispatcher.
 */
package app.startup.task

import appcontext.AppContextHolder
import axis.ApiLocator
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.agoo.api.AgooApi
import stat.EventTracker

class AgooChannelTask(taskId: String = "AgooChannelTask"): LaunchTask(taskId) {

    companion object {}

    override fun run() {
        // Sent first, so the event goes out even if the AgooApi setup below throws.
        EventTracker.event("channel_init").platform("tech_android").build().send()
        ApiLocator.get(AgooApi::class.java).init(AppContextHolder.getInstance().application)
        ApiLocator.get(AgooApi::class.java).initMsgDispatcher()
    }
}
