/*
 * Binds polaroid album entries to list rows, showing a rounded cover image, a title, an optional
 * join-type label and up to three overlapping participant avatars. The isMainState flag is
 * mutable, so changes to it show up on the next bind.
 */
package com.zalbemex.ping.mine.controller

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListResponse
import ext.dpToPxFloat
import ext.hide

class MyPolaroidAdapter(var isMainState: Boolean) : BaseQuickAdapter<ListResponse.PolaroidAlbumInfoDTO, BaseViewHolder>(R.layout.layout_mine_polaroid_item) {

    override fun convert(holder: BaseViewHolder, item: ListResponse.PolaroidAlbumInfoDTO) {

        // A 4 dp size is converted to pixels and passed as the rounding argument for the cover
        // image.
        val rival = 4.dpToPxFloat()

        ImageUtil.loadRoundedImage(item.firstPhotoImageUrl, holder.getView<ImageView>(R.id.polaroid_icon), rival)

        var avatarList = holder.getView<RecyclerView>(R.id.rv_avatar)

        var title = item.title

        // An empty or null title falls back to "#" plus the related topic name, or just "#" when
        // there is no moment info or topic name.
        if (TextUtils.isEmpty(title)) {
            title = "#" + (item.momentInfo?.relTopicName ?: "")
        }

        holder.getView<TextView>(R.id.polaroid_title).text = title

        // A joinType of 1 reads 创建; any other value reads 参与.
        holder.getView<TextView>(R.id.tv_join_type).text = if (item.joinType == 1L) "创建" else "参与"

        if (isMainState) {
            holder.getView<View>(R.id.tv_join_type).show()
        } else {
            holder.getView<View>(R.id.tv_join_type).hide()
        }

        // The avatar row and count appear only with more than one participant; the count text
        // below is still set when they are hidden.
        if (item.joinUserList.size > 1) {
            holder.getView<View>(R.id.tv_avatar_content).show()
            avatarList.show()
        } else {
            holder.getView<View>(R.id.tv_avatar_content).hide()
            avatarList.hide()
        }

        holder.getView<TextView>(R.id.tv_avatar_content).text = "${item.joinUserList.size}人共创"

        // Each bind installs a fresh layout manager and inner adapter on the avatar list.
        avatarList.layoutManager = OverlapManager()

        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_mine_polaroid_avatar_item) {
            override fun convert(holder: BaseViewHolder, item: String) {
                ImageUtil.loadImageWithPlaceholder(item, holder.getView<ImageView>(R.id.iv_avatar), R.drawable.shape_bg_image_def)

            }

        }

        avatarList.adapter = adapter

        var list = ArrayList<String>()
        item.joinUserList.forEach {
            list.add(it.avatarUrl)
        }

        // At most the first three avatars are shown; e.g. five participants read 5人共创 but display
        // three avatars.
        adapter.setList(if (list.size > 3) list.subList(0, 3) else list)

    }

}
