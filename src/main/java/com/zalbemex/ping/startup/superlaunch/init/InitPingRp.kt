/*
 * Startup task tagged "InitRP" that registers AuthenticateApi with Axis once per task instance.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.authenticate.AuthenticateApi
import com.r2.diablo.arch.componnent.axis.Axis

/**
 * 初始化RP
 *
 */
class InitPingRp : TaggedTask("InitRP") {

    /**
     * The flag belongs to this instance, so a separate instance of this task registers the service
     * again.
     */
    private var isInit = false

    override fun run() {
        if (isInit) {
            return
        }
        Axis.setupService(AuthenticateApi::class.java)
        // The flag is set only after setupService returns, so a call that throws leaves it false
        // and a later run tries again.
        isInit = true
    }

}
