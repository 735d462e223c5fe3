/*
 * Launch task that has ApiLocator load AcceleratorApi and does no other setup.
 */
package app.startup.task

import axis.ApiLocator
import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.speedup.api.AcceleratorApi

class AcceleratorTask(taskId: String = "AcceleratorTask") : LaunchTask(taskId) {

    companion object {}

    override fun run() {
        ApiLocator.load(AcceleratorApi::class.java)
    }
}
