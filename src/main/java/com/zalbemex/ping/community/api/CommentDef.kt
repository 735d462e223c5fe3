/*
 * Defines comment constants: integer codes for where a comment was made and string keys naming
 * comment notifications, all compile-time constants in companion objects of nested interfaces.
 */
package com.zalbemex.ping.community.api

interface CommentDef {

    interface CommentFrom {
        companion object {
            /**
             * 主端的评论
             */
            const val MAIN_END_TAB = 1
            /**
             * 侧滑面板的评论
             */
            const val SLIDE_PANEL_TAB = 2
        }
    }

    /**
     * Each of the seven key strings is distinct, so no two notifications share a name.
     */
    interface NotificationKey {

        companion object {

            const val SET_TOP_COMMENT = "set_top_comment"

            const val SHOW_COMMENT_INPUT = "show_comment_input"

            const val COMMENT_PRAISE = "comment_praise"

            const val COMMENT_PUBLISH_RESULT = "comment_publish_result"

            const val COMMENT_DELETE_RESULT = "comment_delete_result"

            const val UPDATE_COMMENT_COUNT = "update_comment_count"

            const val SHOW_REPLY_LIST = "show_reply_list"
        }
    }
}
