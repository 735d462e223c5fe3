/*
 * Launch task that initializes UploadInit with the application and the preset channel read for
 * that same application.
 */
package app.startup.task

import appcontext.AppContextHolder
import app.channel.AppChannelHelper
import com.norrirel.superlaunch.task.LaunchTask
import upload.UploadInit

/**
 * Uploader
 */
class UploaderTask(taskId: String = "UploaderTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        // Read once and reused for both arguments below.
        val application = AppContextHolder.getInstance().application
        UploadInit.init(application, AppChannelHelper.getPresetChannel(application))
    }
}
