/*
 * Contract for the post renderer that MomentPostProvider forwards to. It supplies the item type
 * and layout id, binds a MsgItem using the provider's display flags and vote options, and receives
 * holder attach and detach events.
 */
package app.post.feed

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import messagebox.item.MsgItem

interface PostItemDelegate {
    /**
     * Set by MomentPostProvider through setActionListener; null until then.
     */
    var postItemActionListener: PostActionListener?

    /**
     * The hosting provider, set by MomentPostProvider before any bind.
     */
    var postProvider: MomentPostProvider

    fun getItemType(): Int
    fun getLayoutId(): Int
    /**
     * Both item and list are nullable, so implementations must handle a missing item and a missing
     * vote list.
     */
    fun convert(
        helper: BaseViewHolder,
        item: MsgItem?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
        list: MutableList<MomentVoteOptionDTO>?,
    )

    fun attachHolder(holder: BaseViewHolder)
    fun detachHolder(holder: BaseViewHolder)
}
