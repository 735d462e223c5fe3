/*
 * Binds Emoji items into grid cells, forcing each cell to one seventh of the screen width and
 * showing the emoji's bitmap.
 */
package com.zalbemex.ping.uikit.emoji

import android.taobao.windvane.util.ScreenUtil
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.boom.R

class EmojiAdapter : BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.layout_emoji_item_view) {
    /**
     * Computed on first bind and then reused; integer division, so a 1080 px wide screen gives 154
     * px per item.
     */
    private val itemWidth: Int by lazy {
        ScreenUtil.getScreenWidth()/7
    }

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        val params = holder.itemView.layoutParams
        params.width = itemWidth
        holder.itemView.layoutParams = params
        holder.setImageBitmap(R.id.iv_emoji, item.icon)
    }
}
