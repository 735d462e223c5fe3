package com.norrirel.superlaunch.task

import android.os.Build
import android.webkit.WebView
import anetwork.channel.cookie.CookieManager
import com.r2.diablo.arch.library.base.GlobalConfig
import com.r2.diablo.arch.library.base.ipc.ProcessManager
import com.r2.diablo.arch.library.base.log.L
import com.r2.diablo.base.DiablobaseApp

class InitCookieManager : TaggedTask(TAG) {

    override fun run() {
        // The WebView data directory suffix must be set before any WebView use in the process, so
        // it runs before cookie setup.
        webViewTarget28Support()
        CookieManager.setup(DiablobaseApp.getInstance().application)
    }

    /**
     * On Android 9 (API level 28) and higher, processes cannot share one WebView data directory;
     * gives the main process a data directory suffix named after the package.
     */
    private fun webViewTarget28Support() {
        // Any failure is only logged, so CookieManager setup still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processManager = ProcessManager.getInstance()
                // Only the main process gets the suffix.
                if (processManager.isMainProcess) {
                    WebView.setDataDirectorySuffix(GlobalConfig.APPLICATION_PACKAGE_NAME)
                }
            }
        } catch (throwable: Throwable) {
            L.e(throwable)
        }
    }

    companion object {
        const val TAG = "InitCookieManager"
    }
}
