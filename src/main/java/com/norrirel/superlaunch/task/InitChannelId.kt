/*
 * Copies the channel id from ChannelUtil into the Diablobase app options when it is non-null;
 * InitNetwork and InitOrangeConfig read channelId from those same options.
 */
package com.norrirel.superlaunch.task

import com.r2.diablo.arch.library.base.log.L
import com.r2.diablo.arch.library.base.util.ChannelUtil
import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.app

class InitChannelId : TaggedTask(TAG) {

    override fun run() {
        val channelId = ChannelUtil.getChannelId()
        if (channelId != null) {
            L.d("channel id = $channelId")
            Diablobase.app.options.apply {
                setChannelId(channelId)
            }
        }
    }

    companion object {
        const val TAG = "InitChannelId"
    }
}
