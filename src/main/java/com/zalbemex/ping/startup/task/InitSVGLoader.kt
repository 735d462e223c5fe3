/*
 * Startup task, tagged InitSVGLoader by default, that reports true from shouldRunImmediately.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask

class InitSVGLoader(taskId: String = TAG) : TaggedTask(taskId) {

    override fun shouldRunImmediately(): Boolean {
        return true
    }

    override fun run() {
    }

    companion object {
        const val TAG = "InitSVGLoader"
    }
}
