/*
 * Startup task that asks the home page service to preload tab info. The safe call skips the work
 * when Axis returns no service.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.home.api.IHomePageService
import com.r2.diablo.arch.componnent.axis.Axis

internal class HomeTabsLoadTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "HomeTabsLoadTask"

    }

    override fun run() {
        val service = Axis.getService(IHomePageService::class.java)
        service?.preLoadTabInfo()
    }

}
