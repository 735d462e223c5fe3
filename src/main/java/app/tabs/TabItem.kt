/*
 * Holds a tab's name, id, drawable icon resource and optional timing values.
 */
package app.tabs

import androidx.annotation.DrawableRes

class TabItem(
    val tabName: String, val tabId: Int
) {
    class Stamp {
        var time: Long = 0
    }

    var timestamp: Long = 0
    var stamp: Stamp? = null

    @DrawableRes
    var iconRes = 0
}
