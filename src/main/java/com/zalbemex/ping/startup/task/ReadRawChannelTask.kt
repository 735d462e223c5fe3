/*
 * Startup task that reads the channel id through AppChannelHelper and hands it to DiabloInitTask,
 * so diablo uses the channel read at launch.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.gpms.AppChannelHelper
import com.zalbemex.ping.startup.diablo.DiabloInitTask
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 渠道ID获取并初始化任务
 */
class ReadRawChannelTask(taskId: String = TAG) : TaggedTask(taskId) {

    override fun run() {
        val channelId = AppChannelHelper.getChannelId(EnvironmentSettings.getInstance().application)
        // The return value is not kept; only channelId from the line above reaches diablo.
        AppChannelHelper.getSrcChannelId(EnvironmentSettings.getInstance().application)
        // 更新 diablo 的渠道 ID
        DiabloInitTask.updateChannelId(channelId)
    }

    companion object {
        const val TAG = "ReadRawChannelTask"
    }
}
