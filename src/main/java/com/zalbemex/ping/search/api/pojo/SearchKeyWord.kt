/*
 * Holds one search request: its text, how the word was chosen and which screen started the search,
 * and can be passed along as Serializable.
 */
package com.zalbemex.ping.search.api.pojo

import java.io.Serializable

/**
 * keyWord may stay null and the type defaults to keyboard entry, but scene has no default and must
 * always be given.
 */
class SearchKeyWord(
    var keyWord: String? = null,
    var keyWordType: String = TYPE_KEYBOARD,
    var scene: Int
) : Serializable {

    /**
     * keyWordType and scene are plain values; nothing here checks that callers use only these
     * constants.
     */
    companion object {

        /**
         * 普通默认
         */
        const val TYPE_KEYBOARD = "keyboard"

        /**
         * 历史记录
         */
        const val TYPE_HISTORY = "history"

        /**
         * 推荐词
         */
        const val TYPE_ASSOCIATE = "associate"

        /**
         * 热搜词
         */
        const val TYPE_HOT_SEARCH = "hot_search"

        /**
         * 广告词
         */
        const val TYPE_AD = "ad"

        /**
         * 场景-首页
         */
        const val SCENE_HOME = 1

        /**
         * 场景-社区tab
         */
        const val SCENE_TOPIC_TAB = 2

        /**
         * 场景-加速tab
         */
        const val SCENE_SPEED_TAB = 3

        /**
         * 场景-游戏tab
         */
        const val SCENE_GAME_TAB = 4

        /**
         * 场景-话题详情
         */
        const val SCENE_TOPIC_DETAILS = 5
    }
}
