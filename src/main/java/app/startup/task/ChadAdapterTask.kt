/*
 * Launch task that calls ChadAdapterHelper.init with no arguments, so it needs no application
 * context.
 */
package app.startup.task

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.uikit.widget.chad.ChadAdapterHelper

/**
 *  Chad 初始化
 */
class ChadAdapterTask(taskId: String = "ChadAdapterTask") : LaunchTask(taskId) {

    companion object {}


    override fun run() {
        ChadAdapterHelper.init()
    }
}
