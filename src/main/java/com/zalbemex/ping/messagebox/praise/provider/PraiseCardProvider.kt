/*
 * Binds one like or reaction message into a card row: avatars, a summary sentence, an excerpt of
 * the liked comment or reply, a post excerpt and the time. convert only handles LikeMsgItem
 * entries with a non-null likeMsg, fills each block from that likeMsg, and calls trackItem last.
 * trackItem computes one event key and one set of ids, then uses them for both the user-click
 * listener on the summary text and the exposure bindings on the type and post blocks. Clicking the
 * type block opens the post detail page anchored to the comment or reply, and clicking the post
 * block opens that page by post id.
 */
package com.zalbemex.ping.messagebox.praise.provider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListLikeMsgResponse
import com.zalbemex.ping.messagebox.praise.widget.CommentReplyTextView
import com.zalbemex.ping.messagebox.praise.widget.PraiseTextView
import com.zalbemex.ping.post.api.widget.text.NoTopicEmojiTextView
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import messagebox.item.MsgItem
import app.list.item.LikeMsgItem
import app.navigation.PageNavigator
import ext.DensityUtil
import app.util.TimeFormatter

/**
 * des  点赞卡片
 */
class PraiseCardProvider : BaseItemDelegate<MsgItem>() {

    companion object

    /**
     * Reports which liker was tapped in the summary text. trackItem builds a new one on every
     * bind, so its ids always match the message currently shown in the row.
     */
    class UserClickListener(
        private val eventKey: String,
        private val contentId: Long,
        private val commentId: String,
        private val replyId: String
    ) : PraiseTextView.OnUserClickListener {
        override fun onUserClick(biuId: Long?) {
            MetaLogManager.getInstance().sendClickForSpm(
                eventKey, "user_info", LinkedHashMap<String, String>().apply {
                    // biuId is nullable, and a null value is sent as the string "null".
                    put("biuid", biuId.toString())
                    put("content_id", contentId.toString())
                    put("comment_id", commentId)
                    put("reply_id", replyId)
                }
            )
        }
    }

    /**
     * Type 2 is the type for card rows, and PraiseTitleProvider uses type 1 for title rows.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_praise_card_item

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        // Items of any other MsgItem type are skipped, and a null likeMsg skips the whole bind.
        if (item !is LikeMsgItem) return
        item.likeMsg?.let { likeMsg ->
            if (likeMsg.lastTwoLikeUser.size > 1) {
                ImageUtil.loadImage(
                    likeMsg.lastTwoLikeUser[0].avatarUrl,
                    helper.getView(R.id.user_icon_1), R.color.split_line_bg_color
                )
                ImageUtil.loadImage(
                    likeMsg.lastTwoLikeUser[1].avatarUrl,
                    helper.getView(R.id.user_icon_2), R.color.split_line_bg_color
                )
                helper.setVisible(R.id.fl_head_icon, true).setGone(R.id.cv_big_icon, true)
            } else if (likeMsg.lastTwoLikeUser.size > 0) {
                ImageUtil.loadImage(
                    likeMsg.lastTwoLikeUser[0].avatarUrl,
                    helper.getView(R.id.user_big_icon), R.color.split_line_bg_color
                )
                helper.setVisible(R.id.cv_big_icon, true).setGone(R.id.fl_head_icon, true)
            } else {
                ImageUtil.loadImage(
                    null,
                    helper.getView(R.id.user_big_icon), R.color.split_line_bg_color
                )
                helper.setVisible(R.id.cv_big_icon, true).setGone(R.id.fl_head_icon, true)
            }
            // targetType 2 means a comment and 3 means a reply. Any other value falls back to the
            // post wording.
            val author = when (likeMsg.targetType) {
                2L -> context.getString(R.string.your_comment) // 评论
                3L -> context.getString(R.string.your_reply)// 回复
                else -> context.getString(R.string.your_dynamic) // 动态
            }
            // A positive unread count takes priority. For example, unread 0 and total 5 give 5,
            // while unread 2 and total 5 give 2.
            val storeLikeCount =
                if (likeMsg.unreadLikeCount > 0) likeMsg.unreadLikeCount else likeMsg.likeCount
            // For likeMsgType 1, the counted text is used only when the count is above 2 and at
            // least one liker is known. For example, count 5 with one liker gives
            // user_prise_text_2 with 5, and count 2 gives user_praise_text_1. Any other type uses
            // the reaction text, chosen by whether at least two likers are listed.
            val content = if (likeMsg.likeMsgType == 1L) {
                // 点赞
                if (storeLikeCount > 2) {
                    if (likeMsg.lastTwoLikeUser.isNotEmpty()) {
                        context.getString(R.string.user_prise_text_2, storeLikeCount, author)
                    } else {
                        context.getString(R.string.user_praise_text_1, author)
                    }
                } else {
                    context.getString(R.string.user_praise_text_1, author)
                }
            } else {
                // 表态
                if (likeMsg.lastTwoLikeUser.size >= 2) {
                    context.getString(R.string.user_declare_text2, storeLikeCount)
                } else {
                    context.getString(R.string.user_declare_text1, storeLikeCount)
                }
            }
            helper.getView<PraiseTextView>(R.id.tv_praise).apply {
                setNameContent(likeMsg.lastTwoLikeUser, content)
                setOnClickListener {
                    onPraiseTextClick(it)
                }
            }
            helper.getView<CommentReplyTextView>(R.id.tv_type).apply {
                // Builds the excerpt of the liked comment or reply and prefixes the image label
                // when it has images. A missing target shows the matching deleted text, and post
                // likes get an empty string.
                val typeContent = when (likeMsg.targetType) {
                    2L -> {// 评论
                        var text = ""
                        likeMsg.targetCommentInfo?.let { commentInfoDTO ->
                            text = if (commentInfoDTO.imageUrlList.isNullOrEmpty()) {
                                commentInfoDTO.content
                            } else {
                                this@PraiseCardProvider.context.getString(R.string.image_text) + commentInfoDTO.content
                            }
                        } ?: run {
                            text = this@PraiseCardProvider.context.getString(R.string.references_comments_text_deleted)
                        }
                        text
                    }
                    3L -> { // 回复
                        var text = ""
                        likeMsg.targetReplyInfoDTO?.let { replyInfoDTO ->
                            text = if (replyInfoDTO.imageUrlList.isNullOrEmpty()) {
                                replyInfoDTO.content
                            } else {
                                this@PraiseCardProvider.context.getString(R.string.image_text) + replyInfoDTO.content
                            }
                        } ?: run {
                            text = this@PraiseCardProvider.context.getString(R.string.references_reply_text_deleted)
                        }
                        text
                    }
                    else -> ""
                }
                setContentType(likeMsg.targetType, typeContent)
                // An empty excerpt, as for post likes, hides the whole ll_type block.
                helper.setGone(R.id.ll_type, TextUtils.isEmpty(typeContent))
                // The listener is set again on every bind so the closure captures the current
                // likeMsg and not the one from a recycled row.
                helper.getView<View>(R.id.ll_type).setOnClickListener {
                    onTypeClick(likeMsg, it)
                }
            }

            // Sets the label to image for itemType 101 or video for 102, otherwise empty. When
            // postDetailDTO is null, the label becomes the deleted-original text.
            var postText = ""
            likeMsg.postDetailDTO?.let {
                postText += when (it.itemType) {
                    101 -> context.getString(R.string.image_text)
                    102 -> context.getString(R.string.video_text)
                    else -> ""
                }
            } ?: let {
                postText += context.getString(R.string.original_text_deleted)
            }
            val postContent = context.getString(R.string.post_content_text, postText)

            // postContent is a formatted resource string, so ll_post is hidden only when that
            // formatted result is empty.
            if (!TextUtils.isEmpty(postContent)) {
                helper.getView<NoTopicEmojiTextView>(R.id.tv_post).setContent(
                    context, likeMsg.postDetailDTO, postContent, DensityUtil.dpToPx(12f)
                )
                helper.setVisible(R.id.ll_post, true)
            } else {
                helper.setGone(R.id.ll_post, true)
            }


            helper.getView<View>(R.id.ll_post).setOnClickListener {
                onPostClick(likeMsg, it)
            }
            // Shows latestLikeTime in the fixed "yyyy-MM-dd HH:mm" pattern.
            helper.setText(
                R.id.tv_publish_time,
                TimeFormatter.format(
                    "yyyy-MM-dd HH:mm",
                    likeMsg.latestLikeTime
                )
            )
            // Tracking runs after all views are bound, and it also replaces the user-click
            // listener on tv_praise.
            trackItem(likeMsg, helper)
        }
    }


    /**
     * When the post or its info is missing, the id is null and openPostDetail does nothing.
     */
    private fun onPostClick(data: ListLikeMsgResponse.LikeMsgDTO, view: View) {
        openPostDetail(data.postDetailDTO?.postInfo?.postId)
    }

    private fun onPraiseTextClick(view: View) {

    }

    /**
     * If the target comment or reply has been deleted, the method returns without navigating. For
     * other target types, the bundle carries only post_id and biubiu_id.
     */
    private fun onTypeClick(data: ListLikeMsgResponse.LikeMsgDTO, view: View) {
        if (data.targetType == 2L && data.targetCommentInfo == null) {
            return
        }
        if (data.targetType == 3L && data.targetReplyInfoDTO == null) {
            return
        }
        val bundle = BundleBuilder().apply {
            when (data.targetType) {
                2L -> {
                    // A comment target opens with from "reply" and comment_id. A reply target
                    // opens with from "anchorReply", anchor_id set to the reply id, and comment_id
                    // set to the reply's parent comment.
                    putString("from", "reply")
                    putLong("comment_id", data.targetCommentInfo?.id ?: 0L)
                }
                3L -> {
                    putString("from", "anchorReply")
                    putLong("anchor_id", data.targetReplyInfoDTO?.id ?: 0L)
                    putLong("comment_id", data.targetReplyInfoDTO?.commentId ?: 0L)
                }
            }
            // Missing post or author ids are passed as 0.
            putLong("post_id", data.postDetailDTO?.postInfo?.postId ?: 0)
            putLong("biubiu_id", data.postDetailDTO?.userDTO?.biubiuId ?: 0)
        }.create()
        PageNavigator.navigateWithBundle("com.zalbemex.ping.post.detail.PostDetailFragment", bundle)
    }

    /**
     * A null postId does nothing. Otherwise it starts PostDetailFragment through the framework
     * environment with post_id only.
     */
    fun openPostDetail(postId: Long?) {
        postId?.let {
            val bundle = Bundle()
            bundle.putLong("post_id", it)
            FrameworkFacade.getInstance().environment.startFragment(
                "com.zalbemex.ping.post.detail.PostDetailFragment", bundle
            )
        }
    }

    fun trackItem(
        data: ListLikeMsgResponse.LikeMsgDTO,
        helper: BaseViewHolder
    ) {
        // Picks the event key: like or reaction from likeMsgType 1 versus any other value, and new
        // or accumulated from whether the unread count is positive.
        val isUnRead = data.unreadLikeCount > 0
        val postId = data.postDetailDTO?.postInfo?.postId ?: 0L
        val expDate = when (data.likeMsgType) {
            1L -> if (isUnRead) "like_new" else "like_accumulated"
            else -> if (isUnRead) "reaction_new" else "reaction_accumulate"
        }
        // Ids that do not apply to the target stay "unnecessary". The one that applies becomes the
        // target id, or "deleted" when that target is missing.
        var commentId = "unnecessary"
        var replyId = "unnecessary"


        // Maps targetType to the spmd value sent with both exposure bindings, with an empty string
        // for unknown types.
        val type = when (data.targetType) {
            1L -> "my_post"
            2L -> {
                commentId = data.targetCommentInfo?.id?.toString() ?: "deleted"
                "my_comment"
            }
            3L -> {
                replyId = data.targetReplyInfoDTO?.id?.toString() ?: "deleted"
                "my_reply"
            }
            else -> ""
        }
        val biuId = data.lastTwoLikeUser.joinToString(";", transform = {
            "${it.biUserId}_${it.userId}"
        })
        helper.getView<PraiseTextView>(R.id.tv_praise).setUserClickListener(
            UserClickListener(
                expDate,
                postId,
                commentId,
                replyId
            )
        )


        // Both blocks are bound with the same key and parameters, and only the exposed view
        // differs.
        MetaLogManager.getInstance().bindTrackExpose(
            helper.getView(R.id.ll_type),
            expDate
        ).put(
            "spmd", "$type"
        ).put(
            "content_id", postId
        ).put(
            "comment_id", commentId
        ).put(
            "reply_id", replyId
        )
        MetaLogManager.getInstance().bindTrackExpose(
            helper.getView(R.id.ll_post),
            expDate
        ).put(
            "spmd", "$type"
        ).put(
            "content_id", postId
        ).put(
            "comment_id", commentId
        ).put(
            "reply_id", replyId
        )
    }
}
