/*
 * A single-method contract: an implementer answers whether it intercepts touch events.
 */
package com.norrirel.videoplayer.gesture

interface GestureInterceptor {
    fun interceptTouchEvent(): Boolean
}
