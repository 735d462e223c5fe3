/*
 * Adapts GestureDetector callbacks onto an optional OnGestureListener. Taps, long presses and
 * double taps are always forwarded, while two flags limit the rest. mGestureEnable decides what
 * onDown returns, and mGestureScrollEnable gates scroll forwarding. Each override still calls the
 * SimpleOnGestureListener default, so the result reported back to the detector is unchanged,
 * except in onDown. onGestureEnd is not a detector callback: ContainerTouchManager calls it.
 */
package com.norrirel.videoplayer.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class GestureHandler(private var mOnGestureListener: OnGestureListener?) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Only read in onDown, where it becomes the detector's answer for the down event.
     */
    private var mGestureEnable = true
    /**
     * Only blocks forwarding to the listener; the super call and its return value still run.
     */
    private var mGestureScrollEnable = true

    fun setGestureEnable(enable: Boolean) {
        mGestureEnable = enable
    }

    fun setGestureScrollEnable(gestureScrollEnable: Boolean) {
        mGestureScrollEnable = gestureScrollEnable
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        mOnGestureListener?.onSingleTapConfirmed(e)
        return super.onSingleTapConfirmed(e)
    }

    override fun onLongPress(e: MotionEvent) {
        mOnGestureListener?.onLongPress(e)
        super.onLongPress(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        mOnGestureListener?.onDoubleTap(e)
        return super.onDoubleTap(e)
    }

    override fun onDown(e: MotionEvent): Boolean {
        mOnGestureListener?.onDown(e)
        // The listener gets onDown even while gestures are disabled; only the returned value
        // changes.
        return mGestureEnable
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // The SDK's first event is nullable (no down event seen); the listener takes only real ones.
        if (mGestureScrollEnable && e1 != null) {
            mOnGestureListener?.onScroll(e1, e2, distanceX, distanceY)
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    fun onGestureEnd(event: MotionEvent) {
        if (mOnGestureListener != null) {
            mOnGestureListener?.onGestureEnd()
        }
    }
}
