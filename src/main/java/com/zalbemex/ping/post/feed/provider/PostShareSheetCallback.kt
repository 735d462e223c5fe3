/*
 * When the post's bottom sheet closes after an item of type 8, adds one to the post's share count
 * in place and asks the provider's adapter to redraw that row.
 */
package com.zalbemex.ping.post.feed.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheet
import com.zalbemex.ping.post.bottomsheet.PostBottomSheetDlgHelper

class PostShareSheetCallback(
    private val detail: FeedPostDetail,
    private val impl: AbsPostProviderImpl,
    private val holder: BaseViewHolder,
) : PostBottomSheetDlgHelper.DefaultBottomSheetActionListener() {
    override fun onItemDismissed(bottomSheet: PostBottomSheet?) {
        super.onItemDismissed(bottomSheet)
        if (bottomSheet?.itemType == 8) {
            // 更新分享数
            detail.postInfo?.let { postInfo ->
                postInfo.shareCount++
                val adapter = impl.postProvider.getAdapter()
                // holder.adapterPosition is read when the sheet closes, not when this callback was
                // created, so it follows the row if the list has shifted.
                adapter?.notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
