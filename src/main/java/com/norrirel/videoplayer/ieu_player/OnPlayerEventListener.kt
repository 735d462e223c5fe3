/*
 * Callback for named player events, with an optional Bundle payload that defaults to null.
 */
package com.norrirel.videoplayer.ieu_player

import android.os.Bundle

interface OnPlayerEventListener {
    /**
     * 业务event
     */
    fun onPlayerEvent(event: String?, data: Bundle? = null)
}
