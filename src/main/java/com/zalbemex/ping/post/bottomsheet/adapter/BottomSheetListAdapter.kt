/*
 * Fills each bottom-sheet row with the item's text, coloured red when isHighLight is set and grey
 * otherwise.
 */
package com.zalbemex.ping.post.bottomsheet.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheet

class BottomSheetListAdapter : BaseQuickAdapter<PostBottomSheet, BaseViewHolder>(R.layout.layout_bottom_sheet_list_item) {
    override fun convert(holder: BaseViewHolder, item: PostBottomSheet) {
        holder.setText(R.id.tv_text, item.text)
        // Both branches set the colour, so a recycled row never keeps a previous item's highlight
        // colour.
        if (item.isHighLight){
            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(context, R.color.biu_color_red))
        }else{
            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(context, R.color.color_text_grey_1))
        }
    }
}
