/*
 * Feeds every touch event into a GestureDetector driven by a GestureHandler, and signals the
 * handler that a gesture ended when a finger lifts or a second pointer is down. The setters only
 * forward flags to the handler.
 */
package com.norrirel.videoplayer.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class ContainerTouchManager(val context: Context, private val gestureHandler: GestureHandler) {

    private val mGestureDetector = GestureDetector(context, gestureHandler)

    fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs before the detector sees the event, so onGestureEnd comes ahead of any
        // callback for the same event.
        if (event.action == MotionEvent.ACTION_UP || event.pointerCount > 1) {
            gestureHandler.onGestureEnd(event)
        }
        return mGestureDetector.onTouchEvent(event)
    }

    fun setGestureEnable(enable: Boolean) {
        gestureHandler.setGestureEnable(enable)
    }

    fun setGestureScrollEnable(enable: Boolean) {
        gestureHandler.setGestureScrollEnable(enable)
    }
}
