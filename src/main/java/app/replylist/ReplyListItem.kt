/*
 * Mutable list item for one reply message. It holds the message's comment, reply, parent comment
 * and reply, post, owner, user and timestamp. Every field starts null, zero or false, and the item
 * type is always 0.
 */
package app.replylist

import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import list.item.ItemTyped

class ReplyListItem: ItemTyped {

    override val itemType: Int get() = 0

    var sortType = 0

    var expanded = false

    var replyId = 0L

    var comment: ListReplyMsgResponse.CommentInfoDTO? = null

    var reply: ListReplyMsgResponse.ReplyInfoDTO? = null

    var parentComment: ListReplyMsgResponse.CommentInfoDTO? = null

    var parentReply: ListReplyMsgResponse.ReplyInfoDTO? = null

    var post: ListReplyMsgResponse.PostDetailDTO? = null

    var ownerId = 0L

    var user: UserInfo? = null

    var timestamp = 0L

    companion object
}
