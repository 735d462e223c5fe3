/*
 * Startup task, tagged BasaReporterTask by default, that initialises BasaReporterHelper with the
 * application once per task instance.
 */
package com.zalbemex.ping.startup.task

import com.norrirel.superlaunch.task.TaggedTask
import com.zalbemex.ping.platform.adapter.basalog.BasaReporterHelper
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 错误工具模块初始化任务
 *
 */
class BasaReporterTask(
    taskId: String = TAG
) : TaggedTask(taskId) {

    companion object {
        const val TAG = "BasaReporterTask"
    }

    /**
     * The flag is set after init returns. A later run on this instance then returns early, while a
     * new instance initialises again.
     */
    private var isInit = false

    override fun run() {
        if (isInit) {
            return
        }

        BasaReporterHelper.init(EnvironmentSettings.getInstance().application)
        isInit = true
    }

}
