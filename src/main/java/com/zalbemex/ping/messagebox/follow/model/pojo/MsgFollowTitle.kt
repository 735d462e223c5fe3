/*
 * Section header row for the follower list; item type 1 routes it to MsgFollowTitleProvider.
 */
package com.zalbemex.ping.messagebox.follow.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 粉丝消息标题
 */
class MsgFollowTitle : MultiItemEntity {

    override val itemType: Int
        get() = TYPE_TITLE

    /**
     * 标题
     */
    var title = ""

    companion object {
        const val TYPE_TITLE = 1
    }
}
