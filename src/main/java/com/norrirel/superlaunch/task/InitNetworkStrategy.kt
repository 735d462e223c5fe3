/*
 * Initializes the StrategyCenter singleton as one launch task, using the application from
 * DiablobaseApp.
 */
package com.norrirel.superlaunch.task

import anet.channel.strategy.StrategyCenter
import com.r2.diablo.base.DiablobaseApp

class InitNetworkStrategy : TaggedTask(TAG) {

    override fun run() {
        StrategyCenter.getInstance().initialize(DiablobaseApp.getInstance().application)
    }

    companion object {
        const val TAG = "InitNetworkStrategy"
    }
}
