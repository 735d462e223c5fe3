/*
 * Startup task that initializes the IPCManager singleton when the launch framework runs it.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.ipc.IPCManager

internal class IPCTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "IPCTask"

    }

    override fun run() {
        IPCManager.getInstance().init()
    }

}
