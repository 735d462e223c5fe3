/*
 * Binds title rows (view type 1) in the like message list. Only TextItem entries are bound, by
 * writing their text into tv_title, and any other MsgItem is ignored.
 */
package com.zalbemex.ping.messagebox.praise.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import app.list.item.TextItem
import messagebox.item.MsgItem

/**
 * des 点赞标题
 */
class PraiseTitleProvider : BaseItemDelegate<MsgItem>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_praise_title_item

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        if (item !is TextItem) return
        helper.setText(R.id.tv_title, item.text)
    }
}
