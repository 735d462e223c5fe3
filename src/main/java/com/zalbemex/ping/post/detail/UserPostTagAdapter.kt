/*
 * Binds each UserCustomTagInfoDTO to a row by writing its tagName into the tv_tag view; the row
 * layout comes from the caller through the constructor.
 */
package com.zalbemex.ping.post.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO

class UserPostTagAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserCustomTagInfoDTO, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, tagInfoDTO: UserCustomTagInfoDTO) {
        holder.setText(R.id.tv_tag, tagInfoDTO.tagName)
    }

}
