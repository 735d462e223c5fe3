/*
 * Holds the id-to-task map shared with subclasses and fills it with a common set of sixteen
 * startup tasks. Subclasses must call registerTasks themselves and supply provideTask, which this
 * class does not implement.
 */
package app.launch.base

import com.norrirel.superlaunch.core.task.Task
import com.zalbemex.ping.startup.superlaunch.init.InitAPM
import com.norrirel.superlaunch.task.InitChannelId
import com.norrirel.superlaunch.task.InitCookieManager
import com.norrirel.superlaunch.task.InitDiablobaseMonitor
import com.zalbemex.ping.startup.superlaunch.init.InitPingMotuCrash as InitMotuCrash
import com.norrirel.superlaunch.task.InitNetwork
import com.norrirel.superlaunch.task.InitNetworkStrategy
import com.norrirel.superlaunch.task.InitOrangeConfig
import com.norrirel.superlaunch.task.InitPhenix
import com.norrirel.superlaunch.task.InitRP
import com.norrirel.superlaunch.task.InitSecurityGuard
import com.norrirel.superlaunch.task.InitSuperLaunchMonitor
import com.norrirel.superlaunch.task.InitUtAPlus
import com.norrirel.superlaunch.task.InitUtdid
import com.zalbemex.ping.startup.superlaunch.init.InitZenlaRexTask as InitZenlaRex
import com.norrirel.superlaunch.task.InitXState
import com.norrirel.superlaunch.core.task.TaskProvider
import java.util.HashMap

abstract class BaseLaunchTasks : TaskProvider<String, Void> {
    /**
     * The reference is fixed, but any code can add or replace entries in this plain HashMap. A
     * later put under the same id replaces the earlier task.
     */
    val tasks = HashMap<String, Task<String, Void>>(100)

    /**
     * Each call builds new instances and overwrites these sixteen ids, leaving entries under other
     * ids as they are.
     */
    fun registerTasks() {
        tasks["InitApm"] = InitAPM()
        tasks["InitChannelId"] = InitChannelId()
        tasks["InitCookieManager"] = InitCookieManager()
        // InitMotuCrash and InitZenlaRex are import aliases of InitPingMotuCrash and
        // InitZenlaRexTask, not separate classes.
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
