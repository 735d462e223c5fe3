/*
 * Startup task that registers a new MonitorSet. Any Exception thrown while registering is logged
 * and not rethrown to the caller.
 */
package com.norrirel.superlaunch.task

import com.norrirel.superlaunch.stat.MonitorSet
import com.r2.diablo.arch.library.base.log.L

/**
 * desc  : 自采集监控
 */
class InitSuperLaunchMonitor : TaggedTask(TAG) {

  override fun run() {
    try {
      MonitorSet().register()
    } catch (e: java.lang.Exception) {
      L.e(e)
    }
  }

  companion object {
    const val TAG = "InitSuperLaunchMonitor"
  }
}
