/*
 * Binds each string to an avatar image view through ImageUtil, with a default placeholder shape.
 */
package com.zalbemex.ping.post.feed.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R

internal class MomentShareAdapter(res: Int) : BaseQuickAdapter<String, BaseViewHolder>(res) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // With exactly three entries every slot loads an image; with four, the last one shows the
        // more icon and its string is never loaded.
        if (holder.layoutPosition == data.size - 1 && data.size > 3) {
            holder.setImageResource(R.id.iv_avatar, R.drawable.times_icon_more)
            return
        }
        ImageUtil.loadImage(
            item,
            holder.getView(R.id.iv_avatar),
            R.drawable.shape_bg_image_def
        )
    }
}
