/*
 * Mutable holder for one emoji: its name, a start and end index that both default to -1, and an
 * optional bitmap.
 */
package com.zalbemex.ping.uikit.emoji

import android.graphics.Bitmap

class EmojiItem {
    var name: String = ""
    var start: Int = -1
    var end: Int = -1
    var bitmap: Bitmap? = null
}
