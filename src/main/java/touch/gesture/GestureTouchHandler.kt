/*
 * Feeds touch events to a GestureDetector driven by the given TouchGestureListener and passes the
 * enable toggles through to it.
 */
package touch.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class GestureTouchHandler(val context: Context, val gestureHandler: TouchGestureListener) {
    private val gestureDetector = GestureDetector(context, gestureHandler)

    fun handleTouchEvent(event: MotionEvent): Boolean {
        // The end signal comes before detection and fires on every multi-pointer event, so it can
        // repeat many times during one pinch.
        if (event.action == MotionEvent.ACTION_UP || event.pointerCount > 1) {
            gestureHandler.notifyGestureEnd(event)
        }
        return gestureDetector.onTouchEvent(event)
    }

    fun setTouchEnabled(enable: Boolean) {
        gestureHandler.setTouchEnabled(enable)
    }

    fun setScrollEnabled(enable: Boolean) {
        gestureHandler.setScrollEnabled(enable)
    }
}
