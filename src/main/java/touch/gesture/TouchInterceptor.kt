/*
 * Declares one no-argument method that returns a Boolean interception decision.
 */
package touch.gesture

interface TouchInterceptor {
    fun interceptTouchEvent(): Boolean
}
