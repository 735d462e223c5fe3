/*
 * Receives gestures forwarded by TouchGestureListener, plus an end signal on finger lift or on any
 * multi-pointer event.
 */
package touch.gesture

import android.view.MotionEvent

interface GestureCallback {
    fun onGestureEnd()
    fun onDoubleTap(event: MotionEvent)
    fun onLongPress(event: MotionEvent)
    fun onScroll(event1: MotionEvent, event2: MotionEvent, distanceX: Float, distanceY: Float)
    fun onDown(event: MotionEvent)
    fun onSingleTapConfirmed(event: MotionEvent)
}
