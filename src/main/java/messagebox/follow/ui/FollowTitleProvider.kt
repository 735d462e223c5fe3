/*
 * Renders a FollowTitleItem's title into the msg_follow_title_item layout. View type 1 pairs it
 * with FollowTitleItem.itemType.
 */
package messagebox.follow.ui

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import messagebox.follow.FollowTitleItem
import messagebox.item.MsgItem

/**
 * 关注消息分组标题行 Provider。
 */
class FollowTitleProvider : BaseItemDelegate<MsgItem>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.msg_follow_title_item

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // The cast throws for a null or non-title item, so the adapter must send only type 1 rows
        // here.
        val titleItem = item as FollowTitleItem
        helper.setText(R.id.tv_title, titleItem.title)
    }
}
