/*
 * Startup task that initializes the security component with the security settings held in
 * LauncherParam.
 */
package com.norrirel.superlaunch.task

import com.norrirel.superlaunch.LauncherParam
import com.r2.diablo.base.security.DiablobaseSecurity

class InitSecurityGuard : TaggedTask(TAG) {
    override fun run() {
        DiablobaseSecurity.getInstance().initialize(LauncherParam.diablobaseSecuritySettings)
    }

    companion object {
      const val TAG = "InitSecurityGuard"
    }
}
