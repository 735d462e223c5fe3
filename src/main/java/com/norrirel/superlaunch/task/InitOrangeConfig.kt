/*
 * Initializes Orange config for the app key and version, choosing its environment from the MTop
 * setting and probing the MTop online, pre and daily domains in that order. Afterwards it
 * registers a "channel" candidate built from the app's channel id and compared through
 * ChannelComPare.
 */
package com.norrirel.superlaunch.task

import com.r2.diablo.arch.library.base.GlobalConfig
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings
import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.app
import com.taobao.orange.ICandidateCompare
import com.taobao.orange.OCandidate
import com.taobao.orange.OConfig
import com.taobao.orange.OConstant
import com.taobao.orange.OrangeConfig

class InitOrangeConfig : TaggedTask(TAG) {

    override fun run() {
        // Orange uses the same environment index as the MTop setting
        val env = when {
            // Only 2 and 1 pass through unchanged; any other value, such as 0 or 3, selects 0.
            DiablobaseApp.getInstance().options.mTopEnv == 2 -> 2
            DiablobaseApp.getInstance().options.mTopEnv == 1 -> 1
            else -> 0
        }
        // Server type and index update mode are passed as enum ordinals rather than as enum
        // values.
        val orangeConfig = OConfig.Builder()
            .setAppKey(GlobalConfig.APP_KEY)
            .setAppVersion(GlobalConfig.VERSION_NAME)
            .setEnv(env)
            .setServerType(OConstant.SERVER.TAOBAO.ordinal)
            .setIndexUpdateMode(OConstant.UPDMODE.O_XMD.ordinal)
            .setTime(0L)
            .setProbeHosts(
                arrayOf(
                    DiablobaseApp.getInstance().options.mTopOnlineDomain,
                    DiablobaseApp.getInstance().options.mTopPreDomain,
                    DiablobaseApp.getInstance().options.mTopDailyDomain
                )
            ).build()
        OrangeConfig.getInstance().init(EnvironmentSettings.getInstance().application, orangeConfig)

        val channel = Diablobase.app.options.channelId ?: ""
        val compare: ICandidateCompare = ChannelComPare()
        OrangeConfig.getInstance().addCandidate(OCandidate("channel", channel, compare))
    }

    companion object {
        const val TAG = "InitOrangeConfig"
    }
}
