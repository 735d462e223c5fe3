/*
 * Defines the callback through which post list items report user actions, giving the scene type, a
 * string action type, an action value and the post's FeedPostDetail.
 */
package com.zalbemex.ping.post.api.widget.post

import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail

interface IPostItemActionListener {
    /**
     * actionType is a plain String, so nothing restricts it to the ACTION_TYPE constants below;
     * receivers have to match on the string values.
     */
    fun onAction(
        postSceneType: Int,
        actionType: String,
        actionValue: String,
        data: FeedPostDetail
    )

    companion object {

        // 点击帖子条目
        const val ACTION_TYPE_CLICK_ITEM = "clickItem"

        // 点击帖子文字内容
        const val ACTION_TYPE_CLICK_TEXT = "clickText"

        // 点击话题
        const val ACTION_TYPE_CLICK_TOPIC = "clickTopic"

        // 点击帖子图片
        const val ACTION_TYPE_CLICK_IMAGE = "clickImage"

        // 点击帖子视频
        const val ACTION_TYPE_CLICK_VIDEO = "clickVideo"

        // 点击帖子作者信息
        const val ACTION_TYPE_CLICK_AUTHOR = "clickAuthor"

        // 点击点赞按钮
        const val ACTION_TYPE_LIKE_POST_ID = "likePost"

        // 点击评论按钮
        const val ACTION_TYPE_COMMENT_POST_ID = "commentPost"

        // 点击内容话题
        const val ACTION_TYPE_CLICK_CONTENT_TOPIC = "clickContentTopic"

    }
}
