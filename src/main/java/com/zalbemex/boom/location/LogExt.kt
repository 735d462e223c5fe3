package com.zalbemex.boom.location

import android.util.Log

/**
 * Writes this text to the log at error level under the given tag: LocationHelper's trace lines.
 */
internal fun String.e(tag: String = "LocationHelper") {
    Log.e(tag, this)
}
