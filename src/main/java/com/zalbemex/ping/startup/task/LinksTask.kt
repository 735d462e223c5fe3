/*
 * Startup task whose run delegates to DiabloInitTask.initLinks, using LinksTask as its default
 * task id.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.startup.diablo.DiabloInitTask

class LinksTask(taskId:String = TAG):TaggedTask(taskId) {
    override fun run() {
        DiabloInitTask.initLinks()
    }

    companion object {
        const val TAG = "LinksTask"
    }
}
