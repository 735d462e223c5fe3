/*
 * Binds AdInfoDTO entries into cells of a fixed width, each showing a shortened name and an image,
 * and registers every cell for exposure tracking under "square".
 */
package com.zalbemex.ping.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO
import com.zalbemex.ping.image.util.ImageUtil
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.zalbemex.boom.R

class KingKongAdapter(private val mItemWidth: Int) :
    BaseQuickAdapter<AdInfoDTO, BaseViewHolder>(R.layout.layout_king_kong_item) {
    override fun convert(holder: BaseViewHolder, item: AdInfoDTO) {
        val layoutParams = holder.itemView.layoutParams
        // Layout params are reassigned only when the width differs, so recycled views already at
        // mItemWidth are not laid out again.
        if (layoutParams.width != mItemWidth) {
            layoutParams.width = mItemWidth
            holder.itemView.layoutParams = layoutParams
        }
        // Names longer than five characters are cut to four characters plus an ellipsis, so
        // "abcdefg" shows as "abcd..."; a name of five characters shows in full.
        val name = if (item.name.length > 5) {
            item.name.substring(0, 4) + "..."
        } else {
            item.name
        }
        holder.setText(R.id.tv_king_kong, name)
        ImageUtil.loadImage(item.resourceUrl, holder.getView<ImageView>(R.id.iv_king_kong))
        // The position is logged 1-based, so the first cell reports "1".
        MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "square")
            .put(
                linkedMapOf(
                    "ac_item" to item.name,
                    "position" to (holder.layoutPosition + 1).toString()
                )
            )
    }

}
