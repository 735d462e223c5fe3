/*
 * Binds each comment row of a post's comment list, including up to two preview replies, and
 * applies pin, delete, reply and like changes to the adapter's own data list. Positions passed in
 * include header rows, so most edits subtract headerLayoutCount, try that index, and fall back to
 * a scan by comment id when the row there does not match. Host arguments in mBundle supply
 * biubiu_id, fragment_id and type for outgoing requests, so setArguments should run before rows
 * are bound or tapped. Taps are handed out as host notifications, page navigation, the gallery
 * service or a bottom sheet.
 */
package com.zalbemex.ping.comment

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.CountFormatter
import app.util.TimeFormatter
import ext.dpToPx
import ext.isVisible
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.comment.bottomsheet.CommentBottomDlgHelper
import com.zalbemex.ping.comment.bottomsheet.model.pojo.CommentReplyInfo
import com.zalbemex.ping.comment.model.CommentLikeModel
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.CommentLikeInfo
import com.zalbemex.ping.comment.pojo.PostCommentDetail
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.comment.reply.ScrollHolder
import com.zalbemex.ping.comment.widget.reply.ReplyTextView
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import account.login.LoginHelper
import app.image.ImageResizeUtils
import app.navigation.BundleValues
import app.navigation.PageNavigator
import comment2.CommentImageLoader
import ext.AnimInfoHelper
import ext.DensityUtil2
import adapter.AdapterExtension
import service.ServiceLocator
import app.ui.util.BundleBuilder2
import kotlin.math.min
import com.zalbemex.boom.R

class CommentAdapter : BaseQuickAdapter<PostCommentDetail,
        BaseViewHolder>(R.layout.layout_comment_item), AdapterExtension {

    /**
     * Reply id sent as anchor_id when the "show all replies" row is tapped; set by setAnchorId and
     * 0 until then.
     */
    private var mAnchorId: Long = 0
    /**
     * Post author's id. It starts at -1, but goToPublishCommentFragment, setReplyText,
     * updatePraise and showBottomSheet each overwrite it from the "biubiu_id" argument (0 when
     * there is no bundle), so a value from setAuthorId lasts only until one of those runs.
     */
    private var mAuthorId: Long = -1
    /**
     * Host fragment arguments; while null, every lookup below falls back to 0.
     */
    private var mBundle: Bundle? = null
    private var mSortType = 1

    /**
     * Opens the profile page for the given user id; a null id does nothing.
     */
    private fun jumpMineDetail(biuId: Long?) {
        biuId?.let { uid ->
            val bundle = Bundle().apply {
                putLong("uid", uid)
            }
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle)

        }

    }

    /**
     * Asks the host, through a "show_comment_input" notification, to open the reply box for this
     * comment. It runs only after the login check passes, and only for comments whose auditStatus
     * is 2; any other status returns without doing anything.
     */
    fun goToPublishCommentFragment(item: PostCommentDetail, pos: Int) {
        LoginHelper.runIfLoggedIn {
            if (item.commentInfo?.auditStatus != 2L) {
                return@runIfLoggedIn
            }
            // Refreshed here so the notification carries the current argument value rather than an
            // older setAuthorId value.
            mAuthorId = mBundle?.getLong("biubiu_id") ?: 0
            FrameworkFacade.getInstance().environment.sendNotification("show_comment_input", BundleBuilder2()
                    .putLong("post_id", item.commentInfo?.postId ?: 0)
                    .putLong("comment_id", item.commentInfo?.id ?: 0)
                    .putLong("targetId", 0)
                    .putLong("biubiu_id", mAuthorId)
                    .putInt("position", pos)
                    .putInt("type", 1)
                    .putString("nick_name", item.commentInfo?.userDTO?.name)
                    .putLong("comment_like_num", item.commentInfo?.likeCount ?: 0)
                    .putLong("comment_reply_num", item.commentInfo?.replyCount ?: 0)
                    .putInt("fragment_id", (mBundle?.getInt("fragment_id", 0) ?: 0))
                    .build())
        }
    }


    /**
     * Opens the full-screen gallery at index 0 for all non-null images of a comment. OSS-hosted
     * URLs are rewritten to a resized form with each side capped at 5000; for example, a 6000x3000
     * image is requested as 5000x3000. The first entry's size seeds the opening animation from
     * imageView, and is 0x0 when that entry is null.
     */
    private fun goToGalleryFragment(list: List<ImageInfo?>?, imageView: ImageView) {
        val bundle = Bundle()
        val urlList: MutableList<String?> = ArrayList()
        val imgSize = Point()
        if (list != null && list.isNotEmpty()) {
            for (imageInfo in list) {
                if (imageInfo != null) {
                    var url = imageInfo.url
                    if (ImageResizeUtils.isOssUrl(url)) {
                        val width = min(imageInfo.width, 5000)
                        val height = min(imageInfo.height, 5000)
                        url = ImageResizeUtils.resizeImageUrl(url, width, height, 0, 0)
                    }
                    urlList.add(url)
                }
            }
            imgSize.x = list[0]?.width ?: 0
            imgSize.y = list[0]?.height ?: 0
        }
        // The gallery starts at the first image and hides its download button.
        bundle.putInt("index", 0)
        bundle.putStringArrayList("urls", urlList as java.util.ArrayList<String?>?)
        bundle.putBoolean("hide_download_button", true)
        //动画
        val animInfoMap = HashMap<Int, AnimInfo>()
        // Null URLs are filtered out before the animation map is filled from imageView, starting
        // at index 0.
        AnimInfoHelper.fillAnimInfo(urlList.filterNotNull(), animInfoMap, imageView, 0, imgSize)
        bundle.putSerializable("anim_info_list", animInfoMap)
        ServiceLocator.getService(ImageApi::class.java).toggleGalleryFragment(bundle)
    }

    /**
     * Sends the like or dislike change with a LikeCallback whose handlers do nothing, so the local
     * counts already changed by updatePraise stay as they are whatever the response.
     */
    private fun praiseOperation(commentLikeInfo: CommentLikeInfo) {
        CommentLikeModel.sendCommentLike(commentLikeInfo.postId, commentLikeInfo.commentId,
                commentLikeInfo.attitudeType, commentLikeInfo.actionType, LikeCallback())
    }

    /**
     * Binds one preview reply, topReplyList[pos], into replyTexTview. visible is a View visibility
     * constant: 0 (View.VISIBLE) binds and shows the row, and any other value hides it, so callers
     * pass 0 only when the list has more than pos entries. commentPos is the row's adapter
     * position, read at bind time and sent with the reply-list request.
     */
    private fun setReplyText(item: PostCommentDetail, pos: Int, replyTexTview: ReplyTextView, visible: Int, commentPos: Int) {
        mAuthorId = mBundle?.getLong("biubiu_id") ?: 0
        if (visible == 0) {
            val userDTOList: MutableList<UserInfo?> = ArrayList()
            val replyInfo = item.topReplyList!![pos]
            if (replyInfo.userDTO != null) {
                userDTOList.add(replyInfo.userDTO)
            }
            // The replied-to user is added as a second name only when the reply targets another
            // reply (targetType REPLY_TYPE); a reply to the comment itself shows just the writer.
            if (replyInfo.replyToUserDTO != null && replyInfo.targetType == REPLY_TYPE) {
                userDTOList.add(replyInfo.replyToUserDTO)
            }
            // Picks whichever of the two users is the post author so the text view can mark them.
            // The writer wins if both match, and the result is null if neither does.
            val user = if (mAuthorId == replyInfo.userDTO?.biubiuId) replyInfo.userDTO else if (mAuthorId == replyInfo.replyToUserDTO?.biubiuId)replyInfo.replyToUserDTO else null
            // pos + 1 gives a 1-based rank; for example, the second preview reply is rank 2.
            replyTexTview.setNameContent(userDTOList, user, replyInfo.content?:"", replyInfo, pos + 1)
            replyTexTview.setOnClickListener {
                // Only replies with auditStatus 2 open the reply list, which is anchored on this
                // reply's id. The reply is re-read from topReplyList at click time, so the list
                // must still hold index pos then.
                if (item.topReplyList!![pos].auditStatus == 2L) {
                    FrameworkFacade.getInstance().environment.sendNotification("show_reply_list", BundleBuilder2()
                            .putLong("post_id", item.commentInfo?.postId ?: 0)
                            .putLong("comment_id", item.commentInfo?.id ?: 0)
                            .putLong("anchor_id", item.topReplyList!![pos].id)
                            .putLong("biubiu_id", mAuthorId)
                            .putInt("position", commentPos)
                            .putInt("type", BundleValues.getIntOrZero(mBundle, "type"))
                            .putInt("fragment_id", BundleValues.getIntParam(mBundle, "fragment_id", 0))
                            .build())
                }
            }
            replyTexTview.visibility = View.VISIBLE
            // Exposure tracking uses the same 1-based rank.
            track("reply", replyTexTview, item.topReplyList!![pos], pos + 1)
        } else {
            replyTexTview.visibility = View.GONE
        }
    }

    /**
     * Binds exposure tracking for a comment to view under the comment's "spmc" stat value and adds
     * position and rank; a null item binds nothing.
     */
    private fun track(spmd: String, view: View, item: CommentInfo?, position: Int) {
        if (item != null) {
            val track = MetaLogManager.getInstance().bindTrackExpose(view, item.getStatInfo()["spmc"] as String?)
            CommentTracker.trackComment(track, spmd, item)
            track.put("position", position)
            track.put("rank",item.getStatInfo()["rank"])
        }
    }

    /**
     * Same as track, but binds a click event through bindTrackClick.
     */
    private fun trackClick(spmd: String, view: View, item: CommentInfo?, position: Int) {
        if (item != null) {
            val track = MetaLogManager.getInstance().bindTrackClick(view, item.getStatInfo()["spmc"] as String?)
            CommentTracker.trackComment(track, spmd, item)
            track.put("position", position)
            track.put("rank",item.getStatInfo()["rank"])
        }
    }

    /**
     * Despite its name, this binds through bindTrackPage, not bindTrackExpose; convert uses it for
     * the whole row.
     */
    private fun trackExpose(spmd: String, view: View, item: CommentInfo?, position: Int) {
        if (item != null) {
            val track = MetaLogManager.getInstance().bindTrackPage(view, item.getStatInfo()["spmc"] as String?)
            CommentTracker.trackComment(track, spmd, item)
            track.put("position", position)
            track.put("rank",item.getStatInfo()["rank"])
        }
    }

    /**
     * @param spmd 上报spmd
     * @param item 上报的item
     */
    fun widgetClick(spmd: String, item: CommentInfo?, position: Int) {
        // Sends a click event at once instead of binding one to a view; a null spmc or rank is
        // sent as an empty string.
        if (item != null) {
            MetaLogManager.getInstance().sendClickForSpm(item.getStatInfo()["spmc"] as String? ?: "", spmd, CommentTracker.buildCommentParams(item).apply {
                put("position", position.toString() + "")
                put("rank",(item.getStatInfo()["rank"] as String? ?: ""))
            })
        }
    }

    /**
     * Reports a like tap. It runs after updatePraise in the click listener, so status reads
     * isUserLike as updatePraise left it: "like" when the comment ends up liked, and "cancel_like"
     * otherwise.
     */
    private fun widgetLikeClick(spmd: String, item: CommentInfo, position: Int) {
        val map = CommentTracker.buildCommentParams(item)
        map["position"] = position.toString()
        map["rank"] = item.getStatInfo()["rank"] as String? ?: ""
        map["status"] = if (item.isUserLike) "like" else "cancel_like"
        MetaLogManager.getInstance().sendClickForSpm(item.getStatInfo()["spmc"] as String? ?: "", spmd, map)
    }

    /**
     * Dislike counterpart of widgetLikeClick, reporting "dislike" or "cancel_dislike" from
     * isUserUnLike after updatePraise.
     */
    private fun widgetDisLikeClick(spmd: String, item: CommentInfo, position: Int) {
        val map = CommentTracker.buildCommentParams(item)
        map["position"] = position.toString()
        map["rank"] = item.getStatInfo()["rank"] as String? ?: ""
        map["status"] = if (item.isUserUnLike) "dislike" else "cancel_dislike"
        MetaLogManager.getInstance().sendClickForSpm(item.getStatInfo()["spmc"] as String? ?: "", spmd, map)
    }


    /**
     * Renders the like and dislike state of one comment and, for taps, changes it. type 0 only
     * redraws icons and counts from the current state. Type 1 is a like tap and type 2 a dislike
     * tap; each updates counts, icons and status fields locally before the request is sent,
     * without waiting for the server. Example: with likeCount 5 and the comment liked, a like tap
     * gives actionType 2, a count of 4 and both icons plain. With the comment disliked and
     * unlikeCount 3, a like tap gives actionType 1, likeCount 6, unlikeCount 2 and a selected like
     * icon.
     */
    private fun updatePraise(holder: BaseViewHolder, commentInfo: CommentInfo, type: Int) {
        // Snapshot taken before any change; the status updates below rely on these pre-tap values.
        val isLike = commentInfo.isUserLike
        val isUnLike = commentInfo.isUserUnLike
        //0 初始状态, 1点赞; 2贬踩
        var ationType = 0
        mAuthorId = mBundle?.getLong("biubiu_id") ?: 0

        when (type) {
            1 -> when {
                isLike -> {
                    ationType = 2
                    commentInfo.likeCount = commentInfo.likeCount - 1
                    holder.setImageResource(R.id.iv_like, R.drawable.icon_like_nor_s).setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_nor_s).setText(R.id.tv_like, CountFormatter.format(commentInfo.likeCount)).setText(R.id.tv_not_like, CountFormatter.format(commentInfo.unlikeCount))
                }
                else -> {
                    ationType = 1
                    commentInfo.likeCount = commentInfo.likeCount + 1
                    // A like clears an existing dislike, so the dislike count drops by one as
                    // well.
                    if (isUnLike) {
                        commentInfo.unlikeCount = commentInfo.unlikeCount - 1
                    }
                    holder.setImageResource(R.id.iv_like, R.drawable.icon_like_sel_s).setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_nor_s).setText(R.id.tv_like, CountFormatter.format(commentInfo.likeCount)).setText(R.id.tv_not_like, CountFormatter.format(commentInfo.unlikeCount))
                }
            }
            2 -> when {
                //取消踩
                isUnLike -> {
                    ationType = 2
                    commentInfo.unlikeCount = commentInfo.unlikeCount - 1
                    holder.setImageResource(R.id.iv_like, R.drawable.icon_like_nor_s).setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_nor_s).setText(R.id.tv_like, CountFormatter.format(commentInfo.likeCount)).setText(R.id.tv_not_like, CountFormatter.format(commentInfo.unlikeCount))
                }
                else -> {
                    ationType = 1
                    commentInfo.unlikeCount = commentInfo.unlikeCount + 1
                    // A dislike clears an existing like, so the like count drops by one as well.
                    if (isLike) {
                        commentInfo.likeCount = commentInfo.likeCount - 1
                    }
                    holder.setImageResource(R.id.iv_like, R.drawable.icon_like_nor_s).setImageResource(R.id.iv_not_like, R.drawable.icon_dislike_sel_s).setText(R.id.tv_like, CountFormatter.format(commentInfo.likeCount)).setText(R.id.tv_not_like, CountFormatter.format(commentInfo.unlikeCount))
                }
            }
            else -> holder.setImageResource(R.id.iv_like,
                    if (isLike) R.drawable.icon_like_sel_s else R.drawable.icon_like_nor_s).setImageResource(R.id.iv_not_like,
                    if (isUnLike) R.drawable.icon_dislike_sel_s else R.drawable.icon_dislike_nor_s).setText(R.id.tv_like, CountFormatter.format(commentInfo.likeCount)).setText(R.id.tv_not_like, CountFormatter.format(commentInfo.unlikeCount))
        }

        // A like tap always clears the dislike flag, and a dislike tap the like flag, matching the
        // count changes above.
        when (type) {
            1 -> {
                commentInfo.userLikeStatus = if (isLike) 0L else 1L
                commentInfo.userUnlikeStatus = 0L
            }
            2 -> {
                commentInfo.userUnlikeStatus = if (isUnLike) 0L else 1L
                commentInfo.userLikeStatus = 0L
            }
        }
        if (type == 1 || type == 2) {
            praiseOperation(CommentLikeInfo().apply {
                postId = commentInfo.postId
                commentId = commentInfo.id
                // attitudeType mirrors type: 1 for like, 2 for dislike.
                attitudeType = if (type == 1) 1 else 2
                actionType = ationType
            })
        }
        // When the viewer is the post author, their own like doubles as the author-like mark shown
        // by tv_praise.
        if (mAuthorId == LoginHelper.getUserId()) {
            commentInfo.authorLikeStatus = if (!commentInfo.isUserLike) 0L else 1L
        }
        // The like count is hidden at 0 or below, the dislike count is always hidden, and the
        // author-like tag shows only when isAuthorLike holds.
        holder.setGone(R.id.tv_like, commentInfo.likeCount <= 0).setGone(R.id.tv_not_like, true).setGone(R.id.tv_praise, !commentInfo.isAuthorLike)
    }

    /**
     * When true, every bind of the first data row (just after the headers) runs the highlight
     * effect on it.
     */
    var isTopCommentHighLight = false
    /**
     * Applies a like or dislike change made elsewhere to the comment at adapter position pos, then
     * rebinds that row. Nothing happens unless that row holds the same comment id, and there is no
     * scan fallback. attitudeType 1 is a like and anything else a dislike; actionType 1 sets it
     * and any other value removes it. Example: with likeCount 10 and the comment disliked with
     * unlikeCount 4, attitudeType 1 and actionType 1 give a liked comment with likeCount 11, the
     * dislike cleared and unlikeCount 3.
     */
    fun notifyPraise(commentId: Long, pos: Int, attitudeType: Int, actionType: Int) {
        val realPos = pos - headerLayoutCount
        if (data?.size ?: 0 > realPos) {
            val postCommentDetail = data[realPos]
            if (postCommentDetail.commentInfo == null
                    || commentId != postCommentDetail.commentInfo!!.id) {
                return
            }

            if (attitudeType == 1) {
                //点赞
                postCommentDetail.commentInfo?.let {
                    it.userLikeStatus = if(actionType == 1) 1L else 0L
                    it.likeCount =
                            if (actionType == 1) it.likeCount + 1
                            else it.likeCount - 1
                    // Setting or clearing a like also drops an existing dislike.
                    if (it.userUnlikeStatus == 1L) {
                        it.userUnlikeStatus = 0
                        it.unlikeCount = it.unlikeCount - 1
                    }
                    if (mAuthorId == LoginHelper.getUserId()) {
                        it.authorLikeStatus = if (it.isUserLike) 1L else 0L
                    }
                }
            } else {
                postCommentDetail.commentInfo?.let {
                    //点踩
                    it.userUnlikeStatus = if(actionType ==1) 1L else 0L
                    it.unlikeCount =
                            if (actionType == 1) it.unlikeCount + 1
                            else it.unlikeCount - 1
                    if (it.userLikeStatus == 1L) {
                        it.userLikeStatus = 0
                        it.likeCount = it.likeCount - 1
                    }
                    // A dislike change always clears the author-like mark when the viewer is the
                    // post author.
                    if (mAuthorId == LoginHelper.getUserId()) {
                        it.authorLikeStatus = 0L
                    }
                }
            }

            // Rebinding runs convert, which redraws the icons and counts from the updated fields.
            notifyItemChanged(pos)
        }
    }


    /**
     * Pins commentId: unpins the current top comment, marks this one as top, moves it to data
     * index 0 and redraws the whole list. The row at pos is tried first; otherwise the last entry
     * with that id is used. Example: pinning C at pos headerLayoutCount + 2 in [A, B(top), C]
     * unpins B and gives [C, A, B]. If no row has the id, only the redraw happens.
     */
    fun setTopComment(commentId: Long, pos: Int, sortType: Int) {
        // Index of the last row marked top. It stays 0 when no row is top, and the isTop check
        // before unpinning then leaves row 0 untouched.
        var oldTopCommentPos: Int = 0
        for (i in data.indices) {
            if (data[i].commentInfo != null && data[i].commentInfo!!.isTop) {
                oldTopCommentPos = i
            }
        }
        val realPos = pos - headerLayoutCount
        var isInFirstPage = false

        if (data.size > realPos) {
            val postCommentDetail = data[realPos]

            if (postCommentDetail.commentInfo != null && postCommentDetail.commentInfo!!.id == commentId) {
                if (data[oldTopCommentPos].commentInfo != null && data[oldTopCommentPos].commentInfo!!.isTop) {
                    data[oldTopCommentPos].commentInfo?.setTop(0L)
                }
                postCommentDetail.commentInfo?.setTop(1L)
                // removeAt followed by add(0, …) moves the row; notifyDataSetChanged below covers
                // the move.
                data.add(0, data.removeAt(realPos))
                isInFirstPage = true
            }
        }

        if (!isInFirstPage) {
            var removeCommentIndex = -1
            for (i in data.indices) {
                val detail = data[i]
                if (detail.commentInfo != null && detail.commentInfo!!.id == commentId) {
                    if (data[oldTopCommentPos].commentInfo != null && data[oldTopCommentPos].commentInfo!!.isTop) {
                        data[oldTopCommentPos].commentInfo?.setTop(0L)
                    }
                    detail.commentInfo?.setTop(1L)
                    removeCommentIndex = i
                }
            }
            if (removeCommentIndex != -1) {
                data.add(0, data.removeAt(removeCommentIndex))
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Unpins commentId only if it is the last row marked top (or row 0 when no row is top). The
     * row keeps its position and is only rebound; another id or an empty list changes nothing.
     */
    fun cancelTopComment(commentId: Long, sortType: Int) {
        val index = 0
        var topCommentPos = index
        for (i in data.indices) {
            if (data[i].commentInfo != null && data[i].commentInfo!!.isTop) {
                topCommentPos = i
            }
        }
        if (data.size > index) {
            if (data[topCommentPos].commentInfo != null && data[topCommentPos].commentInfo!!.id == commentId) {
                if (data[topCommentPos].commentInfo != null && data[topCommentPos].commentInfo!!.isTop) {
                    data[topCommentPos].commentInfo?.setTop(0L)
                    notifyItemChanged(headerLayoutCount + topCommentPos)
                }
            }
        }
    }

    /**
     * Removes commentId through the base adapter's remove, trying the row at pos first and
     * otherwise the last entry with that id. An unknown id removes nothing.
     */
    fun deleteComment(commentId: Long, pos: Int) {
        val realPos = pos - headerLayoutCount
        var isInFirstPage = false
        if (data.size > realPos) {
            val postCommentDetail = data[realPos]
            if (postCommentDetail.commentInfo != null && postCommentDetail.commentInfo!!.id == commentId) {
                remove(postCommentDetail)
                isInFirstPage = true
            }
        }
        if (!isInFirstPage) {
            var removeComment: PostCommentDetail? = null
            for (i in data.indices) {
                val detail = data[i]
                if (detail.commentInfo == null || detail.commentInfo!!.id != commentId) {
                    continue
                }
                removeComment = detail
            }
            if (removeComment != null) {
                remove(removeComment)
            }
        }
    }

    /**
     * Removes reply replyId from the preview list of comment commentId, lowers the comment's
     * replyCount by one and rebinds the row. The count drops even when the reply is not among the
     * previews.
     */
    fun deleteReply(replyId: Long, commentId: Long, pos: Int) {
        val realPos = pos - headerLayoutCount

        var isInFirstPage = false
        if (data.size > realPos) {
            val postCommentDetail = data[realPos]
            if (postCommentDetail.commentInfo != null && commentId == postCommentDetail.commentInfo!!.id) {
                var removeIndex = -1
                // topReplyList must be non-null here; when ids repeat, the last match is removed.
                for (i in postCommentDetail.topReplyList!!.indices) {
                    val replyInfo = postCommentDetail.topReplyList!![i]
                    if (replyInfo.id == replyId) {
                        removeIndex = i
                    }
                }
                if (removeIndex != -1) {
                    postCommentDetail.topReplyList!!.removeAt(removeIndex)
                }
                if (postCommentDetail.commentInfo != null) {
                    postCommentDetail.commentInfo?.replyCount = postCommentDetail.commentInfo!!.replyCount - 1
                }
                notifyItemChanged(pos)
                isInFirstPage = true
            }
        }

        // Fallback: finds the last row with commentId, taking removeIndex only from rows with that
        // id.
        if (!isInFirstPage) {
            var removePosition = -1
            var removeIndex = -1
            for (i in data.indices) {
                val detail = data[i]
                if (detail.commentInfo != null && detail.commentInfo!!.id == commentId) {
                    for (j in detail.topReplyList!!.indices) {
                        val replyInfo = detail.topReplyList!![j]
                        if (replyInfo.id == replyId) {
                            removeIndex = j
                        }
                    }
                    removePosition = i
                }
            }

            if (removePosition != -1 && removeIndex != -1) {
                data[removePosition].topReplyList!!.removeAt(removeIndex)
            }

            if (removePosition != -1) {
                if (data[removePosition].commentInfo != null) {
                    data[removePosition].commentInfo?.replyCount = data[removePosition].commentInfo!!.replyCount - 1
                }
                // The fallback works with data indexes, so the header count is added back before
                // notifying.
                notifyItemChanged(headerLayoutCount + removePosition)
            }

        }
    }

    /**
     * Inserts a new row at data index 0 that shares postCommentDetail's commentInfo object and
     * copies its preview replies into the new row's list; a null argument inserts an empty row. It
     * then scrolls to adapter position 0, the top of the list including any header, which relies
     * on the adapter being attached.
     */
    fun insertComment(postCommentDetail: PostCommentDetail?) {
        val detail = PostCommentDetail()
        if (postCommentDetail != null) {
            detail.commentInfo = postCommentDetail.commentInfo
            //设置评论推荐回复
            detail.topReplyList!!.addAll(postCommentDetail.topReplyList!!)
        }
        addData(0, detail)
        recyclerView.scrollToPosition(0)
    }


    fun insertReply(commentId: Long, replyInfo: ReplyInfo?, pos: Int) {
        var dataBean = replyInfo?.copy()
        val realPos = pos - headerLayoutCount
        // The image label is prepended when the image list size is not 0; a null list also passes
        // this check, and a null dataBean skips the assignment.
        if (dataBean?.imageUrlList?.size != 0) {
            dataBean?.content = context.getString(R.string.image_text) + dataBean?.content
        }
        var replyInserted = false
        if (data.size > realPos) {
            val item = data[realPos]
            if (item.commentInfo != null && item.commentInfo!!.id == commentId && dataBean != null) {
                item.topReplyList!!.add(0, dataBean)
                if (item.commentInfo != null) {
                    item.commentInfo?.replyCount = item.commentInfo!!.replyCount + 1
                }
                // pos is already an adapter position, so it is notified unchanged.
                notifyItemChanged(pos)
                replyInserted = true
            }
        }
        // Fallback: every row with commentId gets the reply, and each such row is rebound even
        // when replyInfo is null.
        if (!replyInserted) {
            for ((index, postCommentDetail) in data.withIndex()) {
                if (postCommentDetail.commentInfo != null && postCommentDetail.commentInfo!!.id == commentId) {
                    if (dataBean != null) {
                        postCommentDetail.topReplyList!!.add(0, dataBean)
                        if (postCommentDetail.commentInfo != null) {
                            postCommentDetail.commentInfo?.replyCount = postCommentDetail.commentInfo!!.replyCount + 1
                        }
                    }
                    notifyItemChanged(index + headerLayoutCount)
                }
            }
        }
    }

    /**
     * 展示评论的更多按钮
     */
    fun showBottomSheet(item: PostCommentDetail, pos: Int) {
        var topCommentPos = 0
        for (i in data.indices) {
            if (data[i].commentInfo != null && data[i].commentInfo!!.isTop) {
                topCommentPos = i
            }
        }
        val topType =
                ///当前评论没有置顶
                if (item.commentInfo != null && !item.commentInfo!!.isTop) {
                    //之前没有置顶评论
                    if (data[topCommentPos].commentInfo != null && !data[topCommentPos].commentInfo!!.isTop) {
                        2
                    } else {
                        ///之前有一个置顶的 需要做取消置顶操作
                        3
                    }
                } else {
                    1
                }
        mAuthorId = mBundle?.getLong("biubiu_id") ?: 0
        // isPostAuthor holds when the viewer wrote this comment (matching its biubiuId), despite
        // the name. isPostAuthorUser holds when the viewer is the post author and the comment's
        // auditStatus is 2.
        val isPostAuthor = item.commentInfo != null && LoginHelper.getUserId() == item.commentInfo!!.biubiuId
        val isPostAuthorUser = LoginHelper.getUserId() == mAuthorId && item.commentInfo != null && item.commentInfo!!.auditStatus == 2L
        val commentReplyInfo = CommentReplyInfo().apply {
            commentId = item.commentInfo?.id ?: 0
            postId = item.commentInfo?.postId ?: 0
            this.topType = topType
            content= item.commentInfo?.content ?: ""
            this.pos = pos
            itemType = 0
            biuId= item.commentInfo?.biubiuId ?: 0
            imageUrlList= item.commentInfo?.imageUrlList
            fromType = this@CommentAdapter.fromType
            // Counts the comment itself plus its replies; for example, 4 replies gives 5.
            commentAndReplyCount = ((item.commentInfo?.replyCount ?: 0) + 1).toInt()
        }
        CommentBottomDlgHelper.showBottomSheet(context, isPostAuthor, isPostAuthorUser, commentReplyInfo, CommentBottomDlgHelper.DefaultBottomSheetAction())
    }

    /**
     * Binds one comment row. Click listeners read holder.layoutPosition when tapped, so they see
     * the row's current position, while values passed as arguments during the bind are fixed at
     * bind time.
     */
    override fun convert(holder: BaseViewHolder, item: PostCommentDetail) {
        val ivBiuIcov = holder.getView<ImageView>(R.id.iv_head_icon)
        val ltComment = holder.getView<View>(R.id.lt_comment)
        val ivComment = holder.getView<ImageView>(R.id.iv_comment)
        // Avatar and name listeners are set only when the user is known; all three targets open
        // the same profile and send the same click event.
        if (item.commentInfo != null && item.commentInfo!!.userDTO != null) {
            val userDTO = item.commentInfo!!.userDTO
            ImageUtil.load(userDTO!!.avatarUrl, ivBiuIcov, R.color.color_comment_image_bg)
            holder.setText(R.id.tv_name, userDTO.name).setVisible(R.id.iv_head_icon, true).setVisible(R.id.tv_name, true)

            ivBiuIcov.setOnClickListener {
                jumpMineDetail(userDTO.biubiuId)
                widgetClick("comment_user_info", item.commentInfo, holder.layoutPosition)
            }
            holder.getView<View>(R.id.ll_name).setOnClickListener {
                jumpMineDetail(userDTO.biubiuId)
                widgetClick("comment_user_info", item.commentInfo, holder.layoutPosition)
            }
            holder.getView<View>(R.id.tv_publish_time).setOnClickListener {
                jumpMineDetail(userDTO.biubiuId)
                widgetClick("comment_user_info", item.commentInfo, holder.layoutPosition)
            }
        }
        if (item.commentInfo != null) {
            val commentInfo = item.commentInfo!!
            // Two spaces separate the formatted time from the IP area; a missing area leaves the
            // trailing spaces.
            holder.setText(R.id.tv_publish_time, TimeFormatter.format(commentInfo.createTime).toString() + "  " + (commentInfo.extInfoDTO?.ipArea ?: ""))
            holder.setGone(R.id.tv_author, !commentInfo.isPostAuthor)
            //评论点赞更新
            updatePraise(holder, commentInfo, 0)
            //图片
            if (commentInfo.imageUrlList.size > 0) {
                // Only the first image is shown in the row; the gallery receives the whole list.
                val imageInfo = commentInfo.imageUrlList[0]
                if (imageInfo != null) {
                    // A zero width or height triggers paresExtInfo before the image is bound.
                    if (imageInfo.height == 0 || imageInfo.width == 0) {
                        imageInfo.paresExtInfo()
                    }
                    val result = CommentImageLoader.bindImage(ivComment, imageInfo.url, imageInfo.width, imageInfo.height)
                    // The long-image label shows when the loader reports crop type 48.
                    holder.setVisible(R.id.tv_long_image, result.cropType == 48)
                    ltComment.visibility = View.VISIBLE
                    ltComment.setOnClickListener { goToGalleryFragment(commentInfo.imageUrlList, holder.getView(R.id.iv_comment)) }
                }
            } else {
                ltComment.visibility = View.GONE
            }
            // Like and dislike taps need login. updatePraise changes the state first, and the tap
            // is then tracked with the new state.
            holder.getView<LinearLayout>(R.id.ll_like).setOnClickListener { LoginHelper.runIfLoggedIn { updatePraise(holder, commentInfo, 1); widgetLikeClick("comment_like", commentInfo, holder.layoutPosition) } }
            holder.getView<LinearLayout>(R.id.ll_not_like).setOnClickListener { LoginHelper.runIfLoggedIn { updatePraise(holder, commentInfo, 2); widgetDisLikeClick("comment_dislike", commentInfo, holder.layoutPosition) } }
            holder.getView<LinearLayout>(R.id.ll_more).setOnClickListener { showBottomSheet(item, holder.layoutPosition) ; widgetClick("comment_more", item.commentInfo, holder.layoutPosition) }
            //查看全部
            holder.getView<View>(R.id.ll_more_reply).setOnClickListener {
                FrameworkFacade.getInstance().environment.sendNotification("show_reply_list", BundleBuilder2()
                        .putLong("post_id", commentInfo.postId)
                        .putLong("comment_id", commentInfo.id)
                        .putLong("anchor_id", mAnchorId)
                        .putLong("biubiu_id", mAuthorId)
                        .putInt("position", holder.layoutPosition)
                        .putInt("type", BundleValues.getIntOrZero(mBundle, "type"))
                        .putInt("fragment_id", BundleValues.getIntParam(mBundle, "fragment_id", 0))
                        .build())
            }
            // With 2 or fewer replies the "show all" row is hidden; above 2 it is shown and
            // tracked. The check below then shows it anyway whenever replyCount differs from the
            // number of previews; for example, 2 replies with 1 preview shows it, while 2 with 2
            // hides it.
            if (commentInfo.replyCount <= COMMENT_MAX_SHOW) {
                holder.setGone(R.id.ll_more_reply, true).setText(R.id.tv_more_reply, context.getString(R.string.reply_mount_text, commentInfo.replyCount))
            } else {
                holder.setGone(R.id.ll_more_reply, false).setText(R.id.tv_more_reply, context.getString(R.string.reply_mount_text, commentInfo.replyCount))
                track("show_all", holder.getView<View>(R.id.ll_more_reply), item.commentInfo, holder.layoutPosition)
            }
            // Here setVisible only ever makes the row visible, overriding the hide above.
            if (commentInfo.replyCount != item.topReplyList!!.size.toLong()) {
                holder.setVisible(R.id.ll_more_reply, true).setText(R.id.tv_more_reply, context.getString(R.string.reply_mount_text, commentInfo.replyCount))
            }
        }

        val isTop = item.commentInfo != null && item.commentInfo!!.isTop
        val expandableTextView = holder.getView<ExpandableTextView>(R.id.expandable_view)
        // With no text, the top tag is a separate view. With text, the tag is prepended inside the
        // text instead and tv_top stays hidden.
        if (TextUtils.isEmpty(item.commentInfo?.content)) {
            expandableTextView.visibility = View.GONE
            holder.setGone(R.id.tv_top, !isTop)
        } else {
            holder.setGone(R.id.tv_top, true)
            expandableTextView.visibility = View.VISIBLE
            ///最大显示文本行数
            expandableTextView.maxLinesOnShrink = COMMENT_MAX_LINE
            ///是否默认展示置顶文案
            expandableTextView.setTopSpan(isTop)
            // The available width is the screen width minus 66 dp.
            expandableTextView.bindCardData((if (isTop) context.getString(R.string.comment_bottom_sheet_top) else "") + item.commentInfo?.content, null, DensityUtil2.getScreenSize(context).x - DensityUtil2.dp2px(context, 66f), null)

            // Tapping the text opens the reply box; a long press opens the same sheet as the more
            // button.
            expandableTextView.setOnClickListener {
                goToPublishCommentFragment(item, holder.layoutPosition)
                widgetClick("comment", item.commentInfo, holder.layoutPosition)
            }
            expandableTextView.setOnLongClickListener { showBottomSheet(item , holder.layoutPosition);true }

        }
        // Row-level tracking is bound through trackExpose.
        trackExpose("comment", holder.itemView, item.commentInfo, holder.layoutPosition)
        val isAuthorLike = item.commentInfo != null && item.commentInfo!!.isAuthorLike
        // Set here as well because updatePraise, which also sets it, is skipped when commentInfo
        // is null.
        holder.setGone(R.id.tv_praise, !isAuthorLike)
        val tvReply1 = holder.getView<ReplyTextView>(R.id.tv_reply_1)
        val tvReply2 = holder.getView<ReplyTextView>(R.id.tv_reply_2)
        val llReply = holder.getView<LinearLayout>(R.id.ll_reply)
        // View.VISIBLE (0) is passed only when the list has that many entries, so setReplyText
        // never indexes past the end; at most two previews are shown.
        setReplyText(item, 0, tvReply1, if (item.topReplyList!!.size > 0) View.VISIBLE else View.GONE, holder.layoutPosition)
        setReplyText(item, 1, tvReply2, if (item.topReplyList!!.size > 1) View.VISIBLE else View.GONE, holder.layoutPosition)
        // An empty listener makes the reply block clickable, so it takes taps itself.
        llReply.setOnClickListener { }
        var replyViewGone = false
        // The reply block is hidden only when there are no previews and replyCount matches, that
        // is, when replyCount is 0. With no previews but a replyCount above 0, it stays for the
        // "show all" row.
        if (item.topReplyList!!.isEmpty()) {
            replyViewGone = item.commentInfo != null && item.topReplyList!!.size.toLong() == item.commentInfo!!.replyCount
        }
        holder.setGone(R.id.ll_reply, replyViewGone)

        if (llReply.isVisible()) {
            val params = llReply.layoutParams as LinearLayout.LayoutParams
            // The reply block gets 6 dp above it when the top tag, image and author-like tag are
            // all hidden, and 10 dp otherwise.
            params.topMargin = if (!holder.getView<View>(R.id.tv_top).isVisible() && !ltComment.isVisible() && !holder.getView<View>(R.id.tv_praise).isVisible()) 6.dpToPx() else 10.dpToPx()
            llReply.layoutParams = params
        }
        //第一条评论高亮显示
        if (isTopCommentHighLight && holder.adapterPosition == headerLayoutCount + 0) {
            ScrollHolder.highlight(holder.itemView)
        }
    }

    /**
     * Exposure tracking for a preview reply; the rank is handed to CommentTracker.trackReply.
     */
    private fun track(spmd: String, view: View, item: ReplyInfo?, position: Int) {
        if (item != null) {
            val track = MetaLogManager.getInstance().bindTrackExpose(view, item.getStatInfo()["spmc"] as String?)
            CommentTracker.trackReply(track, spmd, item, position)
        }
    }

    companion object {
        /**
         * Lines shown before the comment text collapses.
         */
        const val COMMENT_MAX_LINE = 5
        /**
         * Reply count above which the "show all" row is shown and tracked.
         */
        const val COMMENT_MAX_SHOW = 2
        private const val COMMENT_TYPE = 1L
        /**
         * targetType of a reply addressed to another reply, which adds the second user name.
         */
        private const val REPLY_TYPE = 2L
        const val TYPE_NO = 0L
        const val TYPE_YES = 1L
    }

    /**
     * Source type passed to the bottom sheet as CommentReplyInfo.fromType.
     */
    var fromType = 1

    fun setAnchorId(anchorId: Long) {
        mAnchorId = anchorId
    }

    fun setAuthorId(authorId: Long) {
        mAuthorId = authorId
    }

    /**
     * The bundle reference is stored, so later changes to the same Bundle are seen by every later
     * lookup.
     */
    fun setArguments(bundle: Bundle) {
        mBundle = bundle
    }

    fun setSortType(type: Int) {
        mSortType = type
    }
}
