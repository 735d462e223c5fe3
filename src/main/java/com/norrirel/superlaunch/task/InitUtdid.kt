/*
 * Startup task that reads the device utdid and, when it is non-null, logs it and stores it in the
 * app options.
 */
package com.norrirel.superlaunch.task

import com.r2.diablo.arch.library.base.log.L
import com.r2.diablo.arch.library.base.util.DeviceUtil
import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.app

class InitUtdid : TaggedTask(TAG) {


    override fun run() {
        val utdid = DeviceUtil.getUtdid()
        // A null utdid leaves whatever the options already held.
        if (utdid != null) {
            L.d("SuperLaunch: utdid  = $utdid")
            Diablobase.app.options.utdid = utdid
        }
    }

    companion object {
        const val TAG = "InitUtdid"
    }
}
