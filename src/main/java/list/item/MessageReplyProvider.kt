/*
 * Binds one row of the received-replies list in the message box: an incoming comment on the user's
 * post (type 1), or a reply to the user's comment (type 2) or reply (type 3). convert reads a
 * ReplyListItem and fills the section title, user header, time, the incoming text, the user's own
 * quoted text, the original post snippet, an optional picture and the like/dislike buttons. Each
 * bind builds one PraiseInfo and captures it in every click listener, so like, dislike and
 * navigation handlers all read and change that same object until the holder is bound again. Like
 * and dislike taps go through updatePraiseState, which changes counts and icons locally before
 * sending the request. Exposure and click tracking both build their parameters with
 * buildTrackingParams.
 */
package list.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.BundleBuilder2
import callback.ResultCallback2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.community.api.CommentApi
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.messagebox.AdjustImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.databinding.MessageBoxReplyItemBinding
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.uikit.emoji.EmojiManager
import com.zalbemex.ping.uikit.textview.CardData
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.AnimInfoHelper
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.show
import app.util.CountFormatter
import app.util.TimeFormatter
import app.image.ImageResizeUtils
import account.login.LoginHelper
import app.navigation.PageNavigator
import com.zalbemex.ping.messagebox.pojo.PraiseInfo
import app.replylist.ReplyListItem
import app.richtext.CardTagHandler
import service.ServiceLocator

/**
 * MessageBox ping_messagebox 回复列表-我收到的 item provider
 */
class MessageReplyProvider : BaseItemDelegate<ItemTyped>() {

    /**
     * Tracking keys (spmd) passed to trackExposure and trackClick: the COMMENT_ME keys are used
     * for type 1 items and the REPLY_ME keys for types 2 and 3, while MY_COMMENT and MY_REPLY tag
     * the quoted-statement view.
     */
    companion object {
        private const val SPMD_COMMENT_ME = "comment_me"
        private const val SPMD_COMMENT_ME_LIKE = "comment_me_like"
        private const val SPMD_COMMENT_ME_DISLIKE = "comment_me_dislike"
        private const val SPMD_COMMENT_ME_USER_INFO = "comment_me_user_info"
        private const val SPMD_COMMENT_POST = "comment_post"
        private const val SPMD_MY_COMMENT = "my_comment"
        private const val SPMD_REPLY_ME = "reply_me"
        private const val SPMD_REPLY_POST = "reply_post"
        private const val SPMD_REPLY_ME_LIKE = "reply_me_like"
        private const val SPMD_REPLY_ME_DISLIKE = "reply_me_dislike"
        private const val SPMD_REPLY_ME_USER_INFO = "reply_me_user_info"
        private const val SPMD_MY_REPLY = "my_reply"
    }

    override fun getLayoutId(): Int {
        return R.layout.message_box_reply_item
    }

    /**
     * Every item this delegate handles is registered under view type 0.
     */
    override fun getItemViewType(): Int {
        return 0
    }

    /**
     * Anything that is not a ReplyListItem is skipped without touching the views, so such a row
     * keeps whatever state its holder last had.
     */
    override fun convert(helper: BaseViewHolder, item: ItemTyped) {
        if (item !is ReplyListItem) {
            return
        }
        // bind attaches to the already inflated item view instead of inflating, and holders are
        // recycled, so every view below has its visibility, text and listener set on both branches
        // of each check.
        val binding = MessageBoxReplyItemBinding.bind(helper.itemView)

        // 区分新回复和历史回复
        if (item.sortType == 0) {
            binding.tvTitle.hide()
        } else {
            binding.tvTitle.show()
            // sortType 1 gives the new-reply title; any other nonzero value, for example 2, gives
            // the historical-reply title.
            binding.tvTitle.text =
                if (item.sortType == 1) requireContext().getString(R.string.title_new_reply) else requireContext().getString(
                    R.string.title_historical_reply
                )
        }

        // A fresh PraiseInfo per bind; type carries the reply kind (1, 2 or 3) so
        // sendPraiseRequest later chooses the comment or the reply API.
        val praiseInfo = PraiseInfo()
        praiseInfo.type = item.replyId
        // Holds a clickable prefix label followed by the incoming comment or reply text.
        val builder = SpannableStringBuilder()

        // First image of the incoming comment or reply; it stays null when there is none, and the
        // picture view is then hidden.
        var extImgItemDTO: ListReplyMsgResponse.ImageInfoDTO? = null
        // Stays null for type 1 and for unknown types, which hides the quoted-statement row and
        // its divider.
        var stringBuilder: SpannableStringBuilder? = null

        // Any replyId other than 1, 2 or 3 leaves builder empty and praiseInfo at its defaults,
        // and hasReplyContent then hides the like buttons.
        when (item.replyId) {
            1L -> {
                //用户评论了我的帖子
                builder.append(requireContext().getString(R.string.commented_me))
                // The span is set while builder holds only the label, so it covers exactly that
                // label; with EXCLUSIVE_EXCLUSIVE the content appended next does not join it. A
                // 6-character label gets a span from 0 to 6.
                builder.setSpan(
                    NoUnderlineClickableSpan(requireContext()),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val comment = item.comment
                if (comment != null) {
                    builder.append(comment.content)
                    extImgItemDTO = comment.imageUrlList?.firstOrNull()
                    // Counts and status are the baseline that updatePraiseState increments or
                    // decrements on each tap.
                    praiseInfo.likeCount = comment.likeCount
                    praiseInfo.dislikeCount = comment.unlikeCount
                    praiseInfo.userStatus = comment.userLikeStatus
                    praiseInfo.commentId = comment.id
                    praiseInfo.postId = comment.postId
                    praiseInfo.user = comment.userDTO
                } else {
                    // With the comment deleted, only a placeholder is shown; praiseInfo keeps its
                    // defaults and hasReplyContent hides the like buttons.
                    builder.append(requireContext().getString(R.string.post_comment_text_deleted))
                }
            }
            2L, 3L -> {
                //用户回复了我的评论/回复
                builder.append(requireContext().getString(R.string.reply_me))
                builder.setSpan(
                    NoUnderlineClickableSpan(requireContext()),
                    0,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val reply = item.reply
                if (reply != null) {
                    builder.append(reply.content)
                    extImgItemDTO = reply.imageUrlList?.firstOrNull()
                    praiseInfo.likeCount = reply.likeCount
                    praiseInfo.dislikeCount = reply.unlikeCount
                    praiseInfo.userStatus = reply.userLikeStatus
                    // replyId is set only for reply types; openPostDetailForItem uses it as the
                    // anchor and target id.
                    praiseInfo.replyId = reply.id
                    praiseInfo.commentId = reply.commentId
                    praiseInfo.postId = reply.postId
                    praiseInfo.user = reply.userDTO
                } else {
                    builder.append(requireContext().getString(R.string.reply_text_deleted))
                }

                // 自己说的话
                stringBuilder = SpannableStringBuilder()
                // Type 2 quotes the parent comment the user wrote; type 3 quotes the parent reply.
                when (item.replyId) {
                    2L -> {
                        stringBuilder.append(requireContext().getString(R.string.my_comments))
                        if (item.parentComment != null) {
                            if (!item.parentComment?.imageUrlList.isNullOrEmpty()) {
                                // The image label sits between the prefix and the quoted text when
                                // the parent had images, for example prefix, image label, then
                                // content.
                                stringBuilder.append(requireContext().getString(R.string.image_text))
                            }
                            // Replaces the postId and commentId taken from the reply with the
                            // parent comment's, so later praise requests and detail pages use the
                            // parent's ids; when the parent is missing the reply's ids stay.
                            praiseInfo.postId = item.parentComment?.postId ?: 0
                            praiseInfo.commentId = item.parentComment?.id ?: 0
                        }
                        stringBuilder.append(
                            item.parentComment?.content
                                ?: requireContext().getString(R.string.references_comments_text_deleted)
                        )
                    }
                    else -> {
                        stringBuilder.append(requireContext().getString(R.string.my_reply))
                        if (item.parentReply != null) {
                            if (!item.parentReply?.imageUrlList.isNullOrEmpty()) {
                                stringBuilder.append(requireContext().getString(R.string.image_text))
                            }
                            praiseInfo.postId = item.parentReply?.postId ?: 0
                            // For type 3 the comment id comes from the parent reply's commentId,
                            // not its own id.
                            praiseInfo.commentId = item.parentReply?.commentId ?: 0
                        }
                        stringBuilder.append(
                            item.parentReply?.content
                                ?: requireContext().getString(R.string.references_reply_text_deleted)
                        )
                    }
                }
                // Greys and sizes only the prefix: the end index is the length of the same string
                // resource appended at the start, so it matches the prefix whatever the locale.
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span.
                stringBuilder.setSpan(
                    TextAppearanceSpan(
                        null,
                        Typeface.NORMAL,
                        DensityUtil2.dip2px(requireContext(), 12f),
                        ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_text_grey_3)),
                        null
                    ),
                    0,
                    requireContext().getString(if (item.replyId == 2L) R.string.my_comments else R.string.my_reply).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 用户信息
        val user = item.user
        // A missing user clears the avatar, name, badge and both listeners in the else branch, so
        // a recycled holder shows nothing from its previous row.
        if (user != null) {
            ImageUtil.loadImage(user.avatarUrl, binding.ivHeadPortrait)
            binding.tvNickName.text = user.name
            // 是否为本贴作者
            val postUserInfo = item.post?.userDTO
            // The author badge shows only when the post author's biubiuId equals the replier's; a
            // missing post author hides it.
            postUserInfo?.let {
                if (postUserInfo.biubiuId == user.biubiuId) {
                    binding.tvAuthor.show()
                } else {
                    binding.tvAuthor.hide()
                }
            } ?: binding.tvAuthor.hide()
            // Both the user row and the avatar lead to onUserClick; the holder's layoutPosition is
            // read when tapped, not when bound.
            binding.llUser.setOnClickListener { view -> handleUserClick(user, item, helper, view) }
            binding.ivHeadPortrait.setOnClickListener { view -> handleAvatarClick(user, item, helper, view) }
        } else {
            binding.tvAuthor.hide()
            binding.tvNickName.text = ""
            binding.ivHeadPortrait.setImageDrawable(null)
            binding.llUser.setOnClickListener(null)
            binding.ivHeadPortrait.setOnClickListener(null)
        }

        // 时间
        if (item.timestamp <= 0) {
            // A timestamp of 0 or less hides the time instead of formatting it.
            binding.tvTime.hide()
        } else {
            binding.tvTime.text = TimeFormatter.formatTime("yyyy-MM-dd HH:mm", item.timestamp)
            binding.tvTime.show()
        }

        // 回复内容为空不展示点赞点踩
        if (hasReplyContent(item)) {
            // Like and dislike are only offered when the incoming comment or reply still exists.
            binding.tvLike.show()
            binding.tvDislike.show()
            // Provisional text; updatePraiseState below writes the final value, which is empty for
            // a count of 0 or less.
            binding.tvLike.text = CountFormatter.formatCount(praiseInfo.likeCount)

            binding.tvLike.setOnClickListener { view -> handleLikeClick(binding, praiseInfo, item, helper, view) }
            binding.tvDislike.setOnClickListener { view -> handleDislikeClick(binding, praiseInfo, item, helper, view) }
            // actionType 0 only redraws icons and text from praiseInfo; it sends no request.
            updatePraiseState(binding, praiseInfo, 0)
        } else {
            binding.tvLike.hide()
            binding.tvDislike.hide()
        }

        // 回复文字
        val spannableString = EmojiManager.instance.applyEmojiSpans(builder, requireContext(), dpToPx(14f))
        // Emoji spans are applied to the whole builder, so the styled prefix and the content both
        // keep their spans.
        binding.tvContent.text = spannableString
        // Content and root taps both open the post detail page, and both do nothing when
        // hasReplyContent is false.
        binding.tvContent.setOnClickListener { view -> onContentClick(item, praiseInfo, view) }
        binding.root.setOnClickListener { view -> onRootClick(item, praiseInfo, view) }

        // Set even when the statement view is hidden; onStatementClick checks the quoted text
        // itself.
        binding.tvMyStatement.setOnClickListener { view -> onStatementClick(item, praiseInfo, view) }
        // 图片
        if (extImgItemDTO != null) {
            binding.ivPicture.show()
            var width = 0
            var height = 0
            try {
                // Width and height are read from the image's extInfo JSON; a missing key, a null
                // object or a parse failure leaves them at 0, and the exception is swallowed so
                // binding goes on.
                val jsonObject: JSONObject? = JSON.parseObject(extImgItemDTO!!.extInfo)
                width = jsonObject?.getInteger("width") ?: 0
                height = jsonObject?.getInteger("height") ?: 0
            } catch (e: Exception) {
            }
            // Bound with the JSON size, possibly 0 by 0 when extInfo gave nothing.
            AdjustImageUtil.bindData(binding.ivPicture, extImgItemDTO?.url, width, height)
            // Copied into vals so the click lambda captures a non-null image and fixed sizes
            // rather than the mutable vars.
            val galleryData: ListReplyMsgResponse.ImageInfoDTO = extImgItemDTO!!
            val imgWidth: Int = width
            val imgHeight: Int = height
            binding.ivPicture.setOnClickListener { view -> handleImageClick(galleryData, imgWidth, imgHeight, binding, view) }
        } else {
            binding.ivPicture.hide()
        }

        //我说的话
        if (stringBuilder != null) {
            // Quoted text uses a 12dp emoji size against 14dp for the incoming text, matching the
            // 12dp prefix span.
            binding.tvMyStatement.text = EmojiManager.instance.applyEmojiSpans(stringBuilder, requireContext(), dpToPx(12f))
            binding.tvMyStatement.show()
            binding.vMyStatementSplitterLine.show()
        } else {
            binding.tvMyStatement.hide()
            binding.vMyStatementSplitterLine.hide()
        }

        // 原文
        val snapBuilder = buildOriginalText(item.post)
        // decorate emoji
        binding.tvOriginalText.text = EmojiManager.instance.applyEmojiSpans(snapBuilder, requireContext(), dpToPx(12f))
        // Opens the detail page with only post_id and without the login gate used by the other
        // detail links; a deleted post does nothing.
        binding.tvOriginalText.setOnClickListener { view -> openPostFragment(item, view) }

        // 埋点
        when (item.replyId) {
            // Exposure tracking is bound per view with its own spmd; type 1 rows have no statement
            // view to track, and unknown types bind nothing.
            1L -> {
                trackExposure(binding.tvContent, SPMD_COMMENT_ME, item, helper.layoutPosition)
                trackExposure(binding.tvOriginalText, SPMD_COMMENT_POST, item, helper.layoutPosition)
            }
            2L -> {
                trackExposure(binding.tvMyStatement, SPMD_MY_COMMENT, item, helper.layoutPosition)
                trackExposure(binding.tvContent, SPMD_REPLY_ME, item, helper.layoutPosition)
                trackExposure(binding.tvOriginalText, SPMD_REPLY_POST, item, helper.layoutPosition)
            }
            3L -> {
                trackExposure(binding.tvMyStatement, SPMD_MY_REPLY, item, helper.layoutPosition)
                trackExposure(binding.tvContent, SPMD_REPLY_ME, item, helper.layoutPosition)
                trackExposure(binding.tvOriginalText, SPMD_REPLY_POST, item, helper.layoutPosition)
            }
        }
    }

    /**
     * Chooses the comment API for type 1 and the reply API for types 2 and 3; any other type sends
     * nothing. The ids passed are those left in PraiseInfo by convert, including the parent ids
     * set for types 2 and 3.
     */
    fun sendPraiseRequest(info: PraiseInfo) {
        if (info.type == 1L) {
            ServiceLocator.getService(CommentApi::class.java).praiseCommentOperation(
                info.postId,
                info.commentId,
                info.authorId,
                info.source,
                PraiseCommentCallback()
            )
        } else if (info.type == 2L || info.type == 3L) {
            ServiceLocator.getService(CommentApi::class.java).praiseReplyOperation(
                info.postId,
                info.replyId,
                info.authorId,
                info.source,
                info.commentId,
                PraiseReplyCallback()
            )
        }
    }

    /**
     * Result and error are both ignored, so the counts and icons set in updatePraiseState stay as
     * they are whatever the server returns.
     */
    class PraiseCommentCallback : ResultCallback2<String> {
        override fun onResult(result: String?) {}
        override fun onError(code: Int, message: String?) {}
    }

    class PraiseReplyCallback : ResultCallback2<String> {
        override fun onResult(result: String?) {}
        override fun onError(code: Int, message: String?) {}
    }

    /**
     * True only when the object the row is about still exists: the comment for type 1, the reply
     * for types 2 and 3; false for every other type.
     */
    fun hasReplyContent(item: ReplyListItem): Boolean {
        return when (item.replyId) {
            1L -> item.comment != null
            2L, 3L -> item.reply != null
            else -> false
        }
    }

    /**
     * userStatus 1 means liked, 2 disliked, anything else neutral; both flags are read before any
     * change, so each branch works from the old state. Example: neutral with 3 likes, tap like
     * gives 4 likes, status 1, actionState 1. Liked with 10 likes, tap like gives 9, status 0,
     * actionState 2. Disliked with 4 likes and 2 dislikes, tap like gives 5 likes, 1 dislike,
     * status 1. The last line shows an empty like text for counts of 0 or less.
     */
    fun updatePraiseState(binding: MessageBoxReplyItemBinding, praiseInfo: PraiseInfo, actionType: Int) {
        val isCommentLiked = praiseInfo.userStatus == 1L
        val isCommentUnliked = praiseInfo.userStatus == 2L

        if (actionType == 1) {
            // 点赞操作
            if (isCommentLiked) {
                // Tapping like again undoes it: one like is taken off and both icons go back to
                // unselected.
                praiseInfo.likeCount--
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_like), null, null, null)
                binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_dislike), null, null, null)
                binding.tvLike.text = CountFormatter.formatCount(praiseInfo.likeCount)
            } else {
                praiseInfo.likeCount++
                if (isCommentUnliked) {
                    // Switching from dislike to like also removes the earlier dislike, so a user
                    // never counts on both sides.
                    praiseInfo.dislikeCount--
                }
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_like_sel_s), null, null, null)
                binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_dislike), null, null, null)
                binding.tvLike.text = CountFormatter.formatCount(praiseInfo.likeCount)
            }
            // actionState 2 marks a cancel and 1 a new like; both are sent with the request right
            // after.
            praiseInfo.userStatus = if (isCommentLiked) 0L else 1L
            praiseInfo.actionType = 1
            praiseInfo.actionState = if (isCommentLiked) 2 else 1
            sendPraiseRequest(praiseInfo)
        } else if (actionType == 2) {
            // 点踩操作
            if (isCommentUnliked) {
                // Undoing a dislike; the like count is unchanged here, and the final assignment
                // below still refreshes its text.
                praiseInfo.dislikeCount--
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_like), null, null, null)
                binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_dislike), null, null, null)
            } else {
                praiseInfo.dislikeCount++
                if (isCommentLiked) {
                    // Switching from like to dislike removes the earlier like before the dislike
                    // is counted.
                    praiseInfo.likeCount--
                }
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_like), null, null, null)
                binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_dislike_sel_s), null, null, null)
                binding.tvLike.text = CountFormatter.formatCount(praiseInfo.likeCount)
            }
            // Same toggle as for likes: cancelling returns status to 0, otherwise it becomes 2.
            praiseInfo.userStatus = if (isCommentUnliked) 0L else 2L
            praiseInfo.actionType = 2
            praiseInfo.actionState = if (isCommentUnliked) 2 else 1
            sendPraiseRequest(praiseInfo)
        } else {
            // 刷新状态
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), if (isCommentLiked) R.drawable.icon_like_sel_s else R.drawable.icon_like),
                null, null, null)
            binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), if (isCommentUnliked) R.drawable.icon_dislike_sel_s else R.drawable.icon_dislike),
                null, null, null)
            binding.tvLike.text = CountFormatter.formatCount(praiseInfo.likeCount)
        }

        // 更新点赞数文本
        binding.tvLike.text = if (praiseInfo.likeCount <= 0) "" else CountFormatter.formatCount(praiseInfo.likeCount)
    }

    // 内容类型：图片/动图，无图时为文字
    fun buildAcType(item: ReplyListItem): String {
        // Only the incoming comment's or reply's images count, not the parent's or the post's.
        val imgList = when (item.replyId) {
            1L -> item.comment?.imageUrlList
            2L, 3L -> item.reply?.imageUrlList
            else -> null
        }

        // One entry per image, joined with ";": an image followed by a GIF gives "image;gif", and
        // no images gives "text". Whether an entry is "gif" depends on BitmapUtil.isGif for its
        // url.
        val typeList = ArrayList<String>()
        if (!imgList.isNullOrEmpty()) {
            for (imageInfoDTO in imgList) {
                val type = if (BitmapUtil.isGif(imageInfoDTO?.url)) "gif" else "image"
                typeList.add(type)
            }
        }
        if (typeList.isEmpty()) {
            typeList.add("text")
        }
        return typeList.joinToString(";")
    }

    /**
     * Every value is a string; absent data becomes "null", "deleted" or "unnecessary" rather than
     * being left out, so the keys are always the same.
     */
    fun buildTrackingParams(item: ReplyListItem, position: Int): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["biuid"] = item.user?.biubiuId?.toString() ?: "null"
        map["ac_type"] = buildAcType(item)

        // 排序展示
        map["status"] = if (item.isExpanded) "new" else "earlier"
        val postId = item.post?.postInfo?.postId ?: "deleted"
        map["content_id"] = postId.toString()
        // position is zero-based on input and reported one-based: holder position 0 is sent as
        // "1".
        map["position"] = (position + 1).toString()

        // For type 1 the comment's own id; for types 2 and 3 the commentId of the reply; "deleted"
        // when neither exists.
        val commentId = item.comment?.id ?: (item.reply?.commentId ?: "deleted")
        map["comment_id"] = commentId.toString()
        // Only type 3 has a replied-to reply: type 2 sends "unnecessary", and type 3 with no
        // parent reply sends "deleted".
        val replyRepliedId = if (item.replyId == 3L) (item.parentReply?.id ?: "deleted") else "unnecessary"
        map["reply_replied_id"] = replyRepliedId.toString()
        // Types 2 and 3 send the incoming reply's id; type 1 sends "unnecessary".
        val replyId = if (item.replyId == 2L || item.replyId == 3L) (item.reply?.id ?: "deleted") else "unnecessary"
        map["reply_id"] = replyId.toString()
        return map
    }

    /**
     * Parameters are built when tapped, so the position is the holder's current one.
     */
    fun trackClick(spmd: String, item: ReplyListItem, position: Int) {
        MetaLogManager.getInstance().sendClickForSpm(
            "comment_and_reply",
            spmd, buildTrackingParams(item, position)
        )
    }

    /**
     * Parameters are computed once at bind time, including the position then; the exposure itself
     * is recorded by the tracking manager for the view.
     */
    fun trackExposure(view: View, spmd: String, item: ReplyListItem, position: Int) {
        MetaLogManager.getInstance().bindTrackExpose(view, "comment_and_reply")
            .put("spmd", spmd)
            .putAll(buildTrackingParams(item, position))
    }

    // 原文
    fun buildOriginalText(postDetailDTO: ListReplyMsgResponse.PostDetailDTO?): SpannableStringBuilder {
        // A picture label takes priority over a video label when a post has both. Newlines become
        // <br/> so Html.fromHtml keeps them, and toString drops the spans it made, so only plain
        // text is appended: "a\nb" becomes "a<br/>b" and then the two lines a and b.
        val builder = SpannableStringBuilder()
        builder.append(requireContext().getString(R.string.original_text_header))
        if (postDetailDTO != null && postDetailDTO.postInfo != null) {
            if (!postDetailDTO.imageUrlList.isNullOrEmpty()) {
                builder.append(requireContext().getString(R.string.label_picture))
            } else if (!postDetailDTO.videoList.isNullOrEmpty()) {
                builder.append(requireContext().getString(R.string.label_video))
            }
            if (postDetailDTO.postInfo!!.content != null) {
                val content = postDetailDTO.postInfo!!.content!!.replace(Regex("\n"), "<br/>")
                val cardData = CardData()
                val tagsList = ArrayList<CardData.Topic2>()
                // Each topic from the post's content relations is turned into a CardData topic so
                // CardTagHandler can resolve topic tags while the HTML is parsed.
                postDetailDTO.contentRel?.topicList?.forEach {
                    val topic = CardData.Topic2()
                    topic.id = it.topicId
                    topic.name = it.topicName
                    topic.type = it.topicTreeStatus
                    tagsList.add(topic)
                }
                cardData.setTopic(tagsList)
                builder.append(Html.fromHtml(content, null, CardTagHandler(null, cardData)).toString())
            } else {
                builder.append(requireContext().getString(R.string.original_text_deleted))
            }
        } else {
            // Reached when the post or its postInfo is missing; the header still comes first.
            builder.append(requireContext().getString(R.string.original_text_deleted))
        }
        return builder
    }

    /**
     * Gives the prefix label the grey text colour without an underline.
     */
    class NoUnderlineClickableSpan(private val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.color_text_grey_3)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            val tv = widget as TextView
            // Clears the press highlight so tapping the label leaves no coloured background; the
            // cast needs the widget to be a TextView.
            tv.highlightColor = 0
        }
    }

    /**
     * The local state changes and the request is sent before tracking, so the tracked params are
     * built after the tap.
     */
    private fun handleLikeClick(binding: MessageBoxReplyItemBinding, praiseInfo: PraiseInfo, item: ReplyListItem, holder: BaseViewHolder, v: View) {
        updatePraiseState(binding, praiseInfo, 1)
        when (item.replyId) {
            1L -> trackClick(SPMD_COMMENT_ME_LIKE, item, holder.layoutPosition)
            2L, 3L -> trackClick(SPMD_REPLY_ME_LIKE, item, holder.layoutPosition)
        }
    }

    private fun handleDislikeClick(binding: MessageBoxReplyItemBinding, praiseInfo: PraiseInfo, item: ReplyListItem, holder: BaseViewHolder, v: View) {
        updatePraiseState(binding, praiseInfo, 2)
        when (item.replyId) {
            1L -> trackClick(SPMD_COMMENT_ME_DISLIKE, item, holder.layoutPosition)
            2L, 3L -> trackClick(SPMD_REPLY_ME_DISLIKE, item, holder.layoutPosition)
        }
    }

    /**
     * onContentClick and onRootClick act the same: both open the detail page only when the
     * incoming content exists.
     */
    private fun onContentClick(item: ReplyListItem, praiseInfo: PraiseInfo, v: View) {
        if (hasReplyContent(item)) {
            trackPostDetailOpen(item, praiseInfo)
        }
    }

    private fun onRootClick(item: ReplyListItem, praiseInfo: PraiseInfo, v: View) {
        if (hasReplyContent(item)) {
            trackPostDetailOpen(item, praiseInfo)
        }
    }

    private fun onStatementClick(item: ReplyListItem, praiseInfo: PraiseInfo, v: View) {
        // Opens the detail page only when the quoted text exists for the matching type; a deleted
        // parent does nothing.
        if ((item.replyId == 2L && item.parentComment?.content != null) ||
            (item.replyId == 3L && item.parentReply?.content != null)) {
            // The like and dislike listeners capture the same PraiseInfo, so the quoted id is set
            // only while the detail page is opened and the shown reply's id is put back after.
            // For type 2 it is usually 0, because only parentReply is read.
            item.post?.postInfo?.let {
                LoginHelper.runIfLoggedIn {
                    val shownReplyId = praiseInfo.replyId
                    praiseInfo.replyId = item.parentReply?.id ?: 0
                    openPostDetail(it, praiseInfo, item)
                    praiseInfo.replyId = shownReplyId
                }
            }
        }
    }

    /**
     * Used only from onStatementClick. Types 1 and 2 open with no anchor; type 3 anchors on
     * praiseInfo.replyId, which at that moment holds the parent reply's id. comment_id is the
     * parent's for types 2 and 3.
     */
    private fun openPostDetail(postInfo: PostInfo, praiseInfo: PraiseInfo, item: ReplyListItem) {
        val builder = BundleBuilder2()
        builder.putLong("post_id", postInfo.postId)
        builder.putLong("comment_id", praiseInfo.commentId)
        builder.putLong("biubiu_id", postInfo.biubiuId)
        builder.putString("nick_name", praiseInfo.user?.name)
        when (item.replyId) {
            1L, 2L -> {
                builder.putString("from", "reply")
                builder.putLong("anchor_id", 0L)
            }
            3L -> {
                builder.putString("from", "anchorReply")
                builder.putLong("anchor_id", praiseInfo.replyId)
            }
        }
        builder.putInt("content_type", postInfo.contentType)
        PageNavigator.navigateWithBundle("com.zalbemex.ping.post.detail.PostDetailFragment", builder.build())
    }

    /**
     * Only post_id is passed, so the detail page opens without a comment or reply anchor.
     */
    private fun openPostFragment(item: ReplyListItem, v: View) {
        val postInfo = item.post?.postInfo
        if (postInfo != null) {
            val postId = postInfo.postId
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.post.detail.PostDetailFragment", Bundle().apply {
                putLong("post_id", postId)
            })
        }
    }

    /**
     * Used for content and root taps; displayType 1 is always set. Type 1 opens with no anchor;
     * types 2 and 3 use the incoming reply's id as both anchor_id and targetId and pass the reply
     * author as user_info.
     */
    private fun openPostDetailForItem(postInfo: PostInfo, praiseInfo: PraiseInfo, item: ReplyListItem) {
        val builder = BundleBuilder2()
        builder.putLong("post_id", postInfo.postId)
        builder.putLong("comment_id", praiseInfo.commentId)
        builder.putLong("biubiu_id", postInfo.biubiuId)
        builder.putString("nick_name", praiseInfo.user?.name)
        builder.putInt("displayType", 1)
        when (item.replyId) {
            1L -> {
                builder.putString("from", "reply")
                builder.putLong("anchor_id", 0L)
            }
            2L, 3L -> {
                builder.putString("from", "anchorReply")
                builder.putLong("anchor_id", praiseInfo.replyId)
                builder.putLong("targetId", praiseInfo.replyId)
                builder.putParcelable("user_info", praiseInfo.user)
            }
        }
        builder.putInt("content_type", postInfo.contentType)
        PageNavigator.navigateWithBundle("com.zalbemex.ping.post.detail.PostDetailFragment", builder.build())
    }

    /**
     * convert only sets this listener after its ReplyListItem check, so the cast holds;
     * handleAvatarClick works the same way.
     */
    private fun handleUserClick(userDTO: UserInfo, item: ItemTyped, helper: BaseViewHolder, v: View) {
        onUserClick(userDTO.biubiuId, item as ReplyListItem, helper.layoutPosition)
    }

    private fun handleAvatarClick(userDTO: UserInfo, item: ItemTyped, helper: BaseViewHolder, v: View) {
        onUserClick(userDTO.biubiuId, item as ReplyListItem, helper.layoutPosition)
    }

    /**
     * The gallery gets one image, so the index is always 0.
     */
    private fun handleImageClick(item: ListReplyMsgResponse.ImageInfoDTO, width: Int, height: Int, binding: MessageBoxReplyItemBinding, v: View) {
        showImageGallery(0, item, width, height, binding.ivPicture)
    }

    /**
     * A null bid does nothing, including no tracking; otherwise the profile page opens first and
     * the click is tracked afterwards.
     */
    fun onUserClick(bid: Long?, item: ReplyListItem, position: Int) {
        bid?.let {
            val args = Bundle()
            args.putLong("uid", bid)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", args)
            when (item.replyId) {
                1L -> trackClick(SPMD_COMMENT_ME_USER_INFO, item, position)
                2L, 3L -> trackClick(SPMD_REPLY_ME_USER_INFO, item, position)
            }
        }
    }

    /**
     * Only OSS urls are resized, each side capped at 5000: 8000 by 3000 is requested as 5000 by
     * 3000, while other urls are used unchanged. The opening animation still gets the uncapped
     * size.
     */
    fun showImageGallery(index: Int, imageInfo: ListReplyMsgResponse.ImageInfoDTO, imgWidth: Int, imgHeight: Int, view: ImageView) {
        val extras = Bundle()
        val imgUrlArray = ArrayList<String>()
        imgUrlArray.add(
            if (ImageResizeUtils.isOssUrl(imageInfo.url)) {
                val width = imgWidth.coerceAtMost(5000)
                val height = imgHeight.coerceAtMost(5000)
                ImageResizeUtils.resizeImageUrl(imageInfo.url, width, height, 0, 0)
            } else {
                imageInfo.url
            }
        )
        extras.putInt("index", index)
        extras.putStringArrayList("urls", imgUrlArray)
        extras.putBoolean("hide_download_button", true)

        val animInfoList = HashMap<Int, AnimInfo>()
        AnimInfoHelper.fillAnimInfo(imgUrlArray, animInfoList, view, 0, Point(imgWidth, imgHeight))
        extras.putSerializable("anim_info_list", animInfoList)
        ServiceLocator.getService(ImageApi::class.java).toggleGalleryFragment(extras)
    }

    /**
     * Despite its name this only opens the post detail page, for logged-in users, and does nothing
     * when the post is gone; it makes no tracking call.
     */
    fun trackPostDetailOpen(item: ReplyListItem, praiseInfo: PraiseInfo) {
        item.post?.postInfo?.let {
            LoginHelper.runIfLoggedIn { openPostDetailForItem(it, praiseInfo, item) }
        }
    }
}
