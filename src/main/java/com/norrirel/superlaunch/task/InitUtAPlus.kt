/*
 * Startup task that initializes the analytics component. Its initializer passes true to
 * shouldRunImmediately.
 */
package com.norrirel.superlaunch.task

import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.analytics.ktx.analytics

class InitUtAPlus: TaggedTask(TAG) {

    init {
        shouldRunImmediately(true)
    }

    override fun run() {
        Diablobase.analytics.initialize()
    }
    companion object {
        const val TAG = "InitUtAPlus"
    }
}
