/*
 * Mutable row for one follow event. Its fixed itemType 0 routes it to FollowItemProvider, which
 * reads the user, followTime and followed flag.
 */
package messagebox.follow

import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListFollowMsgResponse
import messagebox.item.MsgItem

/**
 * 关注消息列表项实体。
 */
class FollowMsgItem : MsgItem {

    var msgId: Long = 0

    /**
     * 是否为新增关注，决定曝光时使用的分组。
     */
    var followed: Boolean = false

    /**
     * 关注者的用户信息。
     */
    var user: ListFollowMsgResponse.UserFollowDTO? = null

    /**
     * 关注时间。
     */
    var followTime: Long = 0

    override val itemType: Int
        get() = 0

    companion object
}
