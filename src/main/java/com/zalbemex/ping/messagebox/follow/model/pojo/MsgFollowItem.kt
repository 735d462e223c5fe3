/*
 * Holds one follower-message row for a multi-type list; its fixed item type 0 routes it to
 * MsgFollowItemProvider, which reads the unread flag, follow time and follower DTO.
 */
package com.zalbemex.ping.messagebox.follow.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListFollowMsgResponse

/**
 * 粉丝消息
 */
class MsgFollowItem : MultiItemEntity {

    override val itemType: Int
        get() = TYPE_ITEM

    /**
     * 是否未读
     */
    var unread: Boolean = false

    /**
     * 粉丝信息
     */
    var userFollowDTO: ListFollowMsgResponse.UserFollowDTO? = null

    /**
     * 关注时间
     */
    var followTime: Long = 0L

    /**
     * biubiu 号
     */
    var biubiuId: Long = 0L

    companion object {
        const val TYPE_ITEM = 0
    }
}
