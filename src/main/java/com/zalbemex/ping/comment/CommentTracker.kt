/*
 * Builds analytics parameter maps for comments and replies and sends them through the MetaLog SDK.
 * The comment and reply item trackers write an spmd and a map from buildCommentParams or
 * buildReplyParams onto a TrackItem the caller supplies. The send-result trackers build their own
 * maps and fire a custom event through a builder, and the click trackers bind to a view. Content
 * type comes from one of two helpers: buildAcType lists every text and image piece, while
 * resolveImageType looks only at the first image. Fixed placeholders such as "unnecessary", "rest"
 * and "none" fill fields that would otherwise be empty.
 */
package com.zalbemex.ping.comment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.comment.input.model.pojo.PublishImageInfo
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.PostCommentDetail
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.TrackItem

/**
 * 评论track跟踪
 */
object CommentTracker {

    /**
     * 埋点 - 评论item埋点
     * @param spmd 埋点的spmd
     */
    fun trackComment(trackItem: TrackItem, spmd: String, item: CommentInfo) {
        trackItem
            .put("spmd", spmd)
            .put(buildCommentParams(item))
    }

    /**
     * 埋点 - 回复item埋点
     *
     * @param spmd 埋点的spmd
     * @param position 回复item的位置
     */
    fun trackReply(trackItem: TrackItem, spmd: String, item: ReplyInfo, position: Int) {
        trackItem.put("spmd", spmd)
        trackItem.put(buildReplyParams(item, position))
    }

    /**
     * 构建文本、图片类型
     *
     * @return text、image、gif、rest，以;分隔
     */
    fun buildAcType(content: String?, imageUrlList: List<ImageInfo?>?): String {
        val acList: MutableList<String> = ArrayList()
        if (!content.isNullOrEmpty()) {
            acList.add("text")
        }
        if (imageUrlList?.isNotEmpty() == true) {
            // Adds one entry per image in list order, so a null element still counts: it passes a
            // null url to BitmapUtil.isGif and is recorded as image unless that returns true.
            imageUrlList.forEach { item ->
                if (BitmapUtil.isGif(item?.url)) {
                    acList.add("gif")
                } else {
                    acList.add("image")
                }
            }
        }
        // "rest" covers an item with no text and no images, so ac_type is never an empty string.
        if (acList.isEmpty()) {
            acList.add("rest")
        }

        // For example, non-empty content with images [a, b], where isGif is true only for a, gives
        // "text;gif;image".
        return acList.joinToString(";")
    }

    /**
     * 构建评论部分参数
     */
    fun buildCommentParams(item: CommentInfo): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["biuid"] = item.biubiuId.toString()
        params["comment_id"] = item.id.toString()
        params["ac_type"] = buildAcType(item.content, item.imageUrlList)
        params["content_id"] = item.postId.toString()
        return params
    }

    /**
     * 图片显示类型
     * @return image、gif、none
     */
    fun resolveImageType(imageList: List<ImageInfo?>?): String {
        // Only the first image decides the result, unlike buildAcType, so a list whose first entry
        // is not a gif reports image even if later ones are; an empty or null list reports none.
        return if (imageList?.isNotEmpty() == true) {
            val firstImage: ImageInfo? = imageList.iterator().next()
            return if (BitmapUtil.isGif(firstImage?.url)) {
                "gif"
            } else {
                "image"
            }
        } else {
            "none"
        }
    }

    /**
     * 构建回复部分参数
     */
    fun buildReplyParams(item: ReplyInfo, position: Int): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["biuid"] = item.biubiuId.toString()
        params["reply_id"] = item.id.toString()
        params["ac_type"] = buildAcType(item.content, item.imageUrlList)
        params["position"] = position.toString()
        params["content_id"] = item.postId.toString()
        params["comment_id"] = item.commentId.toString()
        params["comment_like_num"] = item.statInfo["comment_like_num"].toString()
        params["comment_reply_num"] = item.statInfo["comment_reply_num"].toString()
        return params
    }

    /**
     * 发送评论结果
     */
    fun trackSendCommentResult(
        isSuccess: Boolean,
        errorCode: Int,
        postId: Long,
        item: PostCommentDetail
    ) {
        // trackSendReplyResult uses the same cell and detail pair, so comment and reply results
        // differ only in the type field: content here, comment or reply there.
        val builder = MetaLogManager.newBuilder()
            .setSpmCell("write_comment")
            .setSpmDetail("send_comment_result")
        val params = mutableMapOf<String, String>()
        // A missing commentInfo falls back to an empty list, which resolveImageType reports as
        // none.
        val imageUrlList = item.commentInfo?.imageUrlList ?: ArrayList()
        params["ac_type"] = resolveImageType(imageUrlList)
        params["content_id"] = postId.toString()
        // If commentInfo is null, the safe call yields null and toString() writes the literal
        // string "null" for these three fields.
        params["comment_id"] = item.commentInfo?.id.toString()
        params["comment_like_num"] = item.commentInfo?.likeCount.toString()
        params["comment_reply_num"] = item.commentInfo?.replyCount.toString()
        params["result"] = if (isSuccess) "success" else "fail"
        // On success the code is always 0, whatever errorCode was passed.
        params["code"] = if (isSuccess) "0" else "$errorCode"
        params["type"] = "content"
        // A top-level comment result has no reply, so reply_id gets the fixed placeholder.
        params["reply_id"] = "unnecessary"
        builder.addProperties(params).sendCustomEvent()
    }

    /**
     * 发送评论点击
     */
    fun trackSendClick(
        view: View,
        postId: Long,
        commentId: Long,
        replyId: Long,
        imageInfo: PublishImageInfo,
        commentLikeNum: Long,
        commentReplyNum: Long,
        type: String
    ) {
        // A replyId of 0 becomes "unnecessary"; trackSendReplyResult applies the same rule.
        val replyIdString = if (replyId == 0L) "unnecessary" else replyId.toString()

        // The single publish image is wrapped in a one-item ImageInfo list so resolveImageType can
        // classify it; an empty or null url leaves the list empty and yields none.
        val imageList = ArrayList<ImageInfo?>()
        if (!TextUtils.isEmpty(imageInfo.url)) {
            val imageItem = ImageInfo()
            imageItem.url = imageInfo.url
            imageList.add(imageItem)
        }

        // The track item is bound to the view under the write_comment cell first; the spmd and
        // other fields are put onto it afterwards.
        val trackItem: TrackItem = MetaLogManager.getInstance().bindTrackClick(view, "write_comment")
        val params = mutableMapOf<String, String>()
        params["spmd"] = "send_comment_click"
        params["ac_type"] = resolveImageType(imageList)
        params["content_id"] = postId.toString()
        params["comment_id"] = commentId.toString()
        params["comment_like_num"] = commentLikeNum.toString()
        params["comment_reply_num"] = commentReplyNum.toString()
        params["reply_id"] = replyIdString
        params["type"] = type

        trackItem.put(params)
    }

    /**
     * Sends a click for the bottom-bar comment entry. The source becomes the first argument: from
     * == 1 gives main_end_tab and any other value gives slide_tab.
     */
    fun trackBottomBarComment(view: View, from: Int, bundle: Bundle?) {
        //从哪里触发的底部评论：结束页或滑动tab页
        val from = if (1 == from) "main_end_tab" else "slide_tab"
        val action = MetaLogManager.getInstance()
        val params = mutableMapOf<String, String>()
        params["status"] = "write_comment"
        // Without a bundle only status is sent. With one, each of the five keys falls back to an
        // empty string when absent, so all five are always present.
        if (null != bundle) {
            val contentId = bundle.getString("content_id", "")
            params["content_id"] = contentId
            val contentType = bundle.getString("content_type", "")
            params["content_type"] = contentType
            val itemDuration = bundle.getString("item_duration", "")
            params["item_duration"] = itemDuration
            val contentLikeNum = bundle.getString("content_like_num", "")
            params["content_like_num"] = contentLikeNum
            val contentCommentNum = bundle.getString("content_comment_num", "")
            params["content_comment_num"] = contentCommentNum
        }
        action.sendClickForSpm(from, "comment_detail_bottom_bar_comment", params)
    }

    fun trackSendReplyResult(
        isSuccess: Boolean,
        errorCode: Int,
        postId: Long,
        commentId: Long,
        replyId: Long,
        commentLikeNum: Long,
        commentReplyNum: Long,
        item: ReplyInfo
    ) {
        // replyId 0 gives reply_id "unnecessary" and type comment; any other value gives its
        // digits and type reply.
        val replyIdString = if (replyId == 0L) "unnecessary" else replyId.toString()
        val typeString = if (replyId == 0L) "comment" else "reply"

        val builder = MetaLogManager.newBuilder()
            .setSpmCell("write_comment")
            .setSpmDetail("send_comment_result")
        val params = mutableMapOf<String, String>()
        // Only ac_type comes from the reply item's own images. The ids and counts come from the
        // parameters, not from item.
        params["ac_type"] = resolveImageType(item.imageUrlList)
        params["content_id"] = postId.toString()
        params["comment_id"] = commentId.toString()
        params["comment_like_num"] = commentLikeNum.toString()
        params["comment_reply_num"] = commentReplyNum.toString()
        params["result"] = if (isSuccess) "success" else "fail"
        params["code"] = if (isSuccess) "0" else "$errorCode"
        params["reply_id"] = replyIdString
        params["type"] = typeString
        builder.addProperties(params).sendCustomEvent()
    }
}
