/*
 * Turns touch gestures on the player into seeking, window brightness changes, music-stream volume
 * changes and a temporary double-speed mode, and shows one tip panel for each. The gesture
 * callbacks (onDown, onScroll, onLongPress, onGestureEnd) pick which of the four panels to show by
 * hiding the others and pointing one shared show animator and one shared hide animator at the
 * chosen panel. Hiding is deferred through a main-looper WeakHandler message that starts the hide
 * animator, so each new adjustment first removes any pending hide message. onDown must run before
 * onScroll, because it sets the first-touch flags and the base volume. A horizontal slide only
 * previews a position; the seek is committed at gesture end and debounced by 300 ms.
 */
package com.norrirel.videoplayer.cover

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.norrirel.videoplayer.config.ThemeConfigure
import com.norrirel.videoplayer.cover.VideoGestureCover.Companion.GestureUIDef
import com.norrirel.videoplayer.cover.base.BaseCover
import com.norrirel.videoplayer.cover.util.BaseAnimatorListener
import com.norrirel.videoplayer.cover.util.DeviceUtil
import com.norrirel.videoplayer.cover.util.TimeUtil
import com.norrirel.videoplayer.cover.util.WeakHandler
import com.norrirel.videoplayer.cover.util.dp
import com.norrirel.videoplayer.cover.util.dpFloat
import com.norrirel.videoplayer.cover.util.gone
import com.norrirel.videoplayer.cover.util.isGone
import com.norrirel.videoplayer.cover.util.isVisible
import com.norrirel.videoplayer.cover.util.visible
import com.norrirel.videoplayer.cover.widget.IeuVideoTipsProgressView
import com.norrirel.videoplayer.event.IEventReceiverGroup
import com.norrirel.videoplayer.gesture.GestureInterceptor
import com.norrirel.videoplayer.gesture.OnGestureListener
import com.r2.diablo.arch.library.base.log.L
import kotlin.math.abs
import kotlin.math.min
import com.zalbemex.boom.R

/**
 * Open so that subclasses can override the long-press rate change and the three slide handlers;
 * the Handler.Callback interface lets mHandler deliver messages to handleMessage.
 */
open class VideoGestureCover(context: Context) : BaseCover(context), OnGestureListener, GestureInterceptor,
    Handler.Callback {

    companion object {
        private const val TAG = "VideoGestureCover"
        /**
         * These type codes are put into message.arg1 of hide messages, while handleMessage
         * dispatches only on message.what.
         */
        private const val TYPE_GESTURE_FAST_FORWARD = 0x01
        private const val TYPE_GESTURE_BRIGHTNESS = 0x02
        private const val TYPE_GESTURE_VOLUME = 0x03
        private const val TYPE_GESTURE_SPEED = 0x04
        // 手势结束同时隐藏控件时没有延迟的隐藏
        private const val GESTURE_HIDE_NOT_DELAY = 0L
        // 手势结束后延迟隐藏亮度、音量控件
        private const val GESTURE_HIDE_DELAY = 1000L
        /**
         * Message id for the deferred hide; it is removed before any panel is shown again, so a
         * stale hide cannot start on a newly targeted panel.
         */
        private const val MSG_HIDE_GESTURE_LAYOUT = 0x10000
        private const val LONG_PRESS_SPEED_RATE = 2f
        /**
         * Sentinel meaning no rate was saved; onGestureEnd restores the rate only when mOriginRate
         * differs from it.
         */
        private const val UNDEFINE_RATE = -1f

        /**
         * The width rates are multiplied by mPortraitScreenWidth in init, and the dp values are
         * converted to pixels with dpFloat there.
         */
        object GestureUIDef {
            // 竖直手势区域宽度占竖屏宽度的比例
            const val VERTICAL_WIDTH_RATE = 1 / 3F
            // 亮度调节满程所需滑动距离占竖屏宽度的比例
            const val COMPLETE_BRIGHTNESS_WIDTH_RATE = 1 / 3F
            // 音量调节满程所需滑动距离占竖屏宽度的比例
            const val COMPLETE_VOLUME_WIDTH_RATE = 0.5F
            // 横屏时两边边框的padding(单位：dp)
            const val LANDSCAPE_VERTICAL_PADDING = 20
            // 横屏，除去左右边框后的中间间隔距离(单位：dp)
            const val LANDSCAPE_VERTICAL_MIDDLE_SPACE_WIDTH = 250
            // 竖屏，除去左右边框后的中间间隔距离(单位：dp)
            const val PORTRAIT_VERTICAL_MIDDLE_SPACE_WIDTH = 44
        }
    }

    /**
     * Fetched in onReceiverAdd; until then volume reads fall back to 0 and mMaxVolume stays 0.
     */
    private var mAudioManager: AudioManager? = null

    /**
     * 最大音量.
     */
    private var mMaxVolume = 0
    /**
     * Stream volume captured in onDown. onRightVerticalSlide adds the slide delta to it, so the
     * volume is relative to the gesture start and does not accumulate per scroll event.
     */
    private var mVolume = 0
    /**
     * Window brightness captured on the first left slide of a gesture; -1 means not captured yet,
     * and onGestureEnd resets it to that.
     */
    private var mBrightness = -1f
    /**
     * Position the debounced seek runnable uses; a negative value makes the runnable do nothing.
     */
    private var mSeekProgress = -1L

    /**
     * 手势滑动新的进度.
     */
    private var mNewPosition = -1L
    /**
     * Current screen size in pixels, written by the layout listener in handleOrientationChanged;
     * both are 0 until that listener first runs.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * All three are derived from the shorter screen side. For a 1080 px side, a full brightness
     * swing takes 360 px of drag and a full volume swing takes 540 px.
     */
    private val mVerticalGestureWidth: Float
    private val mBrightnessMaxScroll: Float
    private val mVolumeMaxScroll    : Float

    private val mLandscapeVerticalPadding: Float
    private val mLandscapeVerticalMiddleSpaceWidth: Float
    private val mPortraitVerticalMiddleSpaceWidth: Float

    /**
     * The shorter of width and height, so that the scroll scales stay the same after rotation.
     */
    private val mPortraitScreenWidth: Int

    /**
     * Zones in which a vertical slide must begin to count; checkLeftAndRightGestureRange
     * recomputes them after each layout change.
     */
    private val mGestureLeftRectF = RectF()
    private val mGestureRightRectF = RectF()

    /**
     * Set by onDown so that the first onScroll of a gesture fixes the direction and side for the
     * rest of that gesture.
     */
    private var mFirstTouch: Boolean = false
    private var mHorizontalSlide: Boolean = false
    /**
     * Down point tested against the gesture rectangles; reset to -1 in onGestureEnd.
     */
    private var mFirstTouchX = -1f
    private var mFirstTouchY = -1f
    private var mRightVerticalSlide: Boolean = false
    /**
     * True when the normal volume animation is loaded into mVolumeAnimationView, so setAnimation
     * is called only when switching back from the muted animation.
     */
    private var mVolumeUp : Boolean = false
    /**
     * True while the muted animation runs; mVolumeMutedListener clears it when the animation ends.
     */
    private var mVolumeMutedPlaying: Boolean = false
    private var mLastSlideVolume = -1

    /**
     * When false, onScroll ignores every slide. The group value "data_key_gesture_enable" sets it,
     * and an info event whose "what" is 3 sets it back to true.
     */
    private var mGestureEnable = true

    /** tips提示框的上边距 */
    private val mTipsPortraitTopMargin: Int
    /**
     * Pixel values of 12 dp and 36 dp, chosen by setTipsTopMargin.
     */
    private val mTipsLandscapeTopMargin: Int

    /**
     * Filled by initViews; every use is null-safe, so calls made before initViews do nothing to
     * the views.
     */
    private var mGestureFastForwardLayout: View? = null
    private var mCurrentPositionTextView: TextView? = null
    private var mTotalPositionTextView: TextView? = null
    private var mGestureBrightnessLayout: View? = null
    private var mBrightnessAnimationView: LottieAnimationView? = null
    private var mBrightnessProgressView: IeuVideoTipsProgressView? = null
    private var mGestureVolumeLayout: View? = null
    private var mVolumeAnimationView: LottieAnimationView? = null
    private var mVolumeProgressView: IeuVideoTipsProgressView? = null
    private var mGestureSpeedLayout: View? = null
    private var mSpeedAnimationView: LottieAnimationView? = null
    private var mSpeedTipsTextView: TextView? = null

    /**
     * One show and one hide animator are shared by all four panels; their target is reassigned
     * before each start.
     */
    private var mGestureShowAnimation: ObjectAnimator? = null
    private var mGestureHideAnimation: ObjectAnimator? = null

    /** 是否处于长按倍速中 */
    private var mLongPress: Boolean = false
    /**
     * Play rate saved before a long press, restored in onGestureEnd.
     */
    private var mOriginRate = UNDEFINE_RATE

    /**
     * Clears the muted flag when the muted animation finishes, so a later slide to zero can play
     * it again. showVolumeView removes this listener before adding it, so it is registered at most
     * once.
     */
    private val mVolumeMutedListener = object : BaseAnimatorListener() {
        override fun onAnimationEnd(animation: Animator?) {
            mVolumeMutedPlaying = false
        }
    }

    /**
     * Runs on the main looper and delivers messages to handleMessage on this cover.
     */
    private var mHandler: WeakHandler = WeakHandler(Looper.getMainLooper(), this)

    init {
        // Every size-based field is fixed here from the screen metrics and density at construction
        // time.
        mPortraitScreenWidth = min(DeviceUtil.getScreenWidth(context), DeviceUtil.getScreenHeight(context))
        mVerticalGestureWidth = mPortraitScreenWidth * GestureUIDef.VERTICAL_WIDTH_RATE
        mBrightnessMaxScroll = mPortraitScreenWidth * GestureUIDef.COMPLETE_BRIGHTNESS_WIDTH_RATE
        mVolumeMaxScroll = mPortraitScreenWidth * GestureUIDef.COMPLETE_VOLUME_WIDTH_RATE
        mLandscapeVerticalPadding = dpFloat(GestureUIDef.LANDSCAPE_VERTICAL_PADDING, context)
        mLandscapeVerticalMiddleSpaceWidth = dpFloat(GestureUIDef.LANDSCAPE_VERTICAL_MIDDLE_SPACE_WIDTH, context)
        mPortraitVerticalMiddleSpaceWidth = dpFloat(GestureUIDef.PORTRAIT_VERTICAL_MIDDLE_SPACE_WIDTH, context)
        mTipsPortraitTopMargin = dp(12f, context)
        mTipsLandscapeTopMargin = dp(36f, context)
    }

    override fun onCreateCoverView(context: Context): View {
        // Inflated without a parent.
        return View.inflate(context, R.layout.ieu_player_video_gesture_cover, null)
    }

    override fun initViews(configure: ThemeConfigure?) {
        mGestureFastForwardLayout = findViewById(R.id.gestureFastForwardLayout)
        mCurrentPositionTextView = findViewById(R.id.currentPositionTextView)
        mTotalPositionTextView = findViewById(R.id.totalPositionTextView)
        mGestureBrightnessLayout = findViewById(R.id.gestureBrightnessLayout)
        mBrightnessAnimationView = findViewById(R.id.brightnessAnimationView)
        mBrightnessProgressView = findViewById(R.id.brightnessProgressView)
        mGestureVolumeLayout = findViewById(R.id.gestureVolumeLayout)
        mVolumeAnimationView = findViewById(R.id.volumeAnimationView)
        mVolumeProgressView = findViewById(R.id.volumeProgressView)
        mGestureSpeedLayout = findViewById(R.id.gestureSpeedLayout)
        mSpeedAnimationView = findViewById(R.id.speedAnimationView)
        mSpeedTipsTextView = findViewById(R.id.speedTipsTextView)

        // The show animator makes its current target visible as it starts, and makes it gone if
        // cancelled, so a panel interrupted while appearing ends up hidden.
        mGestureShowAnimation = (AnimatorInflater.loadAnimator(
                context,
                R.animator.ieu_player_anim_gesture_show) as ObjectAnimator).also {
            it.addListener(object : BaseAnimatorListener() {
                override fun onAnimationStart(animation: Animator?) {
                    (it.target as? View)?.visible()
                }
                override fun onAnimationCancel(animation: Animator?) {
                    (it.target as? View)?.gone()
                }
            })
        }
        // The hide animator leaves its target gone whether it ends or is cancelled. So when a
        // slide handler cancels it, the old target becomes gone, and the isGone check that follows
        // restarts the show animation on the new panel.
        mGestureHideAnimation = (AnimatorInflater.loadAnimator(context, R.animator.ieu_player_anim_gesture_hide)
            as ObjectAnimator).also {
            it.addListener(object : BaseAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    (it.target as? View)?.gone()
                }
                override fun onAnimationCancel(animation: Animator?) {
                    (it.target as? View)?.gone()
                }
            })
        }
    }

    override fun onObserverEvents(): HashSet<String> {
        // Only these player event names reach onPlayerEvent.
        return hashSetOf(
                "event_on_info",
                "media_other",
                "event_on_screen_change",
                "event_on_complete"
        )
    }

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        when(event) {
            "event_on_complete" -> {
                // At playback completion, unless the player loops, the gesture is ended so that
                // panels hide and any long-press rate is restored.
                if (mPlayer?.isLooping == false) {
                    onGestureEnd()
                }
            }
            "event_on_info" -> {
                // Re-enables gestures only when the info bundle's "what" equals 3.
                if (bundle?.getInt("what") == 3) {
                    mGestureEnable = true
                }
            }
            "media_other" -> {
                // A missing bundle or key gives an empty string, which matches no branch.
                val what = bundle?.getString("what", "") ?: ""
                when (what) {
                    "key_update_volume" -> {
                        // Steps one unit from the current stream volume and clamps the result to
                        // 0..mMaxVolume. For example, at 15 of a maximum of 15, "up" gives 16,
                        // which is clamped to 15.
                        val volumeUp = bundle?.getBoolean("volume_up")
                        // A missing "volume_up" flag returns from onPlayerEvent without any
                        // change.
                        if (null == volumeUp) return

                        var currentVolume = mAudioManager?.
                            getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                        currentVolume = if(volumeUp) currentVolume + 1 else currentVolume - 1
                        if(currentVolume > mMaxVolume){
                            currentVolume = mMaxVolume
                        }else if(currentVolume < 0){
                            currentVolume = 0
                        }
                        showVolumeView(currentVolume)

                        // Replaces any pending hide and schedules the volume panel to hide after
                        // 1000 ms. The target is set now, so the message hides the volume panel
                        // unless another call retargets the animator first.
                        mHandler.removeMessages(MSG_HIDE_GESTURE_LAYOUT)
                        mGestureHideAnimation?.target = mGestureVolumeLayout
                        val message = Message()
                        message.what = MSG_HIDE_GESTURE_LAYOUT
                        message.arg1 = TYPE_GESTURE_VOLUME
                        mHandler.sendMessageDelayed(message, GESTURE_HIDE_DELAY)
                    }
                }
            }
            "event_on_screen_change" -> {
                // Screen type 1 is passed as landscape and any non-zero type as full screen; with
                // no player, nothing is recomputed.
                val screenType = mPlayer?.screenType ?: return
                handleOrientationChanged(screenType == 1, screenType != 0)
            }
        }
    }

    override fun onReceiverEvent(event: String, bundle: Bundle?) {
    }

    override fun onReceiverAdd() {
        // Until this runs, mMaxVolume is 0 and volume changes have no audio manager to act on.
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        mMaxVolume = mAudioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
    }

    override fun onCoverAdded() {
        super.onCoverAdded()
        // Applies the layout for the current screen type, or for type 0 when there is no player.
        val screenType = mPlayer?.screenType ?: 0
        handleOrientationChanged(screenType == 1, screenType != 0)
    }

    override fun registerObservers() {
        super.registerObservers()
        // Listens only for the gesture-enable key; unregisterObservers removes the same listener.
        mGroupValue?.registerOnGroupValueUpdateListener(mOnGroupValueUpdateListener)
    }

    override fun unregisterObservers() {
        super.unregisterObservers()
        mGroupValue?.unregisterOnGroupValueUpdateListener(mOnGroupValueUpdateListener)
    }

    override fun onSingleTapConfirmed(event: MotionEvent) {
    }

    override fun onLongPress(event: MotionEvent) {
        // A long press does nothing unless the player is playing.
        if (mPlayer?.isPlaying != true) {
            return
        }

        L.d("$TAG onLongPress")
        mLongPress = true

        // Cancels both animators and any pending hide, hides the other three panels, then shows
        // the speed panel.
        mGestureShowAnimation?.cancel()
        mGestureHideAnimation?.cancel()
        mHandler.removeMessages(MSG_HIDE_GESTURE_LAYOUT)

        mGestureFastForwardLayout?.gone()
        mGestureBrightnessLayout?.gone()
        mGestureVolumeLayout?.gone()

        mGestureShowAnimation?.target = mGestureSpeedLayout
        mGestureShowAnimation?.start()

        if (mPlayer?.isPlaying == true) {
            onLongPressPlayRate()
        } else {
            mOriginRate = UNDEFINE_RATE
        }
    }

    open fun onLongPressPlayRate() {
        // Saves the current rate (1 when there is no player) and switches to double speed. It
        // tells other receivers about the change, with "gesture" as the extra, and plays the speed
        // animation.
        mOriginRate = mPlayer?.playRate ?: 1f
        mPlayer?.setPlayRate(LONG_PRESS_SPEED_RATE)
        mSpeedAnimationView?.playAnimation()
        notifyReceiverEvent(
            "event_on_play_rate_change",
            Bundle().apply {
                putFloat("player_rate", LONG_PRESS_SPEED_RATE)
                putString("extra", "gesture")
            }
        )
    }

    override fun onDoubleTap(event: MotionEvent) {
        // Toggles between pause and start based on the current playing state.
        mPlayer?.apply {
            if (isPlaying) {
                pause(true)
            } else {
                start()
            }
        }
    }

    override fun onDown(event: MotionEvent) {
        // Resets per-gesture state. The captured volume becomes the base for this gesture's
        // vertical volume slides and is clamped to be non-negative.
        mHorizontalSlide = false
        mFirstTouch = true
        mFirstTouchX = event.x
        mFirstTouchY = event.y
        mVolume = mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        if(mVolume < 0){
            mVolume = 0
        }
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) {
        if (!mGestureEnable) return

        // e1 is the down event, so deltaX and deltaY are totals since the touch began, while
        // distanceX and distanceY are only the latest step.
        val e1x = e1.x
        val e1y = e1.y
        val deltaX = e1x - e2.x
        val deltaY = e1y - e2.y
        val halfScreen = mWidth * 0.5F
        if(mFirstTouch){
            // The first step decides the whole gesture: horizontal when the x step is at least the
            // y step, and the right side when the down x is past half the screen width.
            mHorizontalSlide = abs(distanceX) >= abs(distanceY)
            mRightVerticalSlide = e1x > halfScreen
            mFirstTouch = false
        }

        if(mHorizontalSlide){
            // Passes the fraction of screen width dragged, positive to the right. For example, a
            // 250 px drag right on a 1000 px screen gives 0.25.
            onHorizontalSlide(-deltaX / mWidth)
        }else if(abs(deltaY) > mHeight){
            return
        }else {
            if (mRightVerticalSlide) {
                // Besides being on the right half, the down point must lie in the right rectangle,
                // so a slide starting in the middle space changes nothing.
                if (mFirstTouchX >= mGestureRightRectF.left &&
                    mFirstTouchX <= mGestureRightRectF.right &&
                    mFirstTouchY >= mGestureRightRectF.top &&
                    mFirstTouchY <= mGestureRightRectF.bottom) {
                    // deltaY is positive when the finger moves up, so an upward drag raises the
                    // volume. For example, a 270 px drag with a 540 px full scroll gives 0.5; the
                    // result is clamped to ±1.
                    var percent = deltaY / mVolumeMaxScroll
                    percent = when {
                        percent > 1 -> 1f
                        percent < -1 -> -1f
                        else -> percent
                    }
                    onRightVerticalSlide(percent)
                }
            } else {
                if (mFirstTouchX >= mGestureLeftRectF.left &&
                    mFirstTouchX <= mGestureLeftRectF.right &&
                    mFirstTouchY >= mGestureLeftRectF.top &&
                    mFirstTouchY <= mGestureLeftRectF.bottom){

                    // Same as for volume but with the brightness scroll, so a 180 px drag against
                    // 360 px gives 0.5.
                    var percent = deltaY / mBrightnessMaxScroll
                    percent = when {
                        percent > 1 -> 1f
                        percent < -1 -> -1f
                        else -> percent
                    }
                    onLeftVerticalSlide(percent)
                }
            }
        }
    }

    /***
     * 手势结束：隐藏当前显示的提示控件，恢复长按前的倍速，并提交拖动后的进度
     */
    override fun onGestureEnd() {
        L.d("$TAG onGestureEnd")

        // Pending hide messages are cleared first, so a later hide message can't fire against a
        // retargeted animator. A pending debounced seek is left to run.
        mHandler.removeMessages(MSG_HIDE_GESTURE_LAYOUT)
        val message = Message()

        // The first visible panel in the order fast-forward, brightness, volume, speed is chosen.
        // Fast-forward and speed hide at once, while brightness and volume hide after 1000 ms;
        // with no panel visible, no message is sent.
        val fastForwardVisible = mGestureFastForwardLayout?.isVisible ?: false
        val brightVisible = mGestureBrightnessLayout?.isVisible ?: false
        val volumeVisible = mGestureVolumeLayout?.isVisible ?: false
        val speedVisible = mGestureSpeedLayout?.isVisible ?: false
        val (targetView, gestureType, delay) = when {
            fastForwardVisible -> {
                Triple<View?, Int, Long>(
                    mGestureFastForwardLayout,
                    TYPE_GESTURE_FAST_FORWARD,
                    GESTURE_HIDE_NOT_DELAY
                )
            }
            brightVisible -> {
                Triple<View?, Int, Long>(
                    mGestureBrightnessLayout,
                    TYPE_GESTURE_BRIGHTNESS,
                    GESTURE_HIDE_DELAY
                )
            }
            volumeVisible -> {
                Triple<View?, Int, Long>(
                    mGestureVolumeLayout,
                    TYPE_GESTURE_VOLUME,
                    GESTURE_HIDE_DELAY
                )
            }
            speedVisible -> {
                Triple<View?, Int, Long>(
                    mGestureSpeedLayout,
                    TYPE_GESTURE_SPEED,
                    GESTURE_HIDE_NOT_DELAY
                )
            }
            else -> {
                Triple<View?, Int, Long>(
                    null,
                    0,
                    0L
                )
            }
        }

        // The target is assigned even when null, while the hide message is sent only for a real
        // panel.
        mGestureHideAnimation?.target = targetView
        message.what = MSG_HIDE_GESTURE_LAYOUT
        message.arg1 = gestureType
        if (targetView != null) {
            mHandler.sendMessageDelayed(message, delay)
        }

        mSpeedAnimationView?.cancelAnimation()

        // Clears the base values so that the next gesture captures them again.
        mVolume = -1
        mBrightness = -1f

        // Restores the saved rate only for a long press that actually saved one.
        if(mOriginRate != UNDEFINE_RATE && mLongPress){
            mPlayer?.setPlayRate(mOriginRate)
        }

        // Commits the previewed position only for a horizontal gesture, then marks it as used with
        // -1.
        if(mNewPosition >= 0 && mHorizontalSlide){
            sendSeekEvent(mNewPosition)
            mNewPosition = -1L
        }

        mHorizontalSlide = false
        mFirstTouchX = -1f
        mFirstTouchY = -1f
        mLongPress = false
    }

    override fun interceptTouchEvent(): Boolean {
        // Gestures are intercepted when the cover is locked, a state view is shown or the
        // controller panel is shown; missing keys count as false.
        val coverLock = mGroupValue?.get("data_key_cover_lock") as Boolean?
        val stateShow = mGroupValue?.get("data_key_state_show") as Boolean?
        val controllerPanelShow = mGroupValue?.get("data_key_panel_show") as Boolean?

        return coverLock == true || stateShow == true || controllerPanelShow == true
    }

    open fun onHorizontalSlide(percent: Float) {
        L.d("$TAG onHorizontalSlide")

        // With no duration (no player, or a duration of 0 or less), horizontal slides are ignored.
        val duration = mPlayer?.duration ?: 0L
        if (duration <= 0L) {
            return
        }

        mHorizontalSlide = true

        // 每次滑动最多改变总时长一半与剩余时长中较小者的进度
        val position = mPlayer?.currentPosition ?: 0L
        // The reach is the smaller of half the duration and the remaining time, and it is applied
        // in both directions. For example, with a 600 s duration at 500 s, the reach is 100 s, so
        // percent 0.25 gives 525 s and percent -0.25 gives 475 s.
        val toward = min(duration / 2, duration - position)
        val seekTime = (toward * percent).toLong()
        mNewPosition = position + seekTime
        // Clamps the previewed position to 0..duration.
        when {
            mNewPosition > duration -> {
                mNewPosition = duration
            }
            mNewPosition <= 0 -> {
                mNewPosition = 0L
            }
        }

        // Sends the preview to the controller cover and turns off timer updates; sendSeekEvent
        // turns them on again when the gesture ends.
        notifyReceiverPrivateEvent(
            "cover_controller",
            "cover_event_update_seek",
            Bundle().apply {
                putLong("key_new_position", mNewPosition)
                putLong("key_total_duration", duration)
            }
        )
        mGroupValue?.put("data_timer_update_enable", false)
        // Cancels any pending hide and hides the other panels, then shows the fast-forward panel
        // if it is not already visible.
        mHandler.removeMessages(MSG_HIDE_GESTURE_LAYOUT)
        mGestureBrightnessLayout?.gone()
        mGestureVolumeLayout?.gone()
        mGestureSpeedLayout?.gone()
        mGestureFastForwardLayout?.apply {
            mGestureHideAnimation?.cancel()
            mGestureShowAnimation?.target = this
            if (isGone) {
                mGestureShowAnimation?.start()
            }
        }
        showFastForwardProgressTime(mNewPosition, duration)
    }

    private fun showFastForwardProgressTime(newPosition: Long, duration: Long) {
        // Shows the previewed position and the formatted total duration in the fast-forward panel.
        mCurrentPositionTextView?.text = TimeUtil.getTimeSmartFormat(newPosition)
        mTotalPositionTextView?.text = context.resources.getString(
            R.string.ieu_player_txt_gesture_fast_forward,
            TimeUtil.getTimeSmartFormat(duration)
        )
    }

    /**
     * 手势上下滑动改变亮度，已判断好是在左边滑动.
     * @param percent
     */
    open fun onLeftVerticalSlide(percent: Float) {
        L.d("$TAG onLeftVerticalSlide")

        mHorizontalSlide = false

        // Brightness is changed only when the context is an Activity; otherwise the slide does
        // nothing.
        val activity = context as? Activity? ?: return
        // 根据窗口当前亮度和percent来确定亮度的增减
        if(mBrightness < 0){
            // Captured once per gesture. A stored value of 0 or less, which includes the negative
            // "no override" value of WindowManager.LayoutParams, starts from 0.5; values below
            // 0.01 start from 0.01.
            mBrightness = activity.window.attributes.screenBrightness
            if(mBrightness <= 0.00f){
                mBrightness = 0.5f
            }else if(mBrightness < 0.01f){
                mBrightness = 0.01f
            }
        }
        mHandler.removeMessages(MSG_HIDE_GESTURE_LAYOUT)
        mGestureVolumeLayout?.gone()
        mGestureFastForwardLayout?.gone()
        mGestureSpeedLayout?.gone()
        mGestureBrightnessLayout?.apply {
            mGestureHideAnimation?.cancel()
            mGestureShowAnimation?.target = this
            if (isGone) {
                mGestureShowAnimation?.start()
            }
        }

        val lpa = activity.window.attributes
        // The new brightness is the base plus percent, clamped to 0.01..1; the progress shows 0 at
        // the low clamp. For example, a base of 0.5 with percent 0.3 gives 0.8 and progress 80.
        lpa.screenBrightness = mBrightness + percent
        var i = (lpa.screenBrightness * 100).toInt()
        if(lpa.screenBrightness > 1){
            lpa.screenBrightness = 1f
            i = 100
        }else if(lpa.screenBrightness < 0.01f){
            lpa.screenBrightness = 0.01f
            i = 0
        }
        mBrightnessProgressView?.setProgress(i)
        mBrightnessAnimationView?.progress = lpa.screenBrightness
        // The window applies the brightness only when the attributes are assigned back.
        activity.window.attributes = lpa
    }

    /**
     * 手势上下滑动改变音量，已判断好是在右边滑动.
     * @param percent
     */
    open fun onRightVerticalSlide(percent: Float) {
        L.d("$TAG onRightVerticalSlide")

        mHorizontalSlide = false

        // The volume delta is truncated before being added to the gesture's base. For example,
        // with a maximum of 15, a base of 6 and percent 0.5, the result is 7 + 6 = 13, clamped to
        // 0..mMaxVolume.
        var index = (percent * mMaxVolume).toInt() + mVolume
        if (index > mMaxVolume) {
            index = mMaxVolume
        } else if (index < 0) {
            index = 0
        }
        showVolumeView(index)
    }

    private val mSeekEventRunnable = object : Runnable {
        override fun run() {
            // A negative progress means there is nothing to seek.
            if(mSeekProgress < 0) return
            mPlayer?.seekTo(mSeekProgress)
        }
    }

    private fun sendSeekEvent(progress: Long) {
        // Turns timer updates back on and debounces the seek: each call removes the pending
        // runnable and reposts it 300 ms later, so only the last position is sought.
        mGroupValue?.put("data_timer_update_enable", true)
        mSeekProgress = progress
        mHandler.removeCallbacks(mSeekEventRunnable)
        mHandler.postDelayed(mSeekEventRunnable, 300L)
    }

    private fun handleOrientationChanged(landscape: Boolean = false, fullScreen: Boolean = false) {
        // Reads the screen size after the next layout so the values match the new orientation. The
        // listener removes itself, so each call recomputes once.
        coverView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mWidth = DeviceUtil.getScreenWidth(context)
                mHeight = DeviceUtil.getScreenHeight(context)
                checkLeftAndRightGestureRange(landscape)
                setTipsTopMargin(fullScreen)

                coverView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun checkLeftAndRightGestureRange(landscape: Boolean) {
        // Landscape adds padding and uses the wider middle gap. For example, with width 1000 px, a
        // 100 px gap and no padding, the left zone spans 0..450 and the right zone 550..1000.
        val padding = if(landscape) mLandscapeVerticalPadding else 0f
        val space = if(landscape) mLandscapeVerticalMiddleSpaceWidth else mPortraitVerticalMiddleSpaceWidth;

        mGestureLeftRectF.left = padding
        mGestureLeftRectF.top = padding
        mGestureLeftRectF.bottom = mHeight - 2 * padding
        mGestureLeftRectF.right = (mWidth - space - 2 * padding) / 2

        mGestureRightRectF.left = padding + mGestureLeftRectF.width() + space
        mGestureRightRectF.top = padding
        mGestureRightRectF.bottom = mHeight - 2 * padding
        mGestureRightRectF.right = mWidth - padding
    }

    private fun showVolumeView(index: Int){
        // Sets the stream volume with no UI flags, then derives the display ratio.
        mAudioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            index,
            0
        )
        // For example, index 6 of max 15 gives ratio 0.4 and percent 40.
        val ratio = index * 1f / mMaxVolume.toFloat()
        val percent = (100 * ratio).toInt()

        // Cancels any pending hide and hides the other panels, then shows the volume panel if it
        // is gone.
        mHandler.removeMessages(MSG_HIDE_GESTURE_LAYOUT)
        mGestureBrightnessLayout?.gone()
        mGestureFastForwardLayout?.gone()
        mGestureSpeedLayout?.gone()
        mGestureVolumeLayout?.apply {
            mGestureHideAnimation?.cancel()
            mGestureShowAnimation?.target = this
            if (isGone) {
                mGestureShowAnimation?.start()
            }
        }
        mVolumeProgressView?.setProgress(percent)
        // At zero volume, the muted animation starts only when it is not already playing and this
        // value was not the last one shown.
        if (percent == 0) {
            if (mVolumeMutedPlaying) return
            if (mLastSlideVolume == percent) return
            mVolumeUp = false
            mVolumeMutedPlaying = true
            mVolumeAnimationView?.cancelAnimation()
            mVolumeAnimationView?.setAnimation("lottie/ieu_player_gesture_volume_muted.json")
            mVolumeAnimationView?.removeAnimatorListener(mVolumeMutedListener)
            mVolumeAnimationView?.addAnimatorListener(mVolumeMutedListener)
            mVolumeAnimationView?.playAnimation()
            mLastSlideVolume = index
        } else {
            // At a non-zero volume, any muted animation is stopped, the normal animation is loaded
            // only if it is not already loaded, and it is scrubbed to the ratio.
            if (mVolumeMutedPlaying) {
                mVolumeAnimationView?.cancelAnimation()
                mVolumeMutedPlaying = false
            }
            if (!mVolumeUp) {
                mVolumeAnimationView?.setAnimation("lottie/ieu_player_gesture_volume.json")
                mVolumeUp = true
            }
            mVolumeAnimationView?.progress = ratio
            mLastSlideVolume = index
        }
    }

    private fun setTipsTopMargin(landscape: Boolean) {
        // The same top margin is written into all four panels' layout params.
        val topMargin = if (landscape) mTipsLandscapeTopMargin else mTipsPortraitTopMargin
        (mGestureFastForwardLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
        (mGestureBrightnessLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
        (mGestureVolumeLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
        (mGestureSpeedLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_HIDE_GESTURE_LAYOUT -> {
                // Starts the hide animator on whichever target it has when the message arrives;
                // returning false reports that the message was not fully handled.
                mGestureHideAnimation?.start()
            }
        }
        return false
    }

    private val mOnGroupValueUpdateListener = object : IEventReceiverGroup.OnGroupValueUpdateListener {

        override fun filterKeys(): Array<String> {
            return arrayOf(
                "data_key_gesture_enable"
            )
        }

        override fun onValueUpdate(key: String?, value: Any?) {
            when (key) {
                "data_key_gesture_enable" -> {
                    // Values that are not Boolean leave the flag unchanged.
                    if (value is Boolean) {
                        mGestureEnable = value
                    }
                }
            }
        }
    }

}
