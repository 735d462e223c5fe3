/*
 * Picks the IAppDelegate for the current process. The main process gets DeferredStarter when
 * PrivacyDialogHelper.shouldShowPrivacy returns true and MainProcessStarter otherwise. The push
 * process gets SchedulerStarter, and every other process gets LightweightStarter. Each branch
 * returns a new instance and never null.
 */
package app.bootstrap

import android.app.Application
import com.r2.diablo.arch.library.base.ipc.ProcessManager
import com.zalbemex.ping.startup.PrivacyDialogHelper
import com.norrirel.superlaunch.bootstrap.IAppDelegate

/**
 * ------------------ 启动引导工厂 ------------------
 */
object StarterFactory {

    /**
     * 启动引导工廠
     */
    fun createStarter(application: Application): IAppDelegate? {
        return if (ProcessManager.getInstance().isMainProcess() && PrivacyDialogHelper.shouldShowPrivacy(application)) {
            //延迟启动
            DeferredStarter()
        } else if (ProcessManager.getInstance().isMainProcess()) {
            //主进程启动
            MainProcessStarter()
        } else {
            if (ProcessManager.getInstance().isPushProcess()) {
                SchedulerStarter()
            } else {
                //非主进程轻量级启动
                LightweightStarter()
            }
        }
    }

}
