/*
 * Startup task that initializes XState with the application context and a map holding one entry,
 * deviceId.
 */
package com.norrirel.superlaunch.task

import android.content.Context
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings
import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.app
import mtopsdk.xstate.XState

class InitXState : TaggedTask(TAG) {

  override fun run() {
    val context = EnvironmentSettings.getInstance().application as Context
    val xStateData: HashMap<String, String?> = HashMap()
    // Read when run() is called, so it is the utdid stored by then (for example by InitUtdid), or
    // null if none was. The map's value type allows null.
    xStateData["deviceId"] = Diablobase.app.options.utdid
    XState.init(context, xStateData)
  }
  companion object {
    const val TAG = "InitXState"
  }
}
