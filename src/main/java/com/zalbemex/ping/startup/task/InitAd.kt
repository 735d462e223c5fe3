/*
 * Declares a startup task whose id defaults to its InitAd tag.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask

class InitAd(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {
        const val TAG = "InitAd"
    }

    override fun run() {

    }

}
