/*
 * Contract for starting an SDK with the application and its InitOptions.
 */
package sdk.init

import android.app.Application

interface SdkInitializer {
    fun initialize(application: Application, options: InitOptions)
}
