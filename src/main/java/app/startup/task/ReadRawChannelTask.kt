/*
 * Launch task that sets DiabloInitTask's channel id to the application's preset channel.
 */
package app.startup.task

import appcontext.AppContextHolder
import app.channel.AppChannelHelper
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask

class ReadRawChannelTask(taskId: String = "ReadRawChannelTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val channelId = AppChannelHelper.getPresetChannel(AppContextHolder.getInstance().application)
        // Its return value is dropped; the id set below comes from getPresetChannel.
        AppChannelHelper.getChannelOrDefault(AppContextHolder.getInstance().application)
        DiabloInitTask.setChannelId(channelId)
    }
}
