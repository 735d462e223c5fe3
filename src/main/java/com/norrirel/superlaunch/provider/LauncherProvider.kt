/*
 * Keeps the launch tasks in a map keyed by the names the stage graphs use, and fills it with
 * sixteen default tasks. Subclasses supply the TaskProvider members, and the map is public and
 * mutable, so entries can be added or replaced after initDefaultTask.
 */
package com.norrirel.superlaunch.provider

import com.norrirel.superlaunch.core.task.Task
import com.norrirel.superlaunch.core.task.TaskProvider
import com.norrirel.superlaunch.task.InitChannelId
import com.norrirel.superlaunch.task.InitCookieManager
import com.norrirel.superlaunch.task.InitDiablobaseMonitor
import com.norrirel.superlaunch.task.InitNetwork
import com.norrirel.superlaunch.task.InitNetworkStrategy
import com.norrirel.superlaunch.task.InitOrangeConfig
import com.norrirel.superlaunch.task.InitPhenix
import com.norrirel.superlaunch.task.InitRP
import com.norrirel.superlaunch.task.InitSecurityGuard
import com.norrirel.superlaunch.task.InitSuperLaunchMonitor
import com.norrirel.superlaunch.task.InitUtAPlus
import com.norrirel.superlaunch.task.InitUtdid
import com.norrirel.superlaunch.task.InitXState
import com.zalbemex.ping.startup.superlaunch.init.InitAPM
import com.zalbemex.ping.startup.superlaunch.init.InitPingMotuCrash as InitMotuCrash
import com.zalbemex.ping.startup.superlaunch.init.InitZenlaRexTask as InitZenlaRex

/**
 * Holds the launch tasks keyed by task name.
 */
abstract class LauncherProvider : TaskProvider<String, Void> {

    /**
     * With the default load factor of 0.75, a capacity of 100 resizes only past 75 entries, well
     * above the sixteen defaults.
     */
    val tasks = HashMap<String, Task<String, Void>>(100)

    /**
     * Each call builds fresh task instances and overwrites the same sixteen keys, leaving entries
     * under other keys untouched.
     */
    fun initDefaultTask() {
        // Keys need not match class names: through the import aliases, InitApm holds InitAPM,
        // InitMotuCrash holds InitPingMotuCrash and InitZenlaRex holds InitZenlaRexTask.
        tasks["InitApm"] = InitAPM()
        tasks["InitChannelId"] = InitChannelId()
        tasks["InitCookieManager"] = InitCookieManager()
        tasks["InitMotuCrash"] = InitMotuCrash()
        tasks["InitNetwork"] = InitNetwork()
        tasks["InitNetworkStrategy"] = InitNetworkStrategy()
        tasks["InitOrangeConfig"] = InitOrangeConfig()
        tasks["InitPhenix"] = InitPhenix()
        tasks["InitRP"] = InitRP()
        tasks["InitSecurityGuard"] = InitSecurityGuard()
        tasks["InitUtAPlus"] = InitUtAPlus()
        tasks["InitUtdid"] = InitUtdid()
        tasks["InitXState"] = InitXState()
        tasks["InitZenlaRex"] = InitZenlaRex()

        tasks["InitSuperLaunchMonitor"] = InitSuperLaunchMonitor()
        tasks["InitDiablobaseMonitor"] = InitDiablobaseMonitor()
    }
}
