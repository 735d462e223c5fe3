/*
 * Initializes the DiablobaseMonitor singleton as a launch task, logging any Exception so that it
 * does not escape run.
 */
package com.norrirel.superlaunch.task

import com.r2.diablo.arch.library.base.log.L
import com.r2.diablo.base.monitor.DiablobaseMonitor

/**
 * 初始化埋点
 */
class InitDiablobaseMonitor : TaggedTask(TAG) {

    override fun run() {
        try {
            DiablobaseMonitor.getInstance().initialize()
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    companion object {
        const val TAG = "InitDiablobaseMonitor"
    }
}
