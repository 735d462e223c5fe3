/*
 * Binds a MsgFollowItem row. It loads the follower's round avatar and nickname, formats the follow
 * time and tags the row view for MetaLog tracking.
 */
package com.zalbemex.ping.messagebox.follow.viewholder

import android.widget.ImageView
import com.vellatia.commonlibrary.util.TimeUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.follow.model.pojo.MsgFollowItem
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.r2.diablo.sdk.metalog.MetaLog
import com.taobao.phenix.request.SchemeInfo

/**
 * 粉丝消息
 */
class MsgFollowItemProvider : ChadLogItemProvider<MultiItemEntity>() {

    override val itemViewType: Int
        get() = MsgFollowItem.TYPE_ITEM

    override val layoutId: Int
        get() = R.layout.msg_follow_list_item

    override fun convert(helper: BaseViewHolder, data: MultiItemEntity?) {
        // This is a hard cast, so the adapter must route only MsgFollowItem instances here;
        // anything else throws ClassCastException.
        data as MsgFollowItem
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)

        data.userFollowDTO?.let {
            ImageUtil.loadCircleImage(it.avatarUrl, ivIcon, R.drawable.shape_round_avatar)
            helper.setText(R.id.tv_name, it.nickName)
        } ?: kotlin.run {
            ImageUtil.loadCircleImage(SchemeInfo.wrapRes(R.drawable.shape_round_avatar), ivIcon)
        }

        // The pattern gives minute precision, for example 2023-05-01 14:07, with followTime taken
        // as epoch milliseconds by TimeUtil.
        helper.setText(R.id.tv_date, TimeUtil.formatByPattern("yyyy-MM-dd HH:mm", data.followTime))

        // The event name separates new followers from earlier ones; biuid comes from the DTO and
        // is null when the DTO is missing.
        MetaLog.get().track(helper.itemView, if (data.unread) "follower_new" else "follower_earlier")
            .put("spmd", "user_info")
            .put("biuid", data.userFollowDTO?.biubiuId)
    }
}
