/*
 * Builds analytics payloads for comment, reply and publish events. The addTrack* helpers put an
 * spmd and a common field map onto a TrackItem that the caller supplies. The stat* methods either
 * commit a widget click through a MetaLog builder or attach fields to a view's tracker. getAcType
 * sums up the content of items that already exist, while getPublishAcType classifies what was just
 * sent. Every value is turned into a string before it goes into a payload.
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
import com.r2.diablo.sdk.metalog.MetaLog
import com.r2.diablo.sdk.tracker.TrackItem

object CommentStatHelper {

    fun addTrackCommentCommon(trackItem: TrackItem, spmd: String, item: CommentInfo) {
        trackItem.put("spmd", spmd).put(getCommentCommonMap(item))
    }

    fun getCommentCommonMap(item: CommentInfo): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("biuid", item.biubiuId.toString())
            put("comment_id", item.id.toString())
            // ac_type lists the parts of the stored comment, so text with two images gives
            // text;image;image.
            put("ac_type", getAcType(item.content, item.imageUrlList))
            put("content_id", item.postId.toString())
        }
    }

    fun addTrackReplyCommon(trackItem: TrackItem, spmd: String, item: ReplyInfo, position: Int) {
        trackItem.put("spmd", spmd)
        trackItem.put(getReplyCommonMap(item, position))
    }

    fun getReplyCommonMap(item: ReplyInfo, position: Int): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("biuid", item.biubiuId.toString())
            put("reply_id", item.id.toString())
            put("ac_type", getAcType(item.content, item.imageUrlList))
            put("position", position.toString())
            put("content_id", item.postId.toString())
            put("comment_id", item.commentId.toString())
            // Like and reply counts are read from statInfo by key, not from typed fields on
            // ReplyInfo.
            put("comment_like_num", item.statInfo.get("comment_like_num").toString())
            put("comment_reply_num", item.statInfo.get("comment_reply_num").toString())
        }
    }

    /**
     * Reports the result of sending a top-level comment. On success code is always 0, on failure
     * the given code is used. reply_id is fixed to unnecessary and type to content.
     */
    fun statCommentResult(result: Boolean, code: Int, postId: Long, item: PostCommentDetail) {
        val builder = MetaLog.newBuilder()
            .addSpmC("write_comment")
            .addSpmD("send_comment_result")
        val map = linkedMapOf<String, String>()
        // If commentInfo is null, the image list falls back to empty and ac_type becomes none. The
        // following id and count fields then hold the text null, because toString is called on a
        // null value.
        map.put("ac_type", getPublishAcType(item.commentInfo?.imageUrlList ?: arrayListOf()))
        map.put("content_id", postId.toString())
        map.put("comment_id", item.commentInfo?.id.toString())
        map.put("comment_like_num", item.commentInfo?.likeCount.toString())
        map.put("comment_reply_num", item.commentInfo?.replyCount.toString())
        map.put("result", if (result) "success" else "fail")
        map.put("code", if (result) "0" else code.toString())
        map.put("type", "content")
        map.put("reply_id", "unnecessary")
        builder.add(map).commitToWidgetClick()
    }

    fun statReplyResult(result: Boolean, code: Int, postId: Long, commentId: Long, replyId: Long
    , commentLikeNum: Long, commentReplyNum: Long, item: ReplyInfo ) {
        // A replyId of 0 means a comment was sent, not a reply. That case gives reply_id
        // unnecessary and type comment, while replyId 42 gives reply_id 42 and type reply.
        val newReplayId = if(replyId == 0L) "unnecessary" else replyId.toString()
        val type = if(replyId == 0L) "comment" else "reply"
        val builder = MetaLog.newBuilder()
            .addSpmC("write_comment")
            .addSpmD("send_comment_result")
        val map = linkedMapOf<String, String>()
        // Unlike getAcType, this ac_type looks only at the first image of item and ignores any
        // text.
        map.put("ac_type", getPublishAcType(item.imageUrlList))
        map.put("content_id", postId.toString())
        map.put("comment_id", commentId.toString())
        map.put("comment_like_num", commentLikeNum.toString())
        map.put("comment_reply_num", commentReplyNum.toString())
        map.put("result", if (result) "success" else "fail")
        map.put("code", if (result) "0" else code.toString())
        map.put("reply_id", newReplayId)
        map.put("type", type)
        builder.add(map).commitToWidgetClick()
    }

    /**
     * Attaches the send-click fields to the view's write_comment tracker instead of committing a
     * click. The caller passes type in directly.
     */
    fun statPublish(
        view: View,
        postId: Long,
        commentId: Long,
        replyId: Long,
        imageInfo: PublishImageInfo,
        commentLikeNum: Long,
        commentReplyNum: Long,
        type: String,
    ) {
        val imageList = arrayListOf<ImageInfo>()
        // A PublishImageInfo has at most one url, which is wrapped in a one-item ImageInfo list so
        // getPublishAcType can classify it. An empty url leaves the list empty, which gives none.
        if (!TextUtils.isEmpty(imageInfo.url)) {
            val img = ImageInfo()
            img.url = imageInfo.url
            imageList.add(img)
        }
        val newReplayId = if(replyId == 0L) "unnecessary" else replyId.toString()
        val item = MetaLog.get().track(view, "write_comment")
        val map = linkedMapOf<String, String>()
        map.put("spmd", "send_comment_click")
        map.put("ac_type", getPublishAcType(imageList))
        map.put("content_id", postId.toString())
        map.put("comment_id", commentId.toString())
        map.put("comment_like_num", commentLikeNum.toString())
        map.put("comment_reply_num", commentReplyNum.toString())
        map.put("reply_id", newReplayId)
        map.put("type", type)
        item.put(map)
    }

    fun statReplyBottomBar(view: View, from: Int, bundle: Bundle?) {
        //方便评论页统计数据
        val spm_c = if (from == 1) {
            "main_end_tab"
        } else {
            "slide_tab"
        }
        val log = MetaLog.get()
        val map = linkedMapOf<String, String>()
        map.put("status", "write_comment")
        // With a null bundle only status is sent, and any key missing from the bundle is sent as
        // an empty string.
        bundle?.let {
            val contentId = it.getString("content_id","")
            map.put("content_id", contentId)
            val contentType = it.getString("content_type","")
            map.put("content_type", contentType)
            val duration = it.getString("item_duration","")
            map.put("item_duration", duration)
            val like = it.getString("content_like_num","")
            map.put("content_like_num", like)
            val comment = it.getString("content_comment_num","")
            map.put("content_comment_num", comment)
        }
        log.widgetClick(
            spm_c,
            "comment_detail_bottom_bar_comment",
            map
        )
    }

    /**
     * Builds a semicolon-joined list: text if content is non-empty, then one gif or image entry
     * per image, or rest if there is neither. Repeated entries are kept, so two gifs and no text
     * give gif;gif.
     */
    fun getAcType(content: String?, imageUrlList: List<ImageInfo>?): String {
        val acType = arrayListOf<String>()
        if (!content.isNullOrEmpty()) {
            acType.add("text")
        }
        if (!imageUrlList.isNullOrEmpty()) {
            imageUrlList.forEach {
                if (BitmapUtil.isGif(it?.url)) {
                    acType.add("gif")
                } else {
                    acType.add("image")
                }
            }
        }
        if (acType.isEmpty()) {
            acType.add("rest")
        }
        return acType.joinToString(";")
    }

    /**
     * Classifies published content by its first image only, giving gif or image, or none when the
     * list is null or empty.
     */
    private fun getPublishAcType(imageUrlList: List<ImageInfo>?):String {
        if(!imageUrlList.isNullOrEmpty()) {
            val img = imageUrlList[0]
            return if(BitmapUtil.isGif(img?.url)) {
                "gif"
            } else {
                "image"
            }
        } else {
            return "none"
        }
    }

}
