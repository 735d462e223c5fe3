/*
 * Wraps one like-message entry as a list row whose item type is fixed at 2, so a multi-type
 * adapter can separate it from title rows.
 */
package com.zalbemex.ping.messagebox.praise.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListLikeMsgResponse

class PraiseCardItem : MultiItemEntity {

    var cardInfo: ListLikeMsgResponse.LikeMsgDTO? = null

    override val itemType: Int
        get() = 2
}
