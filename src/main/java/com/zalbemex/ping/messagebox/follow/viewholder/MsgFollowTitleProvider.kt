/*
 * Binds a MsgFollowTitle header row by writing its title string into the tv_title view of
 * msg_follow_title_item.
 */
package com.zalbemex.ping.messagebox.follow.viewholder

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.follow.model.pojo.MsgFollowTitle
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider

/**
 * 粉丝消息标题
 */
class MsgFollowTitleProvider : ChadLogItemProvider<MultiItemEntity>() {

    override val itemViewType: Int
        get() = MsgFollowTitle.TYPE_TITLE

    override val layoutId: Int
        get() = R.layout.msg_follow_title_item

    override fun convert(helper: BaseViewHolder, data: MultiItemEntity?) {
        // This is a hard cast, so only MsgFollowTitle instances may reach this provider; anything
        // else throws ClassCastException.
        data as MsgFollowTitle
        helper.setText(R.id.tv_title, data.title)
    }
}
