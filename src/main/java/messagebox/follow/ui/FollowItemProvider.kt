/*
 * Binds one FollowMsgItem into the msg_follow_list_item layout. The avatar and nickname come from
 * the optional user, and the follow time is shown as a formatted date. The row is then registered
 * for exposure tracking under a group chosen by the followed flag.
 */
package messagebox.follow.ui

import android.widget.ImageView
import app.util.TimeFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.r2.diablo.sdk.metalog.MetaLogManager
import imageurl.ImageUrlHelper
import messagebox.follow.FollowMsgItem
import messagebox.item.MsgItem

/**
 * 关注消息列表项 Provider，渲染关注者头像、昵称、关注时间。
 */
class FollowItemProvider : BaseItemDelegate<MsgItem>() {

    /**
     * Must equal FollowMsgItem.itemType, which is 0, so the adapter routes follow rows here.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.msg_follow_list_item

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // The cast throws for a null item or any other MsgItem, so only rows of view type 0 may
        // reach this delegate.
        val followItem = item as FollowMsgItem
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val user = followItem.user
        if (user != null) {
            ImageUtil.loadAvatar(user.avatarUrl, ivIcon, R.drawable.shape_round_avatar)
            helper.setText(R.id.tv_name, user.nickName) ?: ImageUtil.loadCircleImage(ImageUrlHelper.resourceUri(R.drawable.shape_round_avatar), ivIcon)
        } else {
            // Without a user, only the placeholder avatar is loaded; the name text is not set.
            ImageUtil.loadCircleImage(ImageUrlHelper.resourceUri(R.drawable.shape_round_avatar), ivIcon)
        }
        // Uses the pattern yyyy-MM-dd HH:mm, so the row shows the follow time to the minute.
        helper.setText(R.id.tv_date, TimeFormatter.format("yyyy-MM-dd HH:mm", followItem.followTime))

        // 曝光埋点：按分组区分 positionName
        MetaLogManager.getInstance()
            .bindTrackExpose(helper.itemView, if (followItem.followed) "follower_new" else "follower_earlier")
            .put("spmd", "user_info")
            .put("biuid", followItem.user?.biubiuId)
    }
}
