/*
 * Declares, for each named launch stage, which tasks start the stage and which task-to-task edges
 * form its dependency graph. construct receives a stage name and that stage's DAGTaskChain. The
 * when matches the name exactly and registers every task by its string name only. An unlisted
 * stage name or a null chain registers nothing, and several listed stages are deliberately empty.
 * The same task name can appear in more than one stage. For example, InitRP is registered in both
 * the boot-finish and schema-wake stages, and HomeTabsLoadTask in both the idle and boot-finish
 * stages.
 */
package app.launch

import com.norrirel.superlaunch.core.DAGStageGraphConstruct
import com.norrirel.superlaunch.core.DAGTaskChain

/**
 * The String type parameter means that tasks are identified purely by name.
 */
class StageTaskRegistrar : DAGStageGraphConstruct<String> {

    /**
     * 运行任务链
     */
    override fun construct(stageName: String?, taskChain: DAGTaskChain<String>?) {
        // A null stageName matches no branch, so nothing is registered.
        when (stageName) {

            "stage_main_app_attach_debug" -> {
                // The debug attach stage creates two initial tasks with no edges between them.
                taskChain?.createInitialTask("ConfigWithDebugOrInternalTask")
                taskChain?.createInitialTask("ExecuteMarkTask")
            }

            "stage_main_app_on_create" -> {
                taskChain?.createInitialTask("AppReceiverTask")
            }

            "stage_main_app_launch" -> {
                taskChain?.createInitialTask("InitUtdid")
                taskChain?.createInitialTask("InitChannelId")

                taskChain?.createInitialTask("InitSecurityGuard")
                taskChain?.createInitialTask("InitNetworkStrategy")
                taskChain?.createInitialTask("InitCookieManager")

                taskChain?.createInitialTask("InitUtAPlus")
                taskChain?.createInitialTask("InitNetwork")
                taskChain?.createInitialTask("InitPhenix")

                taskChain?.createInitialTask("InitMotuCrash")
                taskChain?.createInitialTask("InitOrangeConfig")
                taskChain?.createInitialTask("InitDiablobaseMonitor")
                taskChain?.createInitialTask("InitSuperLaunchMonitor")
                taskChain?.createInitialTask("InitConfigService")

                // InitUtAPlus ends up with three incoming edges in this stage: from InitUtdid,
                // from InitChannelId, and from ReadRawChannelTask further down. InitUtdid also has
                // an edge to InitXState.
                taskChain?.createTaskPair("InitUtdid", "InitXState")
                taskChain?.createTaskPair("InitUtdid", "InitUtAPlus")
                taskChain?.createTaskPair("InitChannelId", "InitUtAPlus")
                taskChain?.createTaskPair("InitUtAPlus", "InitApm")

                // FrameworkLauncherTask fans out to IPCTask, LinksTask and AxisTask. None of these
                // four is created as an initial task in this stage.
                taskChain?.createTaskPair("FrameworkLauncherTask", "IPCTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "LinksTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "AxisTask")
                taskChain?.createTaskPair("InitUtAPlus", "MetaLogSetupTask")
                taskChain?.createTaskPair("InitUtAPlus", "BasaReporterTask")
                taskChain?.createTaskPair("ReadRawChannelTask", "InitUtAPlus")
                // Together with the edge from ReadRawChannelTask to InitUtAPlus, this gives the
                // path InitChannelId → ReadRawChannelTask → InitUtAPlus → InitApm. That path runs
                // alongside the direct edge from InitChannelId to InitUtAPlus.
                taskChain?.createTaskPair("InitChannelId", "ReadRawChannelTask")
                taskChain?.createTaskPair("InitSecurityGuard", "ReadRawChannelTask")
                taskChain?.createTaskPair("InitSecurityGuard", "AesEncryptorTask")
                // These four initial tasks are added after the edges above and have no edges of
                // their own in this stage.
                taskChain?.createInitialTask("AfterCreateTask")
                taskChain?.createInitialTask("InitSVGLoader")
                taskChain?.createInitialTask("ChadAdapterTask")
                taskChain?.createInitialTask("I18nTask")

                taskChain?.createTaskPair("InitSecurityGuard", "InitNetwork")
                // MasoXTask and DynamicConfigStartTask each get the same three incoming edges,
                // from InitNetwork, ReadRawChannelTask and AesEncryptorTask.
                taskChain?.createTaskPair("InitNetwork", "MasoXTask")
                taskChain?.createTaskPair("ReadRawChannelTask", "MasoXTask")
                taskChain?.createTaskPair("AesEncryptorTask", "MasoXTask")
                taskChain?.createTaskPair("InitNetwork", "DynamicConfigStartTask")
                taskChain?.createTaskPair("ReadRawChannelTask", "DynamicConfigStartTask")
                taskChain?.createTaskPair("AesEncryptorTask", "DynamicConfigStartTask")

                // InitZenlaRex is also added at stage_main_boot_finish.
                taskChain?.createInitialTask("InitZenlaRex")
            }

            "stage_other_app_create" -> {
                // Only AesEncryptorTask is an initial task here. Unlike the launch stage, this
                // stage adds an edge from MasoXTask to DynamicConfigStartTask.
                taskChain?.createInitialTask("AesEncryptorTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "AxisTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "LinksTask")
                taskChain?.createTaskPair("InitConfigService", "DynamicConfigStartTask")
                taskChain?.createTaskPair("InitSecurityGuard", "MasoXTask")
                taskChain?.createTaskPair("MasoXTask", "DynamicConfigStartTask")
                taskChain?.createTaskPair("AcLogTask", "AcLogStartTask")
            }

            "stage_channel_app_create" -> {
                // In this stage DynamicConfigStartTask has three incoming edges: from MasoXTask,
                // InitConfigService and InitSecurityGuard. AgooChannelTask is both the target of
                // an edge from AxisTask and an initial task.
                taskChain?.createTaskPair("FrameworkLauncherTask", "AxisTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "IPCTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "AfterCreateTask")
                taskChain?.createTaskPair("FrameworkLauncherTask", "LinksTask")
                taskChain?.createTaskPair("InitSecurityGuard", "MasoXTask")
                taskChain?.createTaskPair("MasoXTask", "DynamicConfigStartTask")
                taskChain?.createTaskPair("InitConfigService", "DynamicConfigStartTask")
                taskChain?.createTaskPair("InitSecurityGuard", "DynamicConfigStartTask")
                taskChain?.createTaskPair("AxisTask", "AgooChannelTask")
                taskChain?.createInitialTask("AgooChannelTask")
                taskChain?.createInitialTask("InitConfigService")
                taskChain?.createInitialTask("AesEncryptorTask")
            }

            "stage_main_idle" -> {
                // HomeTabsLoadTask is registered again in the boot-finish stage.
                taskChain?.createInitialTask("UmengTask")
                taskChain?.createInitialTask("HomeTabsLoadTask")
            }

            "stage_main_boot_finish" -> {
                taskChain?.createInitialTask("InitZenlaRex")
                taskChain?.createInitialTask("InitRP")
                taskChain?.createInitialTask("NotificationTask")
                taskChain?.createInitialTask("HomeTabsLoadTask")
                taskChain?.createInitialTask("PowerPageInitTask")
                taskChain?.createInitialTask("AgooMainTask")
                taskChain?.createInitialTask("DynamicConfigUpdateTask")
                taskChain?.createInitialTask("DynamicResetTask")
                taskChain?.createInitialTask("UploaderTask")
                taskChain?.createInitialTask("InitDownload")
                taskChain?.createInitialTask("InitFloatWindowManager")
                taskChain?.createInitialTask("InitResetDynamicSwitch")
            }

            "stage_main_app_async" -> {
                // AcLogTask has edges to three tasks. ActivateTask gets two incoming edges, one
                // from AcLogTask and one from AegisTask.
                taskChain?.createInitialTask("LoginTask")
                taskChain?.createTaskPair("AcLogTask", "AcLogStartTask")
                taskChain?.createTaskPair("AcLogTask", "ActivateTask")
                taskChain?.createTaskPair("AcLogTask", "BasaReporterTask")
                taskChain?.createTaskPair("AegisTask", "ActivateTask")
            }

            "stage_main_first_activity" -> {
            }

            "stage_main_schema_wake" -> {
                // InitRP is also an initial task of the boot-finish stage.
                taskChain?.createInitialTask("InitRP")
            }

            "stage_main_idle_5s" -> {
            }

            "stage_main_idle_10s" -> {
            }
        }
    }
}
