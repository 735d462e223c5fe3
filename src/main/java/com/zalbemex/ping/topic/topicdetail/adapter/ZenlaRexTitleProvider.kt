/*
 * Renders section title rows in the focus list, showing the item's name and sizing the line above
 * it by the row's position.
 */
package com.zalbemex.ping.topic.topicdetail.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutZenlaRexTitleItemBinding
import com.zalbemex.ping.topic.topicdetail.pojo.ZenlaRexTitleItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.dpToPx
import ext.invisible
import ext.setHeight
import ext.show
import messagebox.item.MsgItem

class ZenlaRexTitleProvider : BaseItemDelegate<MsgItem>() {
    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // Rows that aren't ZenlaRexTitleItem are ignored.
        if (item !is ZenlaRexTitleItem) {
            return
        }

        with(LayoutZenlaRexTitleItemBinding.bind(helper.itemView)) {
            // A null name is shown as empty text.
            tvTopicName.text = item.name ?: ""
            // The first row sets the top line invisible at 10 dp height, and later rows show it at
            // 20 dp. Both values are set on every bind because holders are reused.
            if (helper.layoutPosition == 0) {
                viewTopLine.invisible()
                viewTopLine.setHeight(10.dpToPx())
            } else {
                viewTopLine.show()
                viewTopLine.setHeight(20.dpToPx())
            }
        }
    }

    // This must equal the itemType of ZenlaRexTitleItem rows.
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_wind_vane_title_item
}
