/*
 * A startup task that gets IHomePageService from ServiceLocator and asks it to preload tab info; a
 * null service skips the call.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.home.api.IHomePageService
import service.ServiceLocator

class HomeTabsLoadTask(
    taskId: String = "HomeTabsLoadTask"
) : LaunchTask(taskId) {

    override fun run() {
        val service = ServiceLocator.getService(IHomePageService::class.java)
        service?.preLoadTabInfo()
    }

    companion object {
    }
}
