/*
 * Debounces clicks: onClick passes a click to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME ms have passed since the last click passed on.
 */
package com.vellatia.commonlibrary.util

import android.view.View

/**
 * 防止快速点击
 *
 */

abstract class NoDoubleClickListener : View.OnClickListener {

    companion object {
        /**
         * Shared by every instance, so changing it affects all listeners.
         */
        var MIN_CLICK_DELAY_TIME = 500L
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A dropped click leaves lastClickTime unchanged. With 500 ms and a click accepted at
        // 1000, a click at 1400 is dropped and one at 1501 is accepted.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    protected abstract fun onNoDoubleClick(v: View)
}
