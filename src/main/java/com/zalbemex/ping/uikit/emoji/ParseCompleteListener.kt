/*
 * EmojiPanelView passes one to EmojiManager.syncEmoji to redraw its grid when parsing finishes.
 */
package com.zalbemex.ping.uikit.emoji

interface ParseCompleteListener {
    fun parseComplete()
}
