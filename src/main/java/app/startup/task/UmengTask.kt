/*
 * Launch task that initializes UmengHelper with the application and its preset channel from
 * AppChannelHelper.
 */
package app.startup.task

import appcontext.AppContextHolder
import app.channel.AppChannelHelper
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.umeng.UmengHelper

/**
 * UMeng
 */
class UmengTask(taskId: String = "UmengTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        // The preset channel is used, not getChannelOrDefault, matching UploaderTask and
        // ReadRawChannelTask.
        val channel = AppChannelHelper.getPresetChannel(AppContextHolder.getInstance().application)
        UmengHelper.init(AppContextHolder.getInstance().application, channel)
    }
}
