/*
 * Callbacks that GestureHandler forwards to, with non-null events only, plus onGestureEnd when a
 * touch lifts or goes multi-pointer.
 */
package com.norrirel.videoplayer.gesture

import android.view.MotionEvent

interface OnGestureListener {
    fun onDown(event: MotionEvent)
    fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float)
    fun onSingleTapConfirmed(event: MotionEvent)
    fun onLongPress(event: MotionEvent)
    fun onDoubleTap(event: MotionEvent)
    fun onGestureEnd()
}
