/*
 * Launch task that builds a tracker configuration, initializes MetaLogManager's tracker with it,
 * attaches public parameters and then starts logging.
 */
package app.startup.task

import appcontext.AppContextHolder
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.metalog.adapter.MetaPublicParamsAdapter
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.TrackConfigure

class MetaLogSetupTask(taskId: String = "MetaLogSetupTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        val configure = TrackConfigure()
        // LauncherActivity goes into the ignore set by fully qualified name, before the tracker is
        // created from this configuration.
        configure.addIgnoreActivitySet("com.zalbemex.ping.launcher.LauncherActivity")

        MetaLogManager.getInstance().initTracker(
            "boom",
            AppContextHolder.getInstance().application,
            configure
        )
        MetaLogManager.getInstance().setPublicParams(MetaPublicParamsAdapter())
        MetaLogManager.getInstance().start()
    }
}
