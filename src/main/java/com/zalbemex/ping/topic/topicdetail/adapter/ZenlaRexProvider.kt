package com.zalbemex.ping.topic.topicdetail.adapter

import ext.dpToPx
import com.norrirel.uikit.tool.invisible
import com.norrirel.uikit.tool.layoutHeight
import com.norrirel.uikit.tool.visible
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutZenlaRexTitleItemBinding
import com.zalbemex.ping.topic.topicdetail.pojo.ZenlaRexTitleItem
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider

/**
 * Binds section-title rows, view type 1, in the same multi-type list. It sets the title text and
 * sizes a top line by where the row sits.
 */
class ZenlaRexProvider : ChadLogItemProvider<MultiItemEntity>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_wind_vane_title_item

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item !is ZenlaRexTitleItem) return
        val itemBinding = LayoutZenlaRexTitleItemBinding.bind(helper.itemView)
        // A null name shows as empty text instead of keeping a recycled row's old title.
        itemBinding.tvTopicName.text = item.name ?: ""

        val viewTopLine = itemBinding.viewTopLine
        // The first row hides its top line but keeps 10dp of space, since invisible still takes up
        // layout. Every later row shows a 20dp line as a separator.
        if(helper.layoutPosition == 0) {
            viewTopLine.invisible()
            viewTopLine.layoutHeight(10.dpToPx())
        } else {
            viewTopLine.visible()
            viewTopLine.layoutHeight(20.dpToPx())
        }

    }
}
