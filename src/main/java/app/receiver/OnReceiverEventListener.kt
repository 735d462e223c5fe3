/*
 * Callback that receives the code and optional Bundle a receiver sends out through sendEvent.
 */
package app.receiver

import android.os.Bundle

interface OnReceiverEventListener {
    fun onEvent(code: String, data: Bundle?)
}
