/*
 * Saves the recent-emoji list as one JSON string under a single local-storage key, and loading
 * parses that string back into a list.
 */
package com.zalbemex.ping.uikit.emoji

import android.text.TextUtils
import app.util.JsonUtils
import com.alibaba.fastjson.JSON
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage

object EmojiStorage {

    fun saveRecentEmojis(emojiList: List<String>) {
        val json = JSON.toJSONString(emojiList)
        DiablobaseLocalStorage.getInstance().put("recent_emoji_list", json)
    }

    fun loadRecentEmojis(): MutableList<String> {
        val json = DiablobaseLocalStorage.getInstance().getString("recent_emoji_list", "")
        // An absent or empty stored value gives a new empty list, and so does a parse that returns
        // null, so callers always get a list they can add to.
        if (TextUtils.isEmpty(json)) {
            return mutableListOf()
        }
        return JsonUtils.parseList(json, String::class.java) ?: mutableListOf()
    }
}
