/*
 * Supplies task instances to the launch framework by string id. The init block fills the inherited
 * tasks map once per provider: initDefaultTask runs first, then each id is bound to a newly
 * created task object. provideTask only reads that map, so every request for the same id on one
 * provider returns the same instance. An id with no entry yields null. The keys are the ids that
 * PingLaunchDAGStageGraphConstruct uses to order tasks within each stage.
 */
package com.zalbemex.ping.startup.superlaunch.config

import com.norrirel.superlaunch.core.task.Task
import com.norrirel.superlaunch.provider.LauncherProvider
import com.zalbemex.ping.startup.superlaunch.init.InitAPM
import com.zalbemex.ping.startup.superlaunch.init.InitPingChannel
import com.zalbemex.ping.startup.superlaunch.init.InitPingMotuCrash
import com.zalbemex.ping.startup.superlaunch.init.InitPingOrange
import com.zalbemex.ping.startup.superlaunch.init.InitPingPhenix
import com.zalbemex.ping.startup.superlaunch.init.InitPingRp
import com.zalbemex.ping.startup.superlaunch.init.InitPingSecurityGuard
import com.zalbemex.ping.startup.superlaunch.init.InitPingZenlaRex
import com.zalbemex.ping.startup.task.AcLogStartTask
import com.zalbemex.ping.startup.task.AcLogTask
import com.zalbemex.ping.startup.task.AcceleratorTask
import com.zalbemex.ping.startup.task.ActivateTask
import com.zalbemex.ping.startup.task.AegisTask
import com.zalbemex.ping.startup.task.AesEncryptorTask
import com.zalbemex.ping.startup.task.AfterCreateTask
import com.zalbemex.ping.startup.task.AgooChannelTask
import com.zalbemex.ping.startup.task.AgooMainTask
import com.zalbemex.ping.startup.task.AxisTask
import com.zalbemex.ping.startup.task.BasaReporterTask
import com.zalbemex.ping.startup.task.ChadAdapterTask
import com.zalbemex.ping.startup.task.CommunityIndexPreLoadTask
import com.zalbemex.ping.startup.task.ConfigWithDebugOrInternalTask
import com.zalbemex.ping.startup.task.ConsoleSpeedupTask
import com.zalbemex.ping.startup.task.DynamicConfigStartTask
import com.zalbemex.ping.startup.task.DynamicConfigUpdateTask
import com.zalbemex.ping.startup.task.DynamicResetTask
import com.zalbemex.ping.startup.task.ExecuteMarkTask
import com.zalbemex.ping.startup.task.FrameworkLauncherTask
import com.zalbemex.ping.startup.task.HomeTabsLoadTask
import com.zalbemex.ping.startup.task.I18nTask
import com.zalbemex.ping.startup.task.IPCTask
import com.zalbemex.ping.startup.task.InitAd
import com.zalbemex.ping.startup.task.InitConfigService
import com.zalbemex.ping.startup.task.InitDownload
import com.zalbemex.ping.startup.task.InitFloatWindowManager
import com.zalbemex.ping.startup.task.InitResetDynamicSwitch
import com.zalbemex.ping.startup.task.InitSVGLoader
import com.zalbemex.ping.startup.task.LinksTask
import com.zalbemex.ping.startup.task.LocationTask
import com.zalbemex.ping.startup.task.LoginTask
import com.zalbemex.ping.startup.task.MasoXTask
import com.zalbemex.ping.startup.task.MetaLogSetupTask
import com.zalbemex.ping.startup.task.NotificationTask
import com.zalbemex.ping.startup.task.ReadRawChannelTask
import com.zalbemex.ping.startup.task.UploaderTask

class PingLauncherProvider : LauncherProvider() {

    /**
     * Generic arguments are erased at runtime, so this cast only checks that the value is a Task.
     * Because the target type is nullable, a missing entry passes through as null instead of
     * throwing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideTask(id: String?): Task<String, Void>? {
        // For example, provideTask("AxisTask") returns the AxisTask created in init, while a
        // misspelled id returns null.
        return tasks[id] as Task<String, Void>?
    }

    init {
        // This call comes before the assignments below, so those entries are written after
        // whatever it registers.
        initDefaultTask()

        // 注册所有启动任务，key 为任务名
        tasks["InitChannelId"] = InitPingChannel()
        // Keys need not match class names. InitSecurityGuard is bound to InitPingSecurityGuard and
        // InitChannelId to InitPingChannel, and the stage graph refers to them only by key.
        tasks["InitSecurityGuard"] = InitPingSecurityGuard()
        tasks["AcceleratorTask"] = AcceleratorTask()

        tasks["AcLogStartTask"] = AcLogStartTask()
        tasks["AcLogTask"] = AcLogTask()
        tasks["ActivateTask"] = ActivateTask()
        tasks["AegisTask"] = AegisTask()

        // AesEncryptorTask is named in three stages of the graph, and every lookup on this
        // provider resolves it to this one instance.
        tasks["AesEncryptorTask"] = AesEncryptorTask()

        tasks["InitSVGLoader"] = InitSVGLoader()

        tasks["AfterCreateTask"] = AfterCreateTask()

        tasks["AgooChannelTask"] = AgooChannelTask()

        tasks["AgooMainTask"] = AgooMainTask()

        // The key is spelled InitRP while the class is InitPingRp. String keys are case-sensitive,
        // so only the exact spelling finds this entry.
        tasks["InitRP"] = InitPingRp()

        tasks["AxisTask"] = AxisTask()

        tasks["BasaReporterTask"] = BasaReporterTask()

        tasks["ChadAdapterTask"] = ChadAdapterTask()

        tasks["ConfigWithDebugOrInternalTask"] =
            ConfigWithDebugOrInternalTask()

        tasks["ConsoleSpeedupTask"] = ConsoleSpeedupTask()

        tasks["InitMotuCrash"] = InitPingMotuCrash()

        tasks["DynamicConfigUpdateTask"] = DynamicConfigUpdateTask()
        tasks["DynamicResetTask"] = DynamicResetTask()
        tasks["ExecuteMarkTask"] = ExecuteMarkTask()

        // In the stage graph, AxisTask, IPCTask, AfterCreateTask and LinksTask are ordered after
        // this id, so those pairs rely on this entry.
        tasks["FrameworkLauncherTask"] =
            FrameworkLauncherTask()
        tasks["I18nTask"] =
            I18nTask()

        tasks["InitPhenix"] = InitPingPhenix()
        tasks["InitDownload"] = InitDownload()

        tasks["IPCTask"] = IPCTask()

        tasks["LinksTask"] = LinksTask()

        tasks["LocationTask"] = LocationTask()
        tasks["LoginTask"] = LoginTask()

        tasks["MasoXTask"] = MasoXTask()

        tasks["MetaLogSetupTask"] = MetaLogSetupTask()
        tasks["NotificationTask"] = NotificationTask()
        // The key InitOrangeConfig is bound to InitPingOrange.
        tasks["InitOrangeConfig"] = InitPingOrange()

        tasks["UploaderTask"] = UploaderTask()
        tasks["InitZenlaRex"] = InitPingZenlaRex()

        // InitConfigService is used as an initial task in two stages and as a predecessor of
        // DynamicConfigStartTask in two stages. This entry serves all of them.
        tasks["InitConfigService"] = InitConfigService()

        tasks["InitAd"] = InitAd()

        tasks["InitFloatWindowManager"] = InitFloatWindowManager()
        tasks["InitResetDynamicSwitch"] = InitResetDynamicSwitch()
        tasks["HomeTabsLoadTask"] = HomeTabsLoadTask()
        tasks["ReadRawChannelTask"] = ReadRawChannelTask()
        tasks["DynamicConfigStartTask"] = DynamicConfigStartTask()
        tasks["InitApm"] = InitAPM()
        // CommunityIndexPreLoadTask runs after MasoXTask in the main on-create stage. That
        // ordering comes from the stage graph, not from its position in this list.
        tasks["CommunityIndexPreLoadTask"] = CommunityIndexPreLoadTask()
    }

}
