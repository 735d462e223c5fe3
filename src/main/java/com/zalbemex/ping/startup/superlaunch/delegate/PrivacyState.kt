/*
 * Picks the launch delegate for the current process. The main process gets the privacy delegate
 * while the dialog is still needed and the main delegate otherwise. The push process gets the
 * channel delegate, and every other process gets the other-process delegate.
 */
package com.zalbemex.ping.startup.superlaunch.delegate

import android.app.Application
import com.norrirel.superlaunch.bootstrap.IAppDelegate
import com.zalbemex.ping.startup.PrivacyDialogHelper
import com.r2.diablo.arch.library.base.ipc.ProcessManager

object PrivacyState {
    fun createAppDelegateInner(application: Application): IAppDelegate {
        val inner: IAppDelegate
        // Because of short-circuiting, the dialog check is only made in the main process.
        if (ProcessManager.getInstance().isMainProcess() && PrivacyDialogHelper.needShowPrivacyDialog(application)) {
            inner = MainProcessPrivacyAppDelegate()
        } else {
            if (ProcessManager.getInstance().isMainProcess()) {
                inner = MainProcessAppDelegate()
            } else if (ProcessManager.getInstance().isPushProcess) {
                inner = ChannelProcessAppDelegate()
            } else {
                inner = OtherProcessAppDelegate()
            }
        }
        return inner
    }
}
