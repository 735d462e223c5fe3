/*
 * Defines string keys for network-state and volume-change values carried with events.
 */
package com.norrirel.videoplayer.constant

object EventKey {
    /**
     * 是否是移动网
     */
    const val KEY_NETWORK_STATE = "network_state"

    /**
     * 音量变化的百分比
     */
    const val KEY_VOLUME_STATE = "volume_state"
}
