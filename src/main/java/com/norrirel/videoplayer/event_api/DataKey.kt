/*
 * Holds the string keys that player components use to pass data values to one another, grouped by
 * area: gesture, state, controller and timer.
 */
package com.norrirel.videoplayer.event_api

/**
 * 播发器组件传递数据键
 */
object DataKey {

    object Gesture {
        /**
         *  手势开关是否打开
         *
         */
        const val DATA_KEY_GESTURE_ENABLE = "data_key_gesture_enable"
    }

    object State {
        /**
         * 默认的状态切换的时候是否显示Controlling
         */
        const val DATA_KEY_STATE_SHOW = "data_key_state_show"
    }

    object Controller {
        /**
         * controller锁屏状态
         */
        const val DATA_KEY_COVER_LOCK = "data_key_cover_lock"
        const val DATA_KEY_PANEL_SHOW = "data_key_panel_show"
    }


    /**
     * 定时更新进度开关是否打开
     */
    object Timer {
        /**
         * Unlike the others, this value has no "key_" part, so always use the constant rather than
         * building the string.
         */
        const val DATA_KEY_TIMER_UPDATE_ENABLE = "data_timer_update_enable"
    }
}
