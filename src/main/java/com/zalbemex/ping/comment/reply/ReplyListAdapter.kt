/*
 * Binds each reply under a comment into a list row: avatar and name, publish time with IP area,
 * first attached image, like counts, reply-to label and text. Taps open the author's profile, the
 * gallery, the comment input or an actions bottom sheet, or toggle like and dislike, and most taps
 * also send a MetaLogManager click event. Like and dislike taps change the ReplyInfo counts and
 * status fields in place and repaint the row at once, then pass the action to CommentLikeModel.
 * The setters should run before binding, since the ids, counts and position they store are read in
 * convert and copied into the bundles built on tap.
 */
package com.zalbemex.ping.comment.reply

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import app.image.ImageResizeUtils
import app.util.CountFormatter
import app.util.TimeFormatter
import account.login.LoginHelper
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.comment.CommentTracker
import com.zalbemex.boom.R
import com.zalbemex.ping.comment.bottomsheet.CommentBottomDlgHelper
import com.zalbemex.ping.comment.bottomsheet.model.pojo.CommentReplyInfo
import com.zalbemex.ping.comment.model.CommentLikeModel
import com.zalbemex.ping.comment.pojo.CommentLikeInfo
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import comment2.CommentImageLoader
import ext.AnimInfoHelper
import adapter.AdapterExtension
import layout.NameLayoutHelper
import app.navigation.PageNavigator
import service.ServiceLocator
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder

class ReplyListAdapter : BaseQuickAdapter<ReplyInfo, BaseViewHolder>(R.layout.layout_reply_list_item),
    AdapterExtension {

    /**
     * Post author's id. It decides whether the reply-author tag shows on reply-to labels and
     * whether the viewer counts as the author in updatePraise, and it is sent as "biubiu_id" when
     * the comment input opens.
     */
    private var mAuthorId: Long = 0

    private var mCommentAuthorId: Long = 0

    /**
     * The parent comment's like and reply counts, passed unchanged into the comment input bundle.
     */
    private var mCommentLikeNum: Long = 0

    private var mCommentReplyNum: Long = 0

    /**
     * Sent as "fragment_id" with the comment input request.
     */
    private var mFragmentId: Int = 0

    /**
     * One position shared by every row and set through setPosition; the bottom sheet and the
     * comment input receive it instead of the row's adapter position.
     */
    private var mPosition = 0
    /**
     * Copied into CommentReplyInfo when the bottom sheet opens.
     */
    var fromType = 1

    /**
     * Holders are recycled, so the branches below reset the views and listeners that the other
     * branch sets, which keeps a previous reply's avatar, image or click target from showing
     * through.
     */
    override fun convert(holder: BaseViewHolder, item: ReplyInfo) {
        val ivHeadIcon = holder.getView<ImageView>(R.id.iv_head_icon)
        val ivComment = holder.getView<ImageView>(R.id.iv_comment)
        // Called first, but its measuring block is posted, so it runs only after the rest of
        // convert has set text and visibilities.
        adjustNameLength(holder, item)
        item.userDTO?.let { userDTO ->
            ImageUtil.loadAvatar(userDTO.avatarUrl, ivHeadIcon)
            holder.setText(R.id.tv_name, userDTO.name)
            // The avatar, the name block and the publish time all open the same profile page and
            // send the same "reply_user_info" event.
            ivHeadIcon.setOnClickListener {
                jumpMineDetail(userDTO.biubiuId)
                widgetClick("reply_user_info", item, holder)
            }
            holder
                .getView<View>(R.id.ll_name)
                .setOnClickListener {
                    jumpMineDetail(userDTO.biubiuId)
                    widgetClick("reply_user_info", item, holder)
                }
            holder
                .getView<View>(R.id.tv_publish_time)
                .setOnClickListener {
                    jumpMineDetail(userDTO.biubiuId)
                    widgetClick("reply_user_info", item, holder)
                }
        } ?: run {
            // With no user there is nothing to open, so the avatar, name and all three profile
            // listeners are cleared.
            ivHeadIcon.setImageDrawable(null)
            holder.setText(R.id.tv_name, "")
            ivHeadIcon.setOnClickListener(null)
            holder.getView<View>(R.id.ll_name).setOnClickListener(null)
            holder.getView<View>(R.id.tv_publish_time).setOnClickListener(null)
        }
        // Shows the time as year-month-day hour:minute, then two spaces, then the IP area. A
        // missing area leaves the time followed by two spaces.
        holder.setText(
            R.id.tv_publish_time,
            TimeFormatter.format("yyyy-MM-dd HH:mm", item.createTime) + "  " + (item.extInfoDTO?.ipArea ?: "")
        )
        holder.setGone(R.id.tv_author, !item.isPostAuthor)
        // Type 0 only paints the stored like state; no count changes and no request is sent.
        updatePraise(holder, item, 0)
        // Only the first image is shown in the row; the whole list goes to the gallery on tap.
        if (item.imageUrlList.size > 0) {
            val info = item.imageUrlList[0]
            info?.run {
                // Width and height feed bindImage's sizing, so paresExtInfo runs first whenever
                // either one is 0.
                if (height == 0 || width == 0) {
                    paresExtInfo()
                }
                val resizeInfo = CommentImageLoader.bindImage(ivComment, url, width, height)
                // 48：长图裁剪
                holder.setVisible(R.id.tv_long_image, resizeInfo.cropType == 48)
                ivComment.visibility = View.VISIBLE
                holder.setGone(R.id.cv_image, false)
                ivComment.setOnClickListener {
                    goToGalleryFragment(item.imageUrlList, ivComment)
                }
            } ?: run {
                // A null first entry hides the image area and drops the old click listener.
                holder.setGone(R.id.cv_image, true)
                ivComment.visibility = View.GONE
                ivComment.setOnClickListener(null)
            }
        } else {
            holder.setGone(R.id.cv_image, true)
            ivComment.visibility = View.GONE
        }
        holder.getView<LinearLayout>(R.id.ll_like).run {
            setOnClickListener {
                // The praise change and the click event both run inside LoginHelper.runIfLoggedIn.
                LoginHelper.runIfLoggedIn {
                    updatePraise(holder, item, 1)
                    // Sent after updatePraise has rewritten the like status, so the status it
                    // reports is read from the new state.
                    widgetLikeClick("reply_like", item, holder.adapterPosition)
                }
            }
        }
        holder.getView<LinearLayout>(R.id.ll_not_like).run {
            setOnClickListener {
                LoginHelper.runIfLoggedIn {
                    updatePraise(holder, item, 2)
                    widgetDisLikeClick("reply_dislike", item, holder.adapterPosition)
                }
            }
        }
        holder
            .getView<LinearLayout>(R.id.ll_more)
            .setOnClickListener {
                // Passes mPosition, not holder.adapterPosition.
                showBottomSheet(item, mPosition)
                widgetClick("reply_more", item, holder)
            }
        //收起和展开的textView
        val view = holder.getView<TextView>(R.id.expandable_view)
        if (TextUtils.isEmpty(item.content)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = item.content
            // Only the navigation waits on login. widgetClick runs outside the block, so the event
            // is sent on every tap.
            view.setOnClickListener {
                LoginHelper.runIfLoggedIn {
                    goToPublishReplyFragment(item, mPosition)
                }
                widgetClick("reply", item, holder)
            }
        }
        // Target type 2 means the reply answers another reply. The arrow and that user's name
        // appear, and the reply-author tag shows only if that user's id equals mAuthorId.
        if (item.targetType == REPLY_TYPE) {
            holder
                .setVisible(R.id.iv_reply, true)
                .setVisible(R.id.tv_reply_name, true)
                .setText(
                    R.id.tv_reply_name,
                    item.replyToUserDTO?.name ?: ""
                )
                .setGone(R.id.tv_reply_author, item.replyToUserDTO?.biubiuId != mAuthorId)
        } else {
            holder
                .setGone(R.id.iv_reply, true)
                .setGone(R.id.tv_reply_name, true)
                .setGone(R.id.tv_reply_author, true)
        }

        holder.setGone(R.id.tv_praise, !item.isAuthorLikeStatus)

        // Binds exposure tracking to the whole row, keyed by the item's "spmc" stat value and its
        // layout position.
        track("reply", holder.itemView, item, holder)
    }

    /**
     * Shrinks the name and the reply-to name so they fit the name bar. The space left is the bar
     * width minus the author tag, the reply arrow and the reply-author tag, each counted with its
     * margins. For example, a 300px bar with a 40px tag plus 4px margins on each side, a 16px
     * arrow and a 48px reply-author tag leaves 300 - 48 - 16 - 48 = 188px for NameLayoutHelper at
     * 12f.
     */
    private fun adjustNameLength(holder: BaseViewHolder, item: ReplyInfo) {
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        val tvReplyAuthor = holder.getView<TextView>(R.id.tv_reply_author)
        val ivReply = holder.getView<ImageView>(R.id.iv_reply)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvReplyName = holder.getView<TextView>(R.id.tv_reply_name)
        val llTotalName = holder.getView<LinearLayout>(R.id.ll_total_name)
        // Posted so the widths are read later on the UI thread instead of during binding, when a
        // view not yet laid out reports 0.
        tvName.post {
            val authorWidth = tvAuthor.width + tvAuthor.getMarginStart() + tvAuthor.getMarginEnd()
            val replyAuthorWidth =
                tvReplyAuthor.width + tvReplyAuthor.getMarginStart() + tvReplyAuthor.getMarginEnd()
            val iconWidth = ivReply.width + ivReply.getMarginStart() + ivReply.getMarginEnd()
            val nameMaxWidth = llTotalName.width - authorWidth - iconWidth - replyAuthorWidth
            NameLayoutHelper.fitNameWidth(
                nameMaxWidth,
                12f,
                item.userDTO?.name ?: "",
                item.replyToUserDTO?.name ?: "",
                item.targetType,
                tvName,
                tvReplyName
            )
        }
    }

    /**
     * The margin helpers fall back to 0 when the layout params carry no margins.
     */
    private fun View.getMarginStart(): Int {
        val params = layoutParams
        return if (params is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(params) else 0
    }

    private fun View.getMarginEnd(): Int {
        val params = layoutParams
        return if (params is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(params) else 0
    }


    /**
     * Builds the gallery arguments from all non-null images. OSS URLs are requested at their own
     * size capped at 5000 per side, so 6000x3000 becomes 5000x3000. Other URLs pass through
     * unchanged, and a null URL becomes an empty string. The gallery opens at index 0 with the
     * download button hidden, animating from the tapped thumbnail.
     */
    private fun goToGalleryFragment(list: List<ImageInfo?>?, imageView: ImageView) {
        val bundle = Bundle()
        val imageList = ArrayList<String>()
        val size = Point()
        if (list != null && list.isNotEmpty()) {
            for (info in list) {
                info?.let {
                    // 限制图片最大尺寸为 5000
                    val url = if (ImageResizeUtils.isOssUrl(it.url)) {
                        ImageResizeUtils.resizeImageUrl(
                            it.url,
                            Math.min(it.width, 5000),
                            Math.min(it.height, 5000),
                            0,
                            0
                        )
                    } else {
                        it.url
                    }
                    imageList.add(url.orEmpty())
                }
            }
            // Null entries are skipped above, so urls can be shorter than list. The opening size
            // still comes from list[0], or 0x0 when that entry is null.
            val info = list[0]
            size.x = if (info?.width != null) info.width else 0
            size.y = if (info?.height != null) info.height else 0
        }
        bundle.putInt("index", 0)
        bundle.putStringArrayList("urls", imageList)
        bundle.putBoolean("hide_download_button", true)
        val animInfoList = HashMap<Int, AnimInfo>()
        AnimInfoHelper.fillAnimInfo(imageList, animInfoList, imageView, 0, size)
        bundle.putSerializable("anim_info_list", animInfoList)
        ServiceLocator.get(ImageApi::class.java)
            .toggleGalleryFragment(bundle)
    }

    /**
     * A null id does nothing. Otherwise the profile page is opened by class name with the id under
     * "uid".
     */
    private fun jumpMineDetail(biuId: Long?) {
        biuId?.let {
            val bundle = Bundle()
            bundle.putLong("uid", it)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle)
        }
    }

    /**
     * ReplyLikeCallback reads nothing from the result, so the counts that updatePraise already
     * changed stay as shown whatever the request returns.
     */
    private fun praiseOperation(commentLikeInfo: CommentLikeInfo) {
        CommentLikeModel.sendLikeAction(
            commentLikeInfo.postId, commentLikeInfo.replyId,
            commentLikeInfo.attitudeType, commentLikeInfo.actionType, commentLikeInfo.commentId,
            ReplyLikeCallback()
        )
    }

    private fun track(spmd: String, view: View, item: ReplyInfo, holder: BaseViewHolder) {
        val trackItem = MetaLogManager.getInstance()
            .bindTrackExpose(view, item.statInfo["spmc"] as String?)
        CommentTracker.trackReply(trackItem, spmd, item, holder.layoutPosition)
    }

    /**
     * Type 0 repaints from the stored state, 1 toggles like and 2 toggles dislike. Both statuses
     * are read before anything changes, and liking clears the dislike while disliking clears the
     * like. For example, a liked reply with 5 likes and 2 dislikes, tapped on dislike, ends with 4
     * likes, 3 dislikes, like status 0 and dislike status 1, and it sends attitudeType 2 with
     * actionType 1.
     */
    private fun updatePraise(holder: BaseViewHolder, replyInfo: ReplyInfo, type: Int) {
        val isUserLike = replyInfo.isUserLike
        val isUserUnLike = replyInfo.isUserUnLike
        val commentLikeInfo = CommentLikeInfo()
        when (type) {
            1 -> {
                if (isUserLike) {
                    // A second like tap withdraws the like: the count drops by one and both icons
                    // go to the unselected state.
                    replyInfo.likeCount = replyInfo.likeCount - 1
                    holder
                        .setImageResource(R.id.iv_like, R.drawable.icon_like_nor_s)
                        .setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_nor_s)
                        .setText(R.id.tv_like, CountFormatter.format(replyInfo.likeCount))
                        .setText(R.id.tv_not_like, CountFormatter.format(replyInfo.unlikeCount))
                } else {
                    replyInfo.likeCount = replyInfo.likeCount + 1
                    // Liking a disliked reply also takes its dislike off the count.
                    if (isUserUnLike) {
                        replyInfo.unlikeCount = replyInfo.unlikeCount - 1
                    }
                    holder
                        .setImageResource(R.id.iv_like, R.drawable.icon_like_sel_s)
                        .setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_nor_s)
                        .setText(R.id.tv_like, CountFormatter.format(replyInfo.likeCount))
                        .setText(R.id.tv_not_like, CountFormatter.format(replyInfo.unlikeCount))
                }
                replyInfo.userLikeStatus = if (isUserLike) 0 else 1
                replyInfo.userUnlikeStatus = 0

                with(commentLikeInfo) {
                    postId = replyInfo.postId
                    replyId = replyInfo.id
                    commentId = replyInfo.commentId
                    //attitudeType：1 点赞；2 点踩
                    //当前是点赞操作
                    attitudeType = 1
                    // actionType is 1 when the reply was not liked before this tap and 2 when the
                    // tap withdraws an existing like.
                    actionType = if (!isUserLike) {
                        1
                    } else {
                        2
                    }
                    praiseOperation(this)
                }
            }
            2 -> {
                // A second dislike tap withdraws the dislike, and both icons go to the unselected
                // state.
                if (isUserUnLike) {
                    replyInfo.unlikeCount = replyInfo.unlikeCount - 1
                    holder
                        .setImageResource(R.id.iv_like, R.drawable.icon_like_nor_s)
                        .setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_nor_s)
                        .setText(R.id.tv_like, CountFormatter.format(replyInfo.likeCount))
                        .setText(R.id.tv_not_like, CountFormatter.format(replyInfo.unlikeCount))
                } else {
                    replyInfo.unlikeCount = replyInfo.unlikeCount + 1
                    // A new dislike also takes an existing like off the count.
                    if (isUserLike) {
                        replyInfo.likeCount = replyInfo.likeCount - 1
                    }
                    holder
                        .setImageResource(R.id.iv_like, R.drawable.icon_like_nor_s)
                        .setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_sel_s)
                        .setText(R.id.tv_like, CountFormatter.format(replyInfo.likeCount))
                        .setText(R.id.tv_not_like, CountFormatter.format(replyInfo.unlikeCount))
                }
                replyInfo.userLikeStatus = 0
                replyInfo.userUnlikeStatus = if (isUserUnLike) 0 else 1

                with(commentLikeInfo) {
                    postId = replyInfo.postId
                    replyId = replyInfo.id
                    commentId = replyInfo.commentId
                    //attitudeType：1 点赞；2 点踩
                    //当前是点踩操作
                    attitudeType = 2
                    actionType = if (!isUserUnLike) {
                        1
                    } else {
                        2
                    }
                    praiseOperation(this)
                }
            }
            else ->
                holder
                    .setImageResource(R.id.iv_like, if (isUserLike) R.drawable.icon_like_sel_s else R.drawable.icon_like_nor_s)
                    .setImageResource(R.id.iv_not_like, if (isUserUnLike) R.drawable.icon_dislike_sel_s else R.drawable.icon_dislike_nor_s)
                    .setText(R.id.tv_like, CountFormatter.format(replyInfo.likeCount))
                    .setText(R.id.tv_not_like, CountFormatter.format(replyInfo.unlikeCount))
        }

        // When the viewer is the post author, their own like sets authorLikeStatus right away, so
        // the author-liked badge below follows the tap without a reload.
        if (mAuthorId == LoginHelper.getUserId()) {
            replyInfo.authorLikeStatus = if (replyInfo.isUserLike) 1L else 0L
        }
        holder
            .setGone(R.id.tv_like, replyInfo.likeCount <= 0)
            .setGone(R.id.tv_not_like, true)
            .setGone(R.id.tv_praise, !replyInfo.isAuthorLikeStatus)
    }

    /**
     * The status string comes from item.isUserUnLike at send time, which is after updatePraise has
     * changed the dislike status.
     */
    private fun widgetDisLikeClick(spmd: String, item: ReplyInfo, position: Int) {
        val map = CommentTracker.buildReplyParams(item, position)
        map["status"] = if (item.isUserUnLike) "dislike" else "cancel_dislike"
        MetaLogManager.getInstance()
            .sendClickForSpm(item.statInfo["spmc"] as String? ?: "", spmd, map)
    }

    private fun widgetLikeClick(spmd: String, item: ReplyInfo, position: Int) {
        val map = CommentTracker.buildReplyParams(item, position)
        map["status"] = if (item.isUserLike) "like" else "cancel_like"
        MetaLogManager.getInstance()
            .sendClickForSpm(item.statInfo["spmc"] as String? ?: "", spmd, map)
    }

    /**
     * Scans the whole list and removes the last reply with that id. An empty list or an unknown id
     * changes nothing.
     */
    fun deleteReply(replyId: Long) {
        if (data.size > 0) {
            var deleteItem: ReplyInfo? = null
            for (replyInfo in data) {
                if (replyInfo.id == replyId) {
                    deleteItem = replyInfo
                }
            }
            deleteItem?.let { remove(it) }
        }
    }

    /**
     * targetId 0 puts the reply at the top and scrolls there. Otherwise it goes right after the
     * last reply with that id, so a target at index 2 puts it at 3. With no match it lands at
     * index 0 without scrolling.
     */
    fun insertReply(replyInfo: ReplyInfo, targetId: Long) {
        if (targetId == 0L) {
            addData(0, replyInfo)
            recyclerView.scrollToPosition(0)
        } else {
            var index = 0
            data.forEachIndexed { i, reply ->
                if (reply.id == targetId) {
                    index = i + 1
                }
            }
            addData(index, replyInfo)
        }
    }

    fun showBottomSheet(item: ReplyInfo, pos: Int) {
        // True when the logged-in user wrote this reply. It is passed to the bottom sheet along
        // with itemType 1 and commentAndReplyCount 1.
        val isLogin = LoginHelper.getUserId() == item.biubiuId
        val info = CommentReplyInfo()
        info.postId = item.postId
        info.commentId = item.commentId
        info.replyId = item.id
        info.content = item.content ?: ""
        info.itemType = 1
        info.pos = pos
        info.biuId = item.biubiuId
        info.imageUrlList = item.imageUrlList
        info.fromType = fromType
        info.commentAndReplyCount = 1
        CommentBottomDlgHelper.showBottomSheet(
            this.context, isLogin, false, info,
            CommentBottomDlgHelper.DefaultBottomSheetAction()
        )
    }

    private fun widgetClick(spmd: String, item: ReplyInfo, holder: BaseViewHolder) {
        MetaLogManager.getInstance().sendClickForSpm(
            item.statInfo["spmc"] as String? ?: "",
            spmd,
            CommentTracker.buildReplyParams(item, holder.layoutPosition)
        )
    }

    /**
     * Nothing happens unless auditStatus is 2. The input opens through a "show_comment_input"
     * notification whose bundle carries the reply's ids, the given position, the post author and
     * parent comment values held by this adapter, and the reply's user.
     */
    fun goToPublishReplyFragment(item: ReplyInfo, pos: Int) {
        LoginHelper.runIfLoggedIn {
            if (item.auditStatus != 2L) {
                return@runIfLoggedIn
            }
            val environment = FrameworkFacade.getInstance().getEnvironment()
            val builder = BundleBuilder().apply {
                putLong("post_id", item.postId)
                putLong("comment_id", item.commentId)
                // targetId and reply_id both carry this reply's id.
                putLong("targetId", item.id)
                putLong("biubiu_id", mAuthorId)
                putInt("position", pos)
                putInt("type", 0x2)
                putLong("reply_id", item.id)
                putParcelable("user_info", item.userDTO)
                putString("nick_name", item.userDTO?.name)
                putLong("comment_like_num", mCommentLikeNum)
                putLong("comment_reply_num", mCommentReplyNum)
                putInt("fragment_id", mFragmentId)
            }
            environment
                .sendNotification("show_comment_input", builder.create())
        }
    }

    fun setAuthorId(authorId: Long) {
        mAuthorId = authorId
    }

    fun setCommentAuthorId(commentAuthorId: Long) {
        mCommentAuthorId = commentAuthorId
    }

    fun setCommentLikeNum(commentLikeNum: Long) {
        mCommentLikeNum = commentLikeNum
    }

    fun setCommentReplyNum(commentReplyNum: Long) {
        mCommentReplyNum = commentReplyNum
    }

    fun setFragmentId(fragmentId: Int) {
        mFragmentId = fragmentId
    }

    fun setPosition(pos: Int) {
        mPosition = pos
    }

    /**
     * Compared against ReplyInfo.targetType; convert checks only REPLY_TYPE.
     */
    companion object {
        const val COMMENT_TYPE = 1L
        const val REPLY_TYPE = 2L
    }
}
