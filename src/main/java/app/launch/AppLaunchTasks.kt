/*
 * Supplies the scheduler's tasks by id. Construction fills the shared tasks map with the base set,
 * then adds or replaces entries with this app's tasks, and provideTask answers lookups from that
 * map. Each id maps to one task instance created at construction, so repeated lookups return the
 * same object and unknown ids return null.
 */
package app.launch

import app.launch.base.BaseLaunchTasks
import app.startup.task.AcLogStartTask
import app.startup.task.AcLogTask
import app.startup.task.AcceleratorTask
import app.startup.task.ActivateTask
import app.startup.task.AegisTask
import app.startup.task.AesEncryptorTask
import app.startup.task.AfterCreateTask
import app.startup.task.AgooChannelTask
import app.startup.task.AgooMainTask
import app.startup.task.AppReceiverTask
import app.startup.task.AxisTask
import app.startup.task.BasaReporterTask
import app.startup.task.ChadAdapterTask
import app.startup.task.ConfigWithDebugOrInternalTask
import app.startup.task.ConsoleSpeedupTask
import app.startup.task.DynamicConfigStartTask
import app.startup.task.DynamicConfigUpdateTask
import app.startup.task.DynamicResetTask
import app.startup.task.ExecuteMarkTask
import app.startup.task.FrameworkLauncherTask
import app.startup.task.HomeTabsLoadTask
import app.startup.task.I18nTask
import app.startup.task.IPCTask
import app.startup.task.InitAdTask
import app.startup.task.InitConfigServiceTask
import app.startup.task.InitDownloadTask
import app.startup.task.InitFloatWindowManagerTask
import app.startup.task.InitResetDynamicSwitchTask
import app.startup.task.InitSVGLoaderTask
import app.startup.task.LinksTask
import app.startup.task.LoginTask
import app.startup.task.MasoXTask
import app.startup.task.MetaLogSetupTask
import app.startup.task.NotificationTask
import app.startup.task.PowerPageInitTask
import app.startup.task.ReadRawChannelTask
import app.startup.task.UmengTask
import app.startup.task.UploaderTask
import com.norrirel.superlaunch.core.task.Task
import com.zalbemex.ping.startup.superlaunch.init.InitAPM
import com.zalbemex.ping.startup.superlaunch.init.InitPingChannel
import com.zalbemex.ping.startup.superlaunch.init.InitPingMotuCrash
import com.zalbemex.ping.startup.superlaunch.init.InitOrangeConfigTask
import com.zalbemex.ping.startup.superlaunch.init.InitPhenixTask
import com.zalbemex.ping.startup.superlaunch.init.InitRpTask
import com.zalbemex.ping.startup.superlaunch.init.InitSecurityGuardTask
import com.zalbemex.ping.startup.superlaunch.init.InitZenlaRexTask

class AppLaunchTasks : BaseLaunchTasks() {

    /**
     * The base class never calls registerTasks itself, so this call is the only thing that puts
     * the base tasks in the map. Leaving it out would drop ids that only the base provides, such
     * as InitCookieManager and InitXState.
     */
    init {
        //必须！
        registerTasks()

        // registerTasks() must run first so these puts overwrite the base tasks under
        // InitChannelId, InitSecurityGuard, InitRP, InitMotuCrash, InitPhenix, InitOrangeConfig,
        // InitZenlaRex and InitApm. Reversing the order would let the base versions win. Base-only
        // ids such as InitNetwork and InitUtdid keep their base task.
        tasks["AppReceiverTask"] = AppReceiverTask()
        // Of the eight overwritten ids, InitApm, InitMotuCrash and InitZenlaRex receive the same
        // classes the base registers (InitAPM, InitPingMotuCrash, InitZenlaRexTask), so only the
        // instance changes for them. The other five swap in a different class.
        tasks["InitChannelId"] = InitPingChannel()
        tasks["InitSecurityGuard"] = InitSecurityGuardTask()
        tasks["AcceleratorTask"] = AcceleratorTask()
        tasks["AcLogStartTask"] = AcLogStartTask()
        tasks["AcLogTask"] = AcLogTask()
        tasks["ActivateTask"] = ActivateTask()
        tasks["AegisTask"] = AegisTask()
        tasks["AesEncryptorTask"] = AesEncryptorTask()
        // The scheduler must request the key, not the class name: this task is found under
        // InitSVGLoader, not InitSVGLoaderTask. The same holds for InitDownload,
        // InitConfigService, InitAd, InitFloatWindowManager and InitResetDynamicSwitch.
        tasks["InitSVGLoader"] = InitSVGLoaderTask()
        tasks["AfterCreateTask"] = AfterCreateTask()
        tasks["AgooChannelTask"] = AgooChannelTask()
        tasks["AgooMainTask"] = AgooMainTask()
        tasks["InitRP"] = InitRpTask()
        tasks["AxisTask"] = AxisTask()
        tasks["BasaReporterTask"] = BasaReporterTask()
        tasks["ChadAdapterTask"] = ChadAdapterTask()
        tasks["ConfigWithDebugOrInternalTask"] = ConfigWithDebugOrInternalTask()
        tasks["ConsoleSpeedupTask"] = ConsoleSpeedupTask()
        tasks["InitMotuCrash"] = InitPingMotuCrash()
        tasks["DynamicConfigUpdateTask"] = DynamicConfigUpdateTask()
        tasks["DynamicResetTask"] = DynamicResetTask()
        tasks["ExecuteMarkTask"] = ExecuteMarkTask()
        tasks["FrameworkLauncherTask"] = FrameworkLauncherTask()
        tasks["I18nTask"] = I18nTask()
        tasks["InitPhenix"] = InitPhenixTask()
        tasks["InitDownload"] = InitDownloadTask()
        tasks["IPCTask"] = IPCTask()
        tasks["LinksTask"] = LinksTask()
        tasks["MasoXTask"] = MasoXTask()
        tasks["MetaLogSetupTask"] = MetaLogSetupTask()
        tasks["NotificationTask"] = NotificationTask()
        tasks["InitOrangeConfig"] = InitOrangeConfigTask()
        tasks["UmengTask"] = UmengTask()
        tasks["UploaderTask"] = UploaderTask()
        tasks["InitZenlaRex"] = InitZenlaRexTask()
        tasks["InitConfigService"] = InitConfigServiceTask()
        tasks["InitAd"] = InitAdTask()
        tasks["ReadRawChannelTask"] = ReadRawChannelTask()
        tasks["HomeTabsLoadTask"] = HomeTabsLoadTask()
        tasks["InitApm"] = InitAPM()
        tasks["InitFloatWindowManager"] = InitFloatWindowManagerTask()
        tasks["InitResetDynamicSwitch"] = InitResetDynamicSwitchTask()
        tasks["LoginTask"] = LoginTask()
        tasks["DynamicConfigStartTask"] = DynamicConfigStartTask()
        // Worked count: 16 base entries plus 46 puts here, 8 of which overwrite, leave 54 entries.
        // That stays under the 96-entry resize threshold of the 100-capacity map, which rounds up
        // to 128 buckets at the default 0.75 load factor.
        tasks["PowerPageInitTask"] = PowerPageInitTask()
    }

    /**
     * A plain map lookup that creates no task. Ids found in neither this class nor the base set
     * yield null, which the caller must handle.
     */
    override fun provideTask(id: String): Task<String, Void>? {
        return tasks[id]
    }
}
