/*
 * Declares, for each named launch stage, which startup tasks are added with no predecessor and
 * which pairs must run in order, by adding entries to the DAGTaskChain passed in. Tasks are
 * referred to only by string ids. PingLauncherProvider maps the same ids to task instances in
 * provideTask, so each id here must match a key there exactly. A stage name matched by no branch
 * gets only what the base class adds.
 */
package com.zalbemex.ping.startup.superlaunch.config

import com.norrirel.superlaunch.config.AbsSuperLaunchDAGStageGraphConstruct
import com.norrirel.superlaunch.core.DAGTaskChain

class PingLaunchDAGStageGraphConstruct : AbsSuperLaunchDAGStageGraphConstruct() {

    override fun construct(stageName: String?, taskChain: DAGTaskChain<String>?) {
        // The base construction for the stage runs first, then the stage-specific entries go into
        // the same chain. Every call uses a safe call, so a null chain receives nothing.
        super.construct(stageName, taskChain)
        when (stageName) {
            "stage_channel_app_create" -> {
                // The comment on ReadRawChannelTask below describes the pair order: the second id
                // runs after the first. Here AxisTask, IPCTask, AfterCreateTask and LinksTask all
                // wait on FrameworkLauncherTask.
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "AxisTask"
                )
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "IPCTask"
                )
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "AfterCreateTask"
                )
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "LinksTask"
                )
                // DynamicConfigStartTask ends up with three predecessors: MasoXTask,
                // InitConfigService and InitSecurityGuard. MasoXTask itself waits on
                // InitSecurityGuard, so that ordering holds along two paths.
                taskChain?.createTaskPair(
                    "InitSecurityGuard",
                    "MasoXTask"
                )
                taskChain?.createTaskPair(
                    "MasoXTask",
                    "DynamicConfigStartTask"
                )
                taskChain?.createTaskPair(
                    "InitConfigService",
                    "DynamicConfigStartTask"
                )
                taskChain?.createTaskPair(
                    "InitSecurityGuard",
                    "DynamicConfigStartTask"
                )
                // These three ids enter this stage without a predecessor.
                taskChain?.createInitialTask("AgooChannelTask")
                taskChain?.createInitialTask("InitConfigService")
                taskChain?.createInitialTask("AesEncryptorTask")
            }
            "stage_other_app_create" -> {
                // This stage keeps most of the channel-stage edges. It has no IPCTask or
                // AfterCreateTask pairs and no direct InitSecurityGuard to DynamicConfigStartTask
                // pair. DynamicConfigStartTask still follows InitSecurityGuard through MasoXTask.
                taskChain?.createInitialTask("AesEncryptorTask")
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "AxisTask"
                )
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "LinksTask"
                )
                taskChain?.createTaskPair(
                    "InitConfigService",
                    "DynamicConfigStartTask"
                )
                taskChain?.createTaskPair(
                    "InitSecurityGuard",
                    "MasoXTask"
                )
                taskChain?.createTaskPair(
                    "MasoXTask",
                    "DynamicConfigStartTask"
                )
            }
            "stage_main_app_async" -> {
                // ActivateTask has two predecessors, AcLogTask and AegisTask, so it waits for
                // both. AcLogTask also precedes AcLogStartTask and BasaReporterTask.
                taskChain?.createTaskPair(
                    "AcLogTask",
                    "AcLogStartTask"
                )
                taskChain?.createTaskPair(
                    "AcLogTask",
                    "ActivateTask"
                )
                taskChain?.createTaskPair(
                    "AcLogTask",
                    "BasaReporterTask"
                )
                taskChain?.createTaskPair(
                    "AegisTask",
                    "ActivateTask"
                )
            }
            "stage_main_first_activity" -> {
                taskChain?.createInitialTask("NotificationTask")
            }
            "stage_main_app_on_create" -> {
                taskChain?.createInitialTask("AesEncryptorTask")
                taskChain?.createInitialTask("InitSVGLoader")
                taskChain?.createInitialTask("ChadAdapterTask")
                taskChain?.createInitialTask("I18nTask")
                taskChain?.createInitialTask("LocationTask")
                // MasoXTask is added as an initial task and also serves as the predecessor of
                // CommunityIndexPreLoadTask below.
                taskChain?.createInitialTask("MasoXTask")
                taskChain?.createInitialTask("InitAd")
                taskChain?.createTaskPair(
                    "MasoXTask",
                    "CommunityIndexPreLoadTask"
                )
                // AcceleratorTask is not added as an initial task here. It appears in this stage
                // only as the predecessor of ConsoleSpeedupTask.
                taskChain?.createTaskPair(
                    "AcceleratorTask",
                    "ConsoleSpeedupTask"
                )
                // Unlike the two app-create stages, this stage adds DynamicConfigStartTask with no
                // predecessor.
                taskChain?.createInitialTask("DynamicConfigStartTask")
            }
            "stage_main_boot_finish" -> {
                // These seven ids have no ordering among them in this stage.
                taskChain?.createInitialTask("AgooMainTask")
                taskChain?.createInitialTask("DynamicConfigUpdateTask")
                taskChain?.createInitialTask("DynamicResetTask")
                taskChain?.createInitialTask("UploaderTask")
                taskChain?.createInitialTask("InitDownload")
                taskChain?.createInitialTask("InitFloatWindowManager")
                taskChain?.createInitialTask("InitResetDynamicSwitch")
            }
            "stage_main_app_launch" -> {
                taskChain?.createInitialTask("InitConfigService")
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "IPCTask"
                )
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "LinksTask"
                )
                taskChain?.createTaskPair(
                    "FrameworkLauncherTask",
                    "AxisTask"
                )
                // Together with the pairs below, this forms the chain: InitChannelId and
                // InitSecurityGuard, then ReadRawChannelTask, then InitUtAPlus, then
                // MetaLogSetupTask and BasaReporterTask side by side.
                taskChain?.createTaskPair(
                    "InitUtAPlus",
                    "MetaLogSetupTask"
                )
                taskChain?.createTaskPair(
                    "InitUtAPlus",
                    "BasaReporterTask"
                )
                taskChain?.createTaskPair(
                    "ReadRawChannelTask",
                    "InitUtAPlus"
                )
                // ReadRawChannelTask 需在 InitChannelId 与 InitSecurityGuard 完成后执行
                taskChain?.createTaskPair(
                    "InitChannelId",
                    "ReadRawChannelTask"
                )
                taskChain?.createTaskPair(
                    "InitSecurityGuard",
                    "ReadRawChannelTask"
                )
                // AfterCreateTask starts here with no predecessor, whereas the channel stage makes
                // it wait on FrameworkLauncherTask.
                taskChain?.createInitialTask("AfterCreateTask")
            }
            "stage_main_app_attach_debug" -> {
                taskChain?.createInitialTask("ConfigWithDebugOrInternalTask")
                taskChain?.createInitialTask("ExecuteMarkTask")
            }
            "stage_main_idle" -> {
                // The three stage names after this branch add nothing, which gives the same result
                // as an unmatched name.
                taskChain?.createInitialTask("HomeTabsLoadTask")
                taskChain?.createInitialTask("LoginTask")
            }
            "stage_main_schema_wake",
            "stage_main_idle_5s",
            "stage_main_idle_10s" -> {
                // 暂无任务
            }
        }
    }
}
