/*
 * Message-box list row holding a nullable like message, reported as item type 2.
 */
package app.list.item

import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListLikeMsgResponse
import messagebox.item.MsgItem

class LikeMsgItem : MsgItem {
    var likeMsg: ListLikeMsgResponse.LikeMsgDTO? = null

    override val itemType: Int
        get() = 2
}
