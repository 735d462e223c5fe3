/*
 * An abstract click listener that holds a shared 500 ms click interval, read-only from outside.
 */
package app.util

import android.view.View

abstract class ThrottleClickListener : View.OnClickListener {
    companion object ClickIntervalCompanion {
        var clickInterval: Long = 500L
            private set
    }
}
