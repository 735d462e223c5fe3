/*
 * Startup task that sets up RTLogin and then starts it, calling init before start inside run.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.account.api.login.RTLogin

class LoginTask(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        RTLogin.init()
        RTLogin.start()
    }

    companion object {
        const val TAG = "LoginTask"
    }
}
