/*
 * Startup task that initializes UploaderHelper with the application and the channel id that
 * AppChannelHelper returns when the task runs.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.gpms.AppChannelHelper
import com.zalbemex.ping.upload.UploaderHelper
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

class UploaderTask(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        // Read first because UploaderHelper.init takes the channel id as its second argument.
        val pickupChannel = AppChannelHelper.getChannelId(EnvironmentSettings.getInstance().application)
        UploaderHelper.init(EnvironmentSettings.getInstance().application, pickupChannel)
    }

    companion object {
        const val TAG = "UploaderTask"
    }
}
