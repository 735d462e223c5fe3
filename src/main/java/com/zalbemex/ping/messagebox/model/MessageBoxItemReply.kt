/*
 * Data row for a reply or like notification in the message box. It carries the related author,
 * comment, reply and post DTOs, plus an unread flag. Its title status marks whether the row starts
 * the new section or the history section.
 */
package com.zalbemex.ping.messagebox.model

import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.messagebox.viewholder.MessageBoxItem
import com.zalbemex.ping.post.api.model.pojo.UserInfo

class MessageBoxItemReply : MessageBoxItem {

    /**
     * 评论回复消息
     */
    override val itemType: Int
        get() = TYPE_REPLY

    /**
     * 消息id
     */
    var id: Long = 0

    /**
     * 目标类型 1.对我帖子的回复/赞 2.对我帖子评论的回复/赞 3.对我评论回复的点赞/回复
     */
    var targetType: Long = 0

    /**
     * 回复赞时间
     */
    var replyTime: Long = 0

    /**
     * 相关作者
     */
    var relAuthorInfo: UserInfo? = null

    /**
     * 相关评论信息
     */
    var relCommentInfo: ListReplyMsgResponse.CommentInfoDTO? = null

    /**
     * 相关回复信息
     */
    var relReplyInfoDTO: ListReplyMsgResponse.ReplyInfoDTO? = null

    /**
     * 目标评论信息
     */
    var targetCommentInfo: ListReplyMsgResponse.CommentInfoDTO? = null

    /**
     * 目标回复信息
     */
    var targetReplyInfoDTO: ListReplyMsgResponse.ReplyInfoDTO? = null

    /**
     * 帖子信息
     */
    var postDetailDTO: ListReplyMsgResponse.PostDetailDTO? = null

    /**
     * 是否为最新数据
     */
    var unread = false

    /**
     * 标题栏状态：0无，1最新，2历史
     */
    var titleStatus = TITLE_STATUS_NONE

    /**
     * TITLE_STATUS_* are the values of titleStatus. POST_COMMENT, REPLY_COMMENT and REPLY_REPLY
     * are the targetType codes 1 to 3.
     */
    companion object {
        /**
         * Fixed item type that itemType returns for every instance.
         */
        const val TYPE_REPLY = 0

        const val TITLE_STATUS_NONE = 0
        const val TITLE_STATUS_NEW = 1
        const val TITLE_STATUS_HISTORY = 2

        /**
         * 目标类型 1.对我帖子的回复/赞 2.对我帖子评论的回复/赞 3.对我评论回复的点赞/回复
         */
        const val POST_COMMENT = 1L
        const val REPLY_COMMENT = 2L
        const val REPLY_REPLY = 3L

    }
}
