/*
 * Builds the configuration for RNRPManager from app-wide settings and initializes it. The isInit
 * flag stops repeated run() calls on the same instance from initializing it again.
 */
package com.norrirel.superlaunch.task

import android.content.Context
import cn.selberix.ieu.rnrp.RNRPManager
import cn.selberix.ieu.rnrp.config.Configuration
import com.norrirel.superlaunch.LauncherParam
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings
import com.r2.diablo.base.DiablobaseApp
import mtopsdk.mtop.domain.EnvModeEnum

class InitRP : TaggedTask(TAG) {
  private var isInit = false
  override fun run() {
    if (isInit) {
      return
    }
    // mTopEnv 0, 1 and 2 map to the online, prepare and test modes. Any other value falls back to
    // online, so 5 gives ONLINE.
    val envType: Int =
      when (DiablobaseApp.getInstance().options.mTopEnv) {
        0 -> EnvModeEnum.ONLINE.envMode
        1 -> EnvModeEnum.PREPARE.envMode
        2 -> EnvModeEnum.TEST.envMode
        else -> EnvModeEnum.ONLINE.envMode
      }
    // BizId takes LauncherParam.rpBizId when it is non-null, else the appKey.
    val configuration = Configuration.Builder(
      EnvironmentSettings.getInstance().application as Context
    ).appContext(
      EnvironmentSettings.getInstance().application as Context
    )
      .MTopKey(DiablobaseApp.getInstance().options.appKey)
      .envMode(envType)
      .BizId(
        if (LauncherParam.rpBizId != null) LauncherParam.rpBizId else DiablobaseApp.getInstance().options.appKey
      )
      .build()
    RNRPManager.init(configuration)
    // Set only after init returns, so if init throws, a later run() tries again.
    isInit = true
  }

  companion object {
    const val TAG = "InitRP"
  }
}
