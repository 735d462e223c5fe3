/*
 * Groups the string constants used across the post module by purpose: navigation parameters,
 * bundle keys, notification names and dynamic config keys. Each group sits in the companion object
 * of a nested interface, so it reads as PostDef.BundleKey.TOPIC and so on.
 */
package com.zalbemex.ping.post.api

interface PostDef {

    /**
     * Parameters carried by links that open a post's detail page.
     */
    interface Navigation {

        companion object {

            /**
             * 帖子详情跳转链接携带的参数：topComment
             */
            const val FROM_TOP_COMMENT = "topComment"
        }
    }

    /**
     * Keys for arguments put into a Bundle; TOPIC is used when opening the publish screen.
     */
    interface BundleKey {

        companion object {

            /**
             * 话题
             */
            const val TOPIC = "topic"

            /**
             * 评论tab
             */
            const val TAB_NAME_COMMENT = "comment"

            /**
             * 显示键盘
             */
            const val SHOW_KEY_BOARD = "showKeyboard"
        }
    }

    /**
     * Names of notifications sent when a post is amended, published, liked, shielded, deleted or
     * shared; a like has start, success and fail variants.
     */
    interface NotificationKey {

        companion object {

            /**
             * 帖子修改结果通知
             */
            const val POST_AMEND_RESULT = "post_amend_result"

            /**
             * 帖子发布完成通知
             */
            const val POST_PUBLISH_RESULT = "post_publish_result"

            /**
             * 帖子开始点赞
             */
            const val POST_LIKE_START = "post_like_start"

            /**
             * 帖子点赞完成成功通知
             */
            const val POST_LIKE_RESULT_SUCCESS = "post_like_result_success"

            /**
             * 帖子点赞完成失败通知
             */
            const val POST_LIKE_RESULT_FAIL = "post_like_result_fail"

            /**
             * 帖子屏蔽成功通知
             */
            const val POST_SHIELD_SUCCESS = "post_shield_success"

            /**
             * 帖子删除成功通知
             */
            const val POST_DELETE_SUCCESS = "post_delete_success"

            /**
             * 帖子分享成功通知
             */
            const val POST_SHARE_SUCCESS = "post_share_success"
        }
    }

    /**
     * Keys looked up in the dynamic config center; SOCIAL_FEED_TIME_HIDDEN is read by
     * PostDynamicUtils.
     */
    interface DynamicConfigKey {

        companion object {

            /**
             * 帖子视频清晰度配置
             */
            const val POST_VIDEO_DEFINITION = "post_video_definition"

            /**
             * 大推荐时间隐藏配置
             */
            const val SOCIAL_FEED_TIME_HIDDEN = "social_feed_time_hidden"

        }
    }
}
