package com.zalbemex.ping.uikit.emoji

import android.text.TextUtils
import app.util.JsonUtils
import com.alibaba.fastjson.JSON
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage

object EmojiStorage {

    /**
     * Stored as one JSON array string under the key recent_emoji_list.
     */
    fun saveRecentEmojis(emojiList: List<String>) {
        val str = JSON.toJSONString(emojiList)
        DiablobaseLocalStorage.getInstance().put("recent_emoji_list", str)
    }

    /**
     * Returns an empty mutable list when nothing is stored or parsing yields null.
     */
    fun loadRecentEmojis(): MutableList<String> {
        val str = DiablobaseLocalStorage.getInstance().getString("recent_emoji_list", "")
        if (TextUtils.isEmpty(str)) {
            return mutableListOf()
        }
        return JsonUtils.parseList(str, String::class.java) ?: mutableListOf()
    }
}
