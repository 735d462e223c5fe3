/*
 * Launch task that sets the visible-page threshold for BusinessActivity and initialises the
 * performance monitor with the settings stored in LauncherParam.
 */
package com.zalbemex.ping.startup.superlaunch.init

import com.norrirel.superlaunch.task.LaunchTask
import com.zalbemex.ping.business.base.activity.BusinessActivity
import com.r2.diablo.base.perf.DiablobasePerformance
import com.r2.diablo.base.perf.ktx.perfSettings
import com.taobao.monitor.impl.processor.launcher.PageCalculateThreshold
import com.norrirel.superlaunch.LauncherParam

class InitAPM : LaunchTask("InitApm") {

    init {
        shouldRunImmediately(true)
    }

    override fun run() {
        // 0.4f is passed as the page-visible percent for pages of BusinessActivity.
        PageCalculateThreshold.setPageVisiblePercent(BusinessActivity::class.java.name, 0.4f)
        // Falls back to empty default settings when LauncherParam holds none.
        DiablobasePerformance.getInstance().initialize(LauncherParam.apmSettings
                ?: perfSettings { })

    }
}
