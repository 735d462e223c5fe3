/*
 * Binds text-only posts of item type 100 with layout_text_post_item. All binding is left to the
 * base provider's convert, with no media handling added.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.boom.R
import messagebox.item.MsgItem

class TextPostProvider : AbsPostProviderImpl() {

    override fun getItemType(): Int {
        return 100
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_text_post_item
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MsgItem?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
        list: MutableList<MomentVoteOptionDTO>?
    ) {
        super.convert(helper, item, isBigIcon, contentRow, context,
            isShowTopicLight, isShowFollowBtn, sceneType, list)
    }
}
