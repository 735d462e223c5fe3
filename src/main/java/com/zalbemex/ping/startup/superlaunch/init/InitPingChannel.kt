/*
 * Startup task registered with the scheduler under the tag "InitChannelId".
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.TaggedTask

/**
 * 初始化渠道号
 *
 */
class InitPingChannel : TaggedTask("InitChannelId") {
    override fun run() {

    }

}
