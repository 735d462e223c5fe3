/*
 * Mutable, all-nullable options handed to an SdkInitializer.
 */
package sdk.init

import app.launch.base.BaseLaunchTasks

class InitOptions {
    var listener: BaseLaunchTasks? = null
    var appKey: String? = null
    var channel: String? = null
}
