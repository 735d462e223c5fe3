/*
 * Declares a startup task whose id defaults to its InitConfigService tag constant.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask

class InitConfigService(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "InitConfigService"
    }

    override fun run() {
    }

}
