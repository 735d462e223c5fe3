/*
 * Provides the shared behaviour of the player's control bar. It turns player events into calls to
 * overridable hooks such as setControllerState, onProgressUpdate and onPauseStateChanged, and
 * subclasses fill those hooks in to draw the bar. All timing runs through one ControllerHandler: a
 * progress loop re-posts itself every second, and delayed messages hide the bar or the lock after
 * five seconds. Between onAttach and onDetach the cover also listens to the group's shared value
 * store, so other covers can switch the progress timer and report when a status layer is covering
 * the player. Subclasses that override onPlayerEvent, onPrivateEvent or onAttach must call super,
 * or these paths stop.
 */
package com.norrirel.videoplayer.cover

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import androidx.annotation.CallSuper
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.cover.base.BaseCover
import touch.gesture.GestureCallback
import gesture.ReceiverGroup
import logging.Logger
import java.lang.ref.WeakReference

/**
 * 播放控制器基类
 */
abstract class BaseVideoControllerCover constructor(
    context: Context,
) : BaseCover(context), GestureCallback {
    /**
     * When true, start and pause events skip setControllerState, so playback changes do not pop up
     * the control bar.
     */
    var isLocked = false
    /**
     * Created on first use. Every timer below posts to this one handler, so removing a message
     * code cancels every pending message with that code.
     */
    private val mMsgHandler by lazy { ControllerHandler(this) }
    private var bufferPercent = 0
    //视频旋转角度
    var videoRotation = 0
        /**
         * Only the rotation info event writes it, so readers get the last extra seen, or 0 until
         * then.
         */
        private set

    /**
     * Changed through the shared key data_timer_update_enable; the listener below compares against
     * it so that a repeated value does nothing.
     */
    var isTimerUpdateEnabled = true

    override fun onReceiverEvent(event: String, bundle: Bundle?) {}

    /**
     * 请注意不要在这个方法内改变isHide变量的值
     *
     * @param isAnim   显示是否需要动画
     * @param autoHide 是否需要延迟自动隐藏
     */
    protected open fun setControllerState(
        isShowPlayerControlBar: Boolean,
        isAnim: Boolean = true,
        autoHide: Boolean = true
    ) {
    }

    protected open fun updateLockState(visible: Boolean, locked: Boolean) {}

    open fun toggleController(autoHide: Boolean = true) {}

    //播控挂件是否已隐藏
    var isHidden = true

    /**
     * 请注意**不要**在这个方法内改变isHide变量的值
     */
    protected open fun onTracksReady(trackInfoList: List<TrackInfo>?, currentTrackInfo: TrackInfo?) {}

    /**
     * 播放暂停态发生变化
     */
    protected open fun onPauseStateChanged(state: Boolean) {}

    protected open fun onPlayRateChanged(currentRate: Float) {}

    /**
     * 播放进度更新
     *
     * @param duration 总时长
     */
    protected open fun onProgressUpdate(position: Long, duration: Long) {
    }

    @CallSuper
    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        Logger.log("BaseVideoControllerCover onPlayerEvent $event")
        // Start shows the bar with auto-hide, while pause shows it with autoHide false so it stays
        // up while paused; error and complete both stop the progress loop.
        when (event) {
            "event_on_start" -> {
                onPauseStateChanged(false)
                startProgressUpdate()
                if (!isLocked) {
                    setControllerState(true, true, true)
                }
            }

            "event_on_pause" -> {
                onPauseStateChanged(true)
                stopProgressUpdate()
                if (!isLocked) {
                    setControllerState(true, true, false)
                }
            }

            "event_on_buffering_update" -> {
                // A missing key reads as 0; only a null bundle keeps the previous percent.
                bufferPercent = bundle?.getInt("percent", 0) ?: bufferPercent
            }

            "event_on_error" -> {
                onPauseStateChanged(true)
                stopProgressUpdate()
            }

            "event_on_complete" -> {
                onPauseStateChanged(true)
                //播放完成时把进度置为总时长
                onProgressUpdate(player?.duration ?: 0, player?.duration ?: 0)
                stopProgressUpdate()
            }

            "event_on_seek_complete" -> {
                // Pushes the position right away instead of waiting up to a second for the next
                // tick of the loop.
                onProgressUpdate(player?.currentPosition ?: 0, player?.duration ?: 0)
            }

            "event_on_info" -> {
                // what and extra are null when there is no bundle, and a null what matches neither
                // branch.
                val what = bundle?.getInt("what")
                val extra = bundle?.getInt("extra")
                Logger.log("BaseVideoControllerCover onPlayerEvent what = $what extra = $extra")
                when (what) {
                    //开始渲染画面
                    3 -> {
                        Logger.log("BaseVideoControllerCover onPlayerEvent IInnerMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START ")
                        onTracksReady(player?.mediaInfo?.trackInfos, player?.currentTrackInfo)
                        onPlayRateChanged(player?.playRate ?: 1.0f)
                        Logger.log("BaseVideoControllerCover ${player!!.videoWidth} <> ${player!!.videoHeight} ")
                        // The loop may already be running from the start event; this guard avoids
                        // posting a second immediate tick.
                        if (!mMsgHandler.isProgressUpdating) {
                            startProgressUpdate()
                        }
                    }

                    //extra为旋转角度
                    903 ->
                        if (extra != null) {
                            videoRotation = extra
                        }
                }
            }

            "event_on_play_rate_change" ->
                onPlayRateChanged(bundle?.getFloat("player_rate") ?: 1f)

            "event_on_screen_change" -> {
                dispatchScreenChange()
            }

            "event_on_track_changed_start" ->
                onTrackChangeStart(bundle?.getParcelable("track_info"))

            "event_on_track_changed_fail" ->
                onTrackChangeFail(bundle?.getParcelable("track_info"))

            "event_on_track_changed_success" ->
                onTrackChangeSuccess(bundle?.getParcelable("track_info"))
        }
    }

    protected open fun onTrackChangeStart(trackInfo: TrackInfo?) {}

    protected open fun onTrackChangeSuccess(trackInfo: TrackInfo?) {}

    protected open fun onTrackChangeFail(trackInfo: TrackInfo?) {}

    @CallSuper
    override fun onPrivateEvent(eventCode: String, bundle: Bundle?): Bundle? {
        // Handles only seek updates that carry a bundle. For example, key_new_position 30000 and
        // key_total_duration 120000 move the shown progress to 30000 of 120000, then show the bar
        // without animation and without auto-hide. Returns null for every event code.
        if (eventCode == "cover_event_update_seek" && bundle != null) {
            val newPosition = bundle.getLong("key_new_position")
            val totalDuration = bundle.getLong("key_total_duration")
            Logger.log("BaseVideoControllerCoveronPrivateEvent COVER_EVENT_UPDATE_SEEK ${newPosition} <> ${totalDuration}")
            onProgressUpdate(newPosition, totalDuration)
            setControllerState(true, false, false)
        }
        return null
    }

    override fun onDown(event: MotionEvent) {}

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ) {
    }

    override fun onLongPress(event: MotionEvent) {}

    override fun onSingleTapConfirmed(event: MotionEvent) {}

    override fun onDoubleTap(event: MotionEvent) {}

    /**
     * Restarts the five-second hide countdown after a gesture, but only while playing, so a paused
     * player keeps its bar.
     */
    override fun onGestureEnd() {
        if (player?.isPlaying == true) {
            delayHideController()
        }
    }

    /**
     * Only these events reach onPlayerEvent. event_on_prepared and event_on_stop are subscribed
     * but have no branch here, so only an overriding subclass acts on them.
     */
    override fun onObserverEvents(): HashSet<String> {
        return hashSetOf(
            "event_on_start",
            "event_on_pause",
            "event_on_prepared",
            "event_on_buffering_update",
            "event_on_error",
            "event_on_complete",
            "event_on_seek_complete",
            "event_on_stop",
            "event_on_screen_change",
            "event_on_info",
            "event_on_track_changed_start",
            "event_on_track_changed_fail",
            "event_on_track_changed_success"
        )
    }

    @CallSuper
    override fun onAttach() {
        // Registration here is paired with removal in onDetach, so the store stops calling a
        // detached cover.
        super.onAttach()
        groupValue?.registerListener(valueUpdateListener)
    }

    override fun onDetach() {
        super.onDetach()
        groupValue?.unregisterListener(valueUpdateListener)
    }

    /**
     * 显示或隐藏handler
     */
    class ControllerHandler(videoControllerCover: BaseVideoControllerCover) : Handler() {
        /**
         * Held weakly so queued messages do not keep the cover alive. Once the cover is gone, the
         * cover calls are skipped, but the stop branch still clears the flag.
         */
        private val coverRef = WeakReference(videoControllerCover)
        var isProgressUpdating: Boolean = false
            private set

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val cover = coverRef.get()
            when (msg.what) {
                HANDLER_KEY_DELAY_HIDE -> cover?.setControllerState(false, autoHide = true)

                HANDLER_KEY_UPDATE_PROGRESS -> {
                    // Set on every tick. Only the stop message clears it, so it stays true between
                    // ticks.
                    isProgressUpdating = true
                    // Reads position and duration fresh on each tick, using 0 for a null player,
                    // then re-posts through scheduleProgressUpdate, so ticks repeat every second
                    // until stopped.
                    cover?.onProgressUpdate(
                        cover.player?.currentPosition ?: 0,
                        cover.player?.duration ?: 0,
                    )
                    //循环更新
                    cover?.scheduleProgressUpdate()
                }

                HANDLER_KEY_STOP_UPDATE_PROGRESS -> {
                    isProgressUpdating = false
                    // Drops the already-posted next tick. Because stop itself goes through the
                    // queue, a tick queued before it still runs once, and the delayed tick it
                    // posts is removed here.
                    removeMessages(HANDLER_KEY_UPDATE_PROGRESS)
                }

                // Hides the lock control but passes the current lock state through unchanged.
                HANDLER_KEY_UNLOCK_DELAY_HIDE -> cover?.updateLockState(false, cover.isLocked)
            }
        }
    }

    open fun onTinyScreen() {}

    open fun onFullScreen() {}

    open fun onNormalScreen() {}
    protected fun dispatchScreenChange() {
        // Screen types 0, 1 and 2 map to the normal, full and tiny hooks; any other value calls no
        // hook. Requires a non-null player.
        when (player!!.getScreenType()) {
            0 -> onNormalScreen()

            1 -> onFullScreen()

            2 -> onTinyScreen()
        }
    }

    fun isScreenFullOrTiny(): Boolean {
        // A null player gives null here, so both checks report false.
        val screenType = player?.getScreenType()
        return screenType == 1
                || screenType == 2
    }

    fun isFullScreen(): Boolean {
        return player?.getScreenType() == 1
    }

    private val valueUpdateListener: ReceiverGroup.ReceiverDataHandler =
        object : ReceiverGroup.ReceiverDataHandler {
            override fun onDataReceived(key: String?, value: Any?) {
                when (key) {
                    "data_timer_update_enable" -> {
                        // Non-Boolean values are ignored. Enabling resumes ticks after one
                        // interval rather than at once, and disabling sends the stop message.
                        if (value is Boolean) {
                            Logger.log("BaseVideoControllerCover onValueUpdate DATA_KEY_TIMER_UPDATE_ENABLE $value")
                            if (isTimerUpdateEnabled == value) {
                                return
                            }
                            isTimerUpdateEnabled = value
                            if (value) {
                                scheduleProgressUpdate()
                            } else {
                                stopProgressUpdate()
                            }
                        }
                    }

                    "data_key_state_show" -> {
                        if (value is Boolean) {
                            Logger.log("BaseVideoControllerCover onValueUpdate DATA_KEY_STATE_SHOW $value")
                            // A true value, meaning a status layer is shown, hides the control bar
                            // with the default animation and auto-hide flags; false only updates
                            // isHidden.
                            if (value) {
                                setControllerState(false)
                            }
                            isHidden = !value
                        }
                    }
                }
            }

            // Names the same two keys that onDataReceived handles.
            override fun filterKeys(): Array<String> {
                return arrayOf(
                    "data_timer_update_enable",
                    "data_key_state_show",
                )
            }
        }

    /**
     * Writes to the shared store, which reaches any cover whose listener filters on this key,
     * including this one for the two keys above.
     */
    protected fun updateData(key: String, value: Any) {
        groupValue?.putValue(key, value)
    }

    protected fun cancelHideTimer() {
        mMsgHandler.removeMessages(HANDLER_KEY_DELAY_HIDE)
    }

    /**
     * Cancelling first means each call restarts the full 5000 ms countdown instead of stacking
     * several hides.
     */
    protected fun delayHideController() {
        cancelHideTimer()
        mMsgHandler.sendEmptyMessageDelayed(HANDLER_KEY_DELAY_HIDE, DELAY_HIDE_MILLS.toLong())
    }

    protected  fun cancelLockHide() {
        mMsgHandler.removeMessages(HANDLER_KEY_UNLOCK_DELAY_HIDE)
    }

    protected fun delayHideLock() {
        // Same restart rule as delayHideController, applied to the lock control.
        cancelLockHide()
        mMsgHandler.sendEmptyMessageDelayed(
            HANDLER_KEY_UNLOCK_DELAY_HIDE,
            DELAY_HIDE_MILLS.toLong()
        )
    }

    fun stopProgressUpdate() {
        // Queued rather than run at once, so the flag and pending ticks are cleared only when the
        // handler reaches this message.
        mMsgHandler.sendEmptyMessage(HANDLER_KEY_STOP_UPDATE_PROGRESS)
    }

    private fun startProgressUpdate() {
        // Posts an immediate tick without removing pending ones; the tick's reschedule then
        // collapses them into one.
        mMsgHandler.sendEmptyMessage(HANDLER_KEY_UPDATE_PROGRESS)
    }

    fun scheduleProgressUpdate() {
        // Removing first keeps at most one delayed tick pending, so calling this repeatedly never
        // speeds the loop up.
        mMsgHandler.removeMessages(HANDLER_KEY_UPDATE_PROGRESS)
        mMsgHandler.sendEmptyMessageDelayed(
            HANDLER_KEY_UPDATE_PROGRESS,
            UPDATE_PROGRESS_INTERVAL_MILLIS.toLong()
        )
    }

    companion object {
        /**
         * Message codes must stay distinct, since removeMessages cancels by code.
         */
        private const val HANDLER_KEY_DELAY_HIDE = 101
        private const val HANDLER_KEY_UPDATE_PROGRESS = 102
        private const val HANDLER_KEY_STOP_UPDATE_PROGRESS = 103
        private const val HANDLER_KEY_UNLOCK_DELAY_HIDE = 104

        //播控挂件显示后多少毫秒自动隐藏
        private const val DELAY_HIDE_MILLS = 5 * 1000

        /**
         * Progress refresh period: 1000 ms between ticks.
         */
        private const val UPDATE_PROGRESS_INTERVAL_MILLIS = 1 * 1000
    }
}
