/*
 * Launch task that loads the AuthenticateApi service once per task instance; any later run on the
 * same instance returns at once.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.authenticate.AuthenticateApi
import service.ServiceLocator

class InitRpTask : LaunchTask("InitRP") {

    private var initialized = false

    override fun run() {
        if (initialized) {
            return
        }
        ServiceLocator.load(AuthenticateApi::class.java)
        initialized = true
    }

}
