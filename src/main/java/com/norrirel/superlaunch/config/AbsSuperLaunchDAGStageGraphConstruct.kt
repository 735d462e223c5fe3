/*
 * Builds the default task graph of a launch stage by adding named tasks and task pairs to the
 * chain it is given. Each stage name selects a fixed set of calls, and all sixteen keys that
 * LauncherProvider registers are used here under the same names.
 */
package com.norrirel.superlaunch.config

import com.norrirel.superlaunch.core.DAGStageGraphConstruct
import com.norrirel.superlaunch.core.DAGTaskChain

/**
 * Default task graph of each launch stage.
 */
abstract class AbsSuperLaunchDAGStageGraphConstruct
    : DAGStageGraphConstruct<String> {

    override fun construct(stageName: String?, taskChain: DAGTaskChain<String>?) {
        // A null or unknown stage name matches no branch and adds nothing, and a null chain turns
        // every call into a no-op.
        when (stageName) {
            "stage_main_app_on_create" -> {
                taskChain?.createInitialTask("InitNetwork")
                taskChain?.createInitialTask("InitPhenix")
                taskChain?.createInitialTask("InitMotuCrash")
                taskChain?.createInitialTask("InitOrangeConfig")
                taskChain?.createInitialTask("InitDiablobaseMonitor")
                taskChain?.createInitialTask("InitSuperLaunchMonitor")
            }
            "stage_main_app_launch" -> {
                taskChain?.createInitialTask("InitUtdid")
                taskChain?.createInitialTask("InitChannelId")
                taskChain?.createInitialTask("InitSecurityGuard")
                taskChain?.createInitialTask("InitNetworkStrategy")
                taskChain?.createInitialTask("InitCookieManager")

                // InitXState gets no createInitialTask call in this stage and appears only through
                // its pair with InitUtdid.
                taskChain?.createTaskPair("InitUtdid", "InitXState")

                taskChain?.createInitialTask("InitUtAPlus")
                // InitUtAPlus is paired with both InitChannelId and InitUtdid, then with InitApm,
                // which also appears only through a pair.
                taskChain?.createTaskPair("InitChannelId", "InitUtAPlus")
                taskChain?.createTaskPair("InitUtdid", "InitUtAPlus")
                taskChain?.createTaskPair("InitUtAPlus", "InitApm")
            }
            "stage_main_boot_finish" -> {
                // stage_main_boot_finish and stage_main_schema_wake add the same two tasks.
                taskChain?.createInitialTask("InitZenlaRex")
                taskChain?.createInitialTask("InitRP")
            }
            "stage_main_schema_wake" -> {
                taskChain?.createInitialTask("InitZenlaRex")
                taskChain?.createInitialTask("InitRP")
            }
            "stage_channel_app_create" -> {
                taskChain?.createInitialTask("InitSecurityGuard")
            }
        }
    }
}
