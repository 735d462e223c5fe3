/*
 * Adapts GestureDetector callbacks to an optional GestureCallback and forwards each event only
 * when a listener is set. touchEnabled decides whether onDown claims the gesture. scrollEnabled
 * only stops scroll forwarding. Both flags start true.
 */
package touch.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class TouchGestureListener(var listener: GestureCallback?) : GestureDetector.SimpleOnGestureListener() {

    private var touchEnabled = true
    private var scrollEnabled = true

    fun notifyGestureEnd(event: MotionEvent) {
        listener?.onGestureEnd()
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        listener?.onDoubleTap(event)
        return super.onDoubleTap(event)
    }

    override fun onDown(e: MotionEvent): Boolean {
        listener?.onDown(e)
        // Returning false makes the detector report ACTION_DOWN as unhandled, and handleTouchEvent
        // passes that result back to its caller.
        return touchEnabled
    }

    override fun onLongPress(event: MotionEvent) {
        listener?.onLongPress(event)
        super.onLongPress(event)
    }

    override fun onScroll(event1: MotionEvent, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (scrollEnabled) {
            listener?.onScroll(event1, event2, distanceX, distanceY)
        }
        // The superclass result is returned whether or not the scroll was forwarded.
        return super.onScroll(event1, event2, distanceX, distanceY)
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        listener?.onSingleTapConfirmed(event)
        return super.onSingleTapConfirmed(event)
    }

    fun setTouchEnabled(enable: Boolean) {
        touchEnabled = enable
    }

    fun setScrollEnabled(gestureScrollEnable: Boolean) {
        scrollEnabled = gestureScrollEnable
    }
}
