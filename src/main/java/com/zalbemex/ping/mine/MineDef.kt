/*
 * Constants for the profile page: tab type codes, plus the notification keys used to refresh tab
 * counts, icons and each tab's content.
 */
package com.zalbemex.ping.mine

interface MineDef {

    /**
     * 个人中心 tab type
     */
    interface SceneType {
        /**
         * MineStatHelper.statTabClick matches the literals 0 and 1 rather than these constants, so
         * renumbering them here would not change what it logs.
         */
        companion object {
            /**
             * 动态
             */
            const val TYPE_DYNAMIC: Int = 0

            /**
             * 赞
             */
            const val TYPE_PRAISE: Int = 1

            /**
             * 游戏
             */
            const val TYPE_GAME: Int = 2
        }
    }

    /**
     * 个人中心通知事件 key
     */
    interface NotificationKey {
        companion object {
            const val REFRESH_MINE_TAB_COUNT: String = "refresh_mine_tab_count" // 刷新tab旁的数量
            const val REFRESH_MINE_TAB_ICON: String = "refresh_mine_tab_icon" // 刷新tab下的图标

            const val REFRESH_MINE_DYNAMIC: String = "refresh_mine_dynamic"     // 刷新动态tab
            const val REFRESH_MINE_PRAISE: String = "refresh_mine_praise"       // 刷新赞tab
            const val REFRESH_MINE_GAME: String = "refresh_mine_game"           // 刷新游戏tab

            const val FOLLOW_STATUS_CHANGE_RESULT = "mine_follow_status_change_result"
        }
    }
}
