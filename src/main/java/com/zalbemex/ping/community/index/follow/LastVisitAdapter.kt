package com.zalbemex.ping.community.index.follow

import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse
import com.zalbemex.ping.image.util.ImageUtil
import app.navigation.PageNavigator

/**
 * The row of recently visited followed users above the follow feed: avatar, name and a red point
 * when the user has news. A tap opens the user's profile, which reads biubiuId under "uid".
 */
class LastVisitAdapter :
    BaseQuickAdapter<ListResponse.UserInfoDTO, BaseViewHolder>(R.layout.layout_last_visit_list_item) {

    init {
        setOnItemClickListener { _, _, position ->
            val user = data[position]
            PageNavigator.navigateWithBundle(
                "com.zalbemex.ping.mine.MineFragment",
                Bundle().apply { putLong("uid", user.biubiuId) })
        }
    }

    override fun convert(holder: BaseViewHolder, item: ListResponse.UserInfoDTO) {
        ImageUtil.loadAvatar(item.avatarUrl, holder.getView<ImageView>(R.id.ivHeadIcon))
        holder.setText(R.id.tvName, item.name)
        holder.setGone(R.id.vRedPoint, !item.redPointTips)
    }
}
