/*
 * Section title row whose fixed itemType 1 selects FollowTitleProvider.
 */
package messagebox.follow

import messagebox.item.MsgItem

/**
 * 关注消息分组标题实体。
 */
class FollowTitleItem : MsgItem {
    /** 分组标题。 */
    var title: String = ""

    override val itemType: Int
        get() = 1

    companion object
}
