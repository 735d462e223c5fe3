/*
 * Names the Bundle keys that carry data with player events, grouped by event kind in nested
 * interfaces whose companion objects hold the constants. A key only has to be unique within the
 * bundle of one event. Info and Error reuse the same "what" and "extra" strings.
 */
package com.norrirel.videoplayer.event_api

/**
 * 播发器组件传递事件
 *
 */
interface PlayerEventBundleKey {

    /**
     * 当前播放信息
     */
    interface Info {
        companion object {

            /**
             * Same value as Error.ERROR_WHAT, so a bundle read with either constant yields the
             * same entry.
             */
            const val INFO_WHAT = "what"

            const val INFO_EXTRA = "extra"

            const val INFO_NO_WIFI = "no_wifi"

            const val INFO_PAUSE_BY_USER = "pause_by_user"

            const val INFO_RESTORE_POSITION = "restore_position"

            /**
             * The stored string is "player_rate", which differs from the constant's name.
             */
            const val INFO_PLAY_RATE = "player_rate"

            const val INFO_UPDATE_VOLUME = "key_update_volume"
        }
    }

    /**
     * 错误
     */
    interface Error {
        companion object {
            const val ERROR_WHAT = "what"

            const val ERROR_EXTRA = "extra"
        }
    }

    /**
     * buffer状态
     */
    interface Buffering {
        companion object {
            const val BUFFERING_PERCENT = "percent"
        }
    }



    interface OnTrackChanged {
        companion object {
            const val ERROR_INFO = "error_info"

            const val TRACK_INFO = "track_info"
        }
    }

    /**
     * 状态切换
     */
    interface StateChanged {
        companion object {
            /**
             * 原状态
             */
            const val OLD_STATE = "old_state"
            /**
             * 新状态
             */
            const val NEW_STATE = "new_state"
        }
    }

    /**
     * configuration
     */
    interface OnConfigurationChanged {
        companion object {
            const val NEW_CONFIG = "new_config"
        }
    }

    /**
     * screen
     */
    interface ScreenChanged {
        companion object {
            const val OLD_TYPE = "old_type"
            const val NEW_TYPE = "new_type"
        }
    }

    /**
     * 参考系统 MediaPlayer OnInfoListener
     */
    interface MediaOther {
        companion object {
            const val VOLUME_UP = "volume_up"
        }
    }
}
