/*
 * Binds user certification entries to rows built from a layout chosen by the caller, loading each
 * entry's image URL into the iv_medal view, so that layout must contain iv_medal.
 */
package com.zalbemex.ping.mine.controller

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse

class MedalAdapter(layoutResId: Int) :
    BaseQuickAdapter<GetUserInfoByIdResponse.UserCertificationDTO, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: GetUserInfoByIdResponse.UserCertificationDTO) {

        ImageUtil.loadImage(item.imgUrl, holder.getView<ImageView>(R.id.iv_medal))

    }

}
