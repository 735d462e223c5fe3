/*
 * Startup task that looks up the CommunityApi service through Axis and asks it to preload
 * community index data when the task runs.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.community.api.CommunityApi
import com.r2.diablo.arch.componnent.axis.Axis

internal class CommunityIndexPreLoadTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "CommunityIndexPreLoadTask"

    }

    override fun run() {
        Axis.getService(CommunityApi::class.java).preLoadIndexData()
    }

}
