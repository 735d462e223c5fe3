package app.post.feed

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import messagebox.item.MsgItem

interface PostItemDelegate {
    fun getItemType(): Int
    fun getLayoutId(): Int
    /**
     * Receives every display setting from the hosting provider on each bind. The vote option list
     * may be null.
     */
    fun convert2(
        helper: BaseViewHolder,
        item: MsgItem?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context?,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
        list: MutableList<MomentVoteOptionDTO>?,
    )

    /**
     * Holders are nullable here, though MomentPostProvider always passes one.
     */
    fun attachHolder(holder: BaseViewHolder?)
    fun detachHolder(holder: BaseViewHolder?)

    fun setPostItemActionListener(listener: PostActionListener)

    fun getPostItemActionListener(): PostActionListener?

    fun attachProvider(momentPostProvider: MomentPostProvider)

    fun getPostProvider(): MomentPostProvider?
}
