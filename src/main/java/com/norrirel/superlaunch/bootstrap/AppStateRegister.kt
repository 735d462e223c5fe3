package com.norrirel.superlaunch.bootstrap

import android.os.Looper

/**
 * Tells its listener when the launch is completed: the first time the main thread goes idle after
 * register() (called when the first activity is created).
 */
class AppStateRegister {

    private var listener: LaunchStateListener? = null

    interface LaunchStateListener {
        fun onLaunchCompleted()
    }

    fun bindListener(listener: LaunchStateListener?) {
        this.listener = listener
    }

    fun register() {
        Looper.getMainLooper().queue.addIdleHandler {
            listener?.onLaunchCompleted()
            false
        }
    }
}
