/*
 * Initializes the network SDK with the application and a map of device id (utdid), process (the
 * package name) and ttid (the channel id). The map allows null values, so an unset utdid or
 * channel id is passed through as null.
 */
package com.norrirel.superlaunch.task

import android.app.Application
import anetwork.channel.http.NetworkSdkSetting
import com.r2.diablo.arch.library.base.GlobalConfig
import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.app

class InitNetwork : TaggedTask(TAG) {

    override fun run() {
        val application: Application = DiablobaseApp.getInstance().application
        val options = HashMap<String, String?>().apply {
            put("deviceId", Diablobase.app.options.utdid)
            put("process", GlobalConfig.APPLICATION_PACKAGE_NAME)
            put("ttid", Diablobase.app.options.channelId)
        }
        NetworkSdkSetting.init(application, options)
    }

    companion object {
        const val TAG = "InitNetwork"
    }
}
