/*
 * Extends the gesture cover to log brightness, volume and long-press speed-up gestures through
 * MetaLog. Vertical slides only store their latest percent, and onGestureEnd then logs at most one
 * brightness and one volume event before resetting the fields. A drag that fires many slide
 * callbacks is therefore logged once.
 */
package com.zalbemex.ping.ieuvideoplayer.cover

import android.content.Context

import com.norrirel.videoplayer.cover.VideoGestureCover
import com.r2.diablo.sdk.metalog.MetaLog

class BiubiuGestureCover(context: Context,val mLogMap: Map<String,String>?) : VideoGestureCover(context) {


    /**
     * Sentinel meaning no slide on that side since the last gesture end; any other stored value
     * causes a log.
     */
    private val INVALID = -100f
    private var mBrightnessPercent: Float = INVALID
    private var mVolumePercent: Float = INVALID

    override fun onLeftVerticalSlide(percent: Float) {
        super.onLeftVerticalSlide(percent)
        mBrightnessPercent = percent
    }

    // true when the player's screen type is 0
    private fun isFullScreenType(): Boolean {
        val player = mPlayer
        return player != null && player.screenType == 0
    }

    override fun onGestureEnd() {
        super.onGestureEnd()
        if (mBrightnessPercent != INVALID) {
            // Entries are copied into a fresh map and status is added to the copy, so mLogMap
            // itself is never changed; a null mLogMap sends only status.
            val map = HashMap<String, String>()
            mLogMap?.let {
                map.putAll(mLogMap)
            }
            // Screen type 0 is labelled "default", any other type "fullscreen".
            map["status"] = if (isFullScreenType()) "default" else "fullscreen"
            MetaLog.get().widgetClick("media", "video_brightness", map)
            mBrightnessPercent = INVALID
        }
        if (mVolumePercent != INVALID) {
            val map = HashMap<String, String>()
            mLogMap?.let {
                map.putAll(mLogMap)
            }
            map["status"] = if (isFullScreenType()) "default" else "fullscreen"
            MetaLog.get().widgetClick("media", "video_volume", map)
            mVolumePercent = INVALID
        }
    }

    override fun onRightVerticalSlide(percent: Float) {
        super.onRightVerticalSlide(percent)
        mVolumePercent = percent
    }

    /**
     * Logged on every long press, without waiting for the gesture to end.
     */
    override fun onLongPressPlayRate() {
        super.onLongPressPlayRate()
        val map = HashMap<String, String>()
        mLogMap?.let {
            map.putAll(mLogMap)
        }
        map["status"] = if (isFullScreenType()) "default" else "fullscreen"
        MetaLog.get().widgetClick("media", "video_speedup", map)
    }
}
