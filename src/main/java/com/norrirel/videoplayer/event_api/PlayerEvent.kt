/*
 * Defines the string codes that player components send to signal playback events. They run from
 * prepare, start, pause, stop and complete through seek, buffering, rate, track, state and screen
 * changes. Each code is a distinct snake_case string, so a receiver can branch on it with a plain
 * equality check. The data for an event travels separately, under keys such as those in
 * PlayerEventBundleKey.
 */
package com.norrirel.videoplayer.event_api

/**
 * 播发器组件传递事件
 *
 */
interface PlayerEvent {
    /**
     * A companion object lets callers write PlayerEvent.EVENT_ON_START without implementing the
     * interface.
     */
    companion object {
        /**
         * 准备完成
         */
        const val EVENT_ON_PREPARED = "event_on_prepared"

        /**
         * 播放完成
         */
        const val EVENT_ON_COMPLETE = "event_on_complete"

        /**
         * 报错
         */
        const val EVENT_ON_ERROR = "event_on_error"

        /**
         * 播放器的信息，目前的播放信息
         */
        const val EVENT_ON_INFO = "event_on_info"

        /**
         * 开始播放视频
         */
        const val EVENT_ON_START = "event_on_start"

        /**
         * 暂停播放视频
         */
        const val EVENT_ON_PAUSE = "event_on_pause"

        /**
         * 停止播放视频
         */
        const val EVENT_ON_STOP = "event_on_stop"


        /**
         * seek完成
         */
        const val EVENT_ON_SEEK_COMPLETE = "event_on_seek_complete"

        /**
         * 缓冲区状态更新
         */
        const val EVENT_ON_BUFFERING_UPDATE = "event_on_buffering_update"

        /**
         * 播发速度改变
         */
        const val EVENT_ON_PLAY_RATE_CHANGE = "event_on_play_rate_change"

        const val EVENT_ON_CONFIGURATION_CHANGED = "event_on_configuration_changed"


        /**
         * 按照正在切换轨道轨道
         */
        const val EVENT_ON_TRACK_CHANGED_START = "event_on_track_changed_start"


        /**
         * 按照轨道失败
         */
        const val EVENT_ON_TRACK_CHANGED_FAIL = "event_on_track_changed_fail"


        /**
         * 按照轨道成功
         */
        const val EVENT_ON_TRACK_CHANGED_SUCCESS = "event_on_track_changed_success"

        /**
         * 状态发生改变
         */
        const val EVENT_ON_STATE_CHANGED = "event_on_state_changed"

        /**
         * PlayerEventBundleKey.ScreenChanged defines OLD_TYPE and NEW_TYPE keys named for this
         * change.
         */
        const val EVENT_ON_SCREEN_CHANGE = "event_on_screen_change"


        const val MEDIA_OTHER = "media_other"
    }
}
