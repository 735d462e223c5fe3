/*
 * Startup task that loads AuthorizeMark by class name through reflection and calls its
 * setAuthorize(boolean) method with true.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.vellatia.commonlibrary.stat.log.L

internal class ExecuteMarkTask(taskId: String = TAG) : TaggedTask(taskId) {

    companion object {

        const val TAG = "ExecuteMarkTask"

    }

    override fun run() {
        try {
            val authorizeMark = Class.forName("com.norrirel.compliance.AuthorizeMark")
            val setAuthorize = authorizeMark.getMethod(
                "setAuthorize",
                java.lang.Boolean.TYPE
            )
            // A null receiver only works for a static method. Any failure in class lookup, method
            // lookup or invocation is caught and logged as a warning, so the task ends without
            // throwing.
            setAuthorize.invoke(null, true)
        } catch (e: Exception) {
            L.w(e)
        }

    }

}
