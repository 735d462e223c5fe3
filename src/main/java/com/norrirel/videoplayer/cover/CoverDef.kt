/*
 * Gathers string constants that name the cover layers and the private events they send each other.
 * Senders use them with notifyReceiverPrivateEvent; VideoStateCover, for example, addresses
 * COVER_CONTROLLER with COVER_EVENT_REQUEST_PAUSE_PLAY. UpdateSeekKey holds the bundle keys that
 * go with a seek update: the new position and the total duration in milliseconds.
 */
package com.norrirel.videoplayer.cover

/**
 * 交互层事件
 */
object CoverDef {

    /**
     * 播放器状态交互覆盖层，比如loading,重试播放等
     */
    const val COVER_STATE = "cover_state"

    /**
     * 接受手势识别
     */
    const val COVER_GESTURE = "cover_gesture"

    /**
     * 播放控制器
     */
    const val COVER_CONTROLLER = "cover_controller"

    /**
     * 该layer持有显示toast的方法
     */
    const val COVER_TOAST = "cover_toast"


    object CoverEvent {
        /**
         * 来自{@link #COVER_CONTROLLER}请求暂停播放
         */
        const val COVER_EVENT_REQUEST_PAUSE_PLAY: String = "cover_event_request_pause_play"

        /**
         * 来自{@link #COVER_GESTURE}，更新进度
         */
        const val COVER_EVENT_UPDATE_SEEK: String = "cover_event_update_seek"

        /**
         * Event names with no documented payload; receivers match them by string equality.
         */
        const val COVER_EVENT_NO_NETWORK: String = "cover_event_no_network" //无网络波动事件
        const val COVER_EVENT_MOBILE_NET_PLAY_REMIND: String = "cover_event_mobile_net_play_remind"


        /**
         * Bundle keys read together with COVER_EVENT_UPDATE_SEEK.
         */
        object UpdateSeekKey {
            /**
             * 新的播放位置
             */
            const val KEY_NEW_POSITION: String = "key_new_position"
            /**
             * 播放总长度(单位，毫秒)
             */
            const val KEY_TOTAL_DURATION: String = "key_total_duration"
        }


    }
}
