package app.launch

import app.text.base.StringProviderBase
import com.r2.diablo.arch.componnent.gundamx.core.NotifyEvent

/**
 * Supplies task names and dependency pairs for each launch stage, chosen by stage name.
 */
class StageTaskRegistrar: StringProviderBase() {

    /**
     * 运行任务链
     */
    override fun run(stageName: String?, taskChain: NotifyEvent<String?>?) {
        // A null or unlisted stage name adds nothing, and a null chain turns every call into a
        // no-op.
        when (stageName) {

            "stage_main_app_attach_debug" -> {
                // Both tasks are added only in the debug attach stage.
                taskChain?.addTask("ConfigWithDebugOrInternalTask")
                taskChain?.addTask("ExecuteMarkTask")
            }

            "stage_main_app_on_create" -> {
                taskChain?.addTask("AppReceiverTask")
            }

            "stage_main_app_launch" -> {
                // Tasks in this stage are registered in the order listed here.
                taskChain?.addTask("InitUtdid")
                taskChain?.addTask("InitChannelId")

                taskChain?.addTask("InitSecurityGuard")
                taskChain?.addTask("InitNetworkStrategy")
                taskChain?.addTask("InitCookieManager")

                taskChain?.addTask("InitUtAPlus")
                taskChain?.addTask("InitNetwork")
                taskChain?.addTask("InitPhenix")

                taskChain?.addTask("InitMotuCrash")
                taskChain?.addTask("InitOrangeConfig")
                taskChain?.addTask("InitDiablobaseMonitor")
                taskChain?.addTask("InitSuperLaunchMonitor")
                taskChain?.addTask("InitConfigService")

                // Pairs may name tasks that this stage does not add, such as InitXState and
                // InitApm.
                taskChain?.addDependency("InitUtdid", "InitXState")
                taskChain?.addDependency("InitUtdid", "InitUtAPlus")
                taskChain?.addDependency("InitChannelId", "InitUtAPlus")
                taskChain?.addDependency("InitUtAPlus", "InitApm")

                taskChain?.addDependency("FrameworkLauncherTask", "IPCTask")
                taskChain?.addDependency("FrameworkLauncherTask", "LinksTask")
                taskChain?.addDependency("FrameworkLauncherTask", "AxisTask")
                taskChain?.addDependency("InitUtAPlus", "MetaLogSetupTask")
                taskChain?.addDependency("InitUtAPlus", "BasaReporterTask")
                // InitChannelId pairs with ReadRawChannelTask, and ReadRawChannelTask pairs with
                // InitUtAPlus. This runs alongside the direct InitChannelId to InitUtAPlus pair.
                taskChain?.addDependency("ReadRawChannelTask", "InitUtAPlus")
                taskChain?.addDependency("InitChannelId", "ReadRawChannelTask")
                taskChain?.addDependency("InitSecurityGuard", "ReadRawChannelTask")
                taskChain?.addDependency("InitSecurityGuard", "AesEncryptorTask")
                taskChain?.addTask("AfterCreateTask")
                taskChain?.addTask("InitSVGLoader")
                taskChain?.addTask("ChadAdapterTask")
                taskChain?.addTask("I18nTask")

                taskChain?.addDependency("InitSecurityGuard", "InitNetwork")
                // MasoXTask and DynamicConfigStartTask each appear second in pairs with the same
                // three tasks: InitNetwork, ReadRawChannelTask and AesEncryptorTask.
                taskChain?.addDependency("InitNetwork", "MasoXTask")
                taskChain?.addDependency("ReadRawChannelTask", "MasoXTask")
                taskChain?.addDependency("AesEncryptorTask", "MasoXTask")
                taskChain?.addDependency("InitNetwork", "DynamicConfigStartTask")
                taskChain?.addDependency("ReadRawChannelTask", "DynamicConfigStartTask")
                taskChain?.addDependency("AesEncryptorTask", "DynamicConfigStartTask")

                // InitZenlaRex is also added at stage_main_boot_finish.
                taskChain?.addTask("InitZenlaRex")
            }

            "stage_other_app_create" -> {
                // Here MasoXTask sits between InitSecurityGuard and DynamicConfigStartTask, and
                // InitConfigService also pairs with DynamicConfigStartTask.
                taskChain?.addTask("AesEncryptorTask")
                taskChain?.addDependency("FrameworkLauncherTask", "AxisTask")
                taskChain?.addDependency("FrameworkLauncherTask", "LinksTask")
                taskChain?.addDependency("InitConfigService", "DynamicConfigStartTask")
                taskChain?.addDependency("InitSecurityGuard", "MasoXTask")
                taskChain?.addDependency("MasoXTask", "DynamicConfigStartTask")
                taskChain?.addDependency("AcLogTask", "AcLogStartTask")
            }

            "stage_channel_app_create" -> {
                // Repeats the framework pairs from the main launch stage and adds AfterCreateTask
                // to them.
                taskChain?.addDependency("FrameworkLauncherTask", "AxisTask")
                taskChain?.addDependency("FrameworkLauncherTask", "IPCTask")
                taskChain?.addDependency("FrameworkLauncherTask", "AfterCreateTask")
                taskChain?.addDependency("FrameworkLauncherTask", "LinksTask")
                taskChain?.addDependency("InitSecurityGuard", "MasoXTask")
                taskChain?.addDependency("MasoXTask", "DynamicConfigStartTask")
                taskChain?.addDependency("InitConfigService", "DynamicConfigStartTask")
                taskChain?.addDependency("InitSecurityGuard", "DynamicConfigStartTask")
                // This pair is added before the AgooChannelTask task itself.
                taskChain?.addDependency("AxisTask", "AgooChannelTask")
                taskChain?.addTask("AgooChannelTask")
                taskChain?.addTask("InitConfigService")
                taskChain?.addTask("AesEncryptorTask")
            }

            "stage_main_idle" -> {
                // HomeTabsLoadTask is also added at stage_main_boot_finish.
                taskChain?.addTask("UmengTask")
                taskChain?.addTask("HomeTabsLoadTask")
            }

            "stage_main_boot_finish" -> {
                taskChain?.addTask("InitZenlaRex")
                // InitRP is also added at stage_main_schema_wake.
                taskChain?.addTask("InitRP")
                taskChain?.addTask("NotificationTask")
                taskChain?.addTask("HomeTabsLoadTask")
                taskChain?.addTask("PowerPageInitTask")
                taskChain?.addTask("AgooMainTask")
                taskChain?.addTask("DynamicConfigUpdateTask")
                taskChain?.addTask("DynamicResetTask")
                taskChain?.addTask("UploaderTask")
                taskChain?.addTask("InitDownload")
                taskChain?.addTask("InitFloatWindowManager")
                taskChain?.addTask("InitResetDynamicSwitch")
            }

            "stage_main_app_async" -> {
                taskChain?.addTask("LoginTask")
                taskChain?.addDependency("AcLogTask", "AcLogStartTask")
                // ActivateTask appears second in pairs with both AcLogTask and AegisTask.
                taskChain?.addDependency("AcLogTask", "ActivateTask")
                taskChain?.addDependency("AcLogTask", "BasaReporterTask")
                taskChain?.addDependency("AegisTask", "ActivateTask")
            }

            "stage_main_first_activity" -> {
            }

            "stage_main_schema_wake" -> {
                taskChain?.addTask("InitRP")
            }

            "stage_main_idle_5s" -> {
            }

            "stage_main_idle_10s" -> {
            }
        }
    }
}
