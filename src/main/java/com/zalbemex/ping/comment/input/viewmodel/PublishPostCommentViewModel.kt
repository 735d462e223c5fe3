/*
 * Sends a new post comment or reply through PublishPostCommentModel, then turns the server's
 * answer into UI feedback, a local object, a broadcast and analytics. On success it forwards the
 * flag to the EditPageCallback and builds a PostCommentDetail or ReplyInfo from the logged-in user
 * and the id the server returned. It then sends a "comment_publish_result" notification carrying
 * that object and its ids, and records tracker and monitor events. On error it picks a tip from
 * the code, reports failure, and builds a minimal object used only for tracking. An image is
 * carried as at most one entry, present only when its url is non-empty.
 */
package com.zalbemex.ping.comment.input.viewmodel

import android.text.TextUtils

import account.login.LoginHelper
import app.draft.EditPageCallback

import com.zalbemex.ping.comment.CommentTracker
import com.zalbemex.ping.comment.R
import com.zalbemex.ping.comment.input.model.PublishPostCommentModel
import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyRequest
import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishRequest
import com.zalbemex.ping.comment.input.model.pojo.PublishImageInfo
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.PostCommentDetail
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade

import callback.ResultCallback2

import stat.StatEventBuilder

import org.json.JSONObject

import app.ui.util.BundleBuilder2

import stat.EventTracker

/**
 * 发布评论 ViewModel
 */
class PublishPostCommentViewModel(commentViewImpl: EditPageCallback) : BaseViewModel() {

    companion object {
        private const val COMMENT_TYPE = 1L
        private const val REPLY_TYPE = 2L
    }

    /**
     * Receives every submit result and supplies the post author id used to set postAuthorStatus on
     * the locally built objects.
     */
    private val mCommentViewImpl: EditPageCallback = commentViewImpl
    /**
     * One data source per ViewModel sends both comment and reply requests.
     */
    private val mDataSource: PublishPostCommentModel = PublishPostCommentModel()

    /**
     * Builds the local copy of a comment the server just accepted, with commentId being the id
     * from the response. The author is the logged-in user and the creation time is the device
     * clock.
     */
    private fun generateCommentInfo(
        postAuthorId: Long,
        postId: Long,
        commentId: Long,
        content: String,
        publishImageInfo: PublishImageInfo
    ): PostCommentDetail {
        // When no login info is available, the user's name and avatar fall back to empty strings,
        // while the id still comes from getUserId.
        val loginInfo = LoginHelper.getUserInfo()
        val biubiuId = LoginHelper.getUserId()
        val commentInfo = CommentInfo()
        // The image object is always filled in, but it is added to the list only when the url is
        // non-empty, so a text-only comment gets an empty imageUrlList.
        val imageInfo = com.zalbemex.ping.post.api.model.pojo.ImageInfo()
        imageInfo.url = publishImageInfo.url
        imageInfo.index = 0
        // For a 720 by 1280 image, extInfo becomes {"width":720,"height":1280}.
        imageInfo.extInfo = generateCoverExtInfo(publishImageInfo.width, publishImageInfo.height)
        imageInfo.width = publishImageInfo.width
        imageInfo.height = publishImageInfo.height
        commentInfo.id = commentId
        commentInfo.postId = postId
        commentInfo.biubiuId = biubiuId
        commentInfo.content = content
        val userInfo = UserInfo()
        userInfo.biubiuId = biubiuId
        userInfo.name = loginInfo?.nickName ?: ""
        userInfo.avatarUrl = loginInfo?.avatarUrl ?: ""
        commentInfo.userDTO = userInfo
        val imageList = ArrayList<com.zalbemex.ping.post.api.model.pojo.ImageInfo>()
        if (!TextUtils.isEmpty(imageInfo.url)) {
            imageList.add(imageInfo)
        }
        commentInfo.imageUrlList = imageList
        commentInfo.createTime = System.currentTimeMillis()
        // Marks the comment as the post author's own. For example, author id 42 with current user
        // 42 gives 1, and with current user 7 it gives 0.
        commentInfo.postAuthorStatus = if (postAuthorId == biubiuId) 1L else 0L
        val commentDetail = PostCommentDetail()
        commentDetail.commentInfo = commentInfo
        return commentDetail
    }

    /**
     * Serialises the size as a two-key JSON string shared by the local objects and both request
     * DTOs. A zero size still produces {"width":0,"height":0}.
     */
    private fun generateCoverExtInfo(width: Int, height: Int): String {
        val jsonObject = JSONObject()
        jsonObject.put("width", width)
        jsonObject.put("height", height)
        return jsonObject.toString()
    }

    /**
     * Builds the local copy of an accepted reply, with id being the reply id from the response. It
     * mirrors generateCommentInfo and adds the reply target fields.
     */
    private fun generateReplyInfo(
        id: Long,
        postId: Long,
        commentId: Long,
        postAuthorId: Long,
        targetId: Long,
        content: String,
        publishImageInfo: PublishImageInfo,
        replyToUserInfo: UserInfo?
    ): ReplyInfo {
        val loginInfo = LoginHelper.getUserInfo()
        val biubiuId = LoginHelper.getUserId()
        val replyInfo = ReplyInfo()
        val imageInfo = com.zalbemex.ping.post.api.model.pojo.ImageInfo()
        imageInfo.url = publishImageInfo.url
        imageInfo.index = 0
        imageInfo.extInfo = generateCoverExtInfo(publishImageInfo.width, publishImageInfo.height)
        imageInfo.width = publishImageInfo.width
        imageInfo.height = publishImageInfo.height
        replyInfo.id = id
        replyInfo.postId = postId
        replyInfo.commentId = commentId
        replyInfo.biubiuId = biubiuId
        val userInfo = UserInfo()
        userInfo.biubiuId = biubiuId
        userInfo.name = loginInfo?.nickName ?: ""
        userInfo.avatarUrl = loginInfo?.avatarUrl ?: ""
        replyInfo.userDTO = userInfo
        replyInfo.targetType = if (targetId == 0L) 1L else 2L // 1:回复评论 2:回复回复
        // A null replyToUserInfo leaves replyToBiubiuId at 0 and replyToUserDTO null.
        val replyToId = replyToUserInfo?.biubiuId ?: 0L
        replyInfo.replyToBiubiuId = replyToId
        replyInfo.replyToUserDTO = replyToUserInfo
        replyInfo.content = content
        replyInfo.createTime = System.currentTimeMillis()
        replyInfo.postAuthorStatus = if( postAuthorId == biubiuId) 1L else 0L
        val imageList = ArrayList<com.zalbemex.ping.post.api.model.pojo.ImageInfo>()
        if (!TextUtils.isEmpty(imageInfo.url)) {
            imageList.add(imageInfo)
        }
        replyInfo.imageUrlList = imageList
        return replyInfo
    }

    /**
     * Produces the comment request's image list: empty when the url is empty, otherwise one DTO at
     * index 0. Its size is sent only inside extInfo.
     */
    private fun mapToServerImageList(imageInfo: PublishImageInfo): MutableList<PublishRequest.ImageInfoDTO> {
        val imageInfos: MutableList<PublishRequest.ImageInfoDTO> = ArrayList()
        if (!TextUtils.isEmpty(imageInfo.url)) {
            val imageInfoDTO = PublishRequest.ImageInfoDTO()
            imageInfoDTO.index = 0L
            imageInfoDTO.url = imageInfo.url
            imageInfoDTO.extInfo = generateCoverExtInfo(imageInfo.width, imageInfo.height)
            imageInfos.add(imageInfoDTO)
        }
        return imageInfos
    }

    /**
     * Same mapping as mapToServerImageList, but it builds the reply request's own DTO type, which
     * is a distinct class.
     */
    private fun mapToServerReplyImageList(imageInfo: PublishImageInfo): List<PublishReplyRequest.ImageInfoDTO> {
        val imageInfoList: MutableList<PublishReplyRequest.ImageInfoDTO> = ArrayList()
        if (!TextUtils.isEmpty(imageInfo.url)) {
            val imageInfoDTO = PublishReplyRequest.ImageInfoDTO()
            imageInfoDTO.index = 0L
            imageInfoDTO.url = imageInfo.url
            imageInfoDTO.extInfo = generateCoverExtInfo(imageInfo.width, imageInfo.height)
            imageInfoList.add(imageInfoDTO)
        }
        return imageInfoList
    }

    /**
     * 发布帖子评论
     */
    fun publishComment(postId: Long, content: String, imageInfo: PublishImageInfo) {
        // The image list is mapped before the request is sent. The callback keeps postId, content
        // and imageInfo so the result can be rebuilt locally.
        mDataSource.publishComment(
            postId,
            content,
            mapToServerImageList(imageInfo),
            object : ResultCallback2<Pair<Boolean, Long>> {
                // result.first is the success flag and result.second the new comment id. This
                // whole branch runs for either value of the flag, which is only forwarded.
                override fun onResult(result: Pair<Boolean, Long>) {
                    // On this path the tip is always empty, and the view is notified before the
                    // local object is built.
                    mCommentViewImpl.onSubmitResult(Pair<Boolean, String>(result.first, ""))
                    val commentInfo = generateCommentInfo(
                        mCommentViewImpl.getAuthorId(),
                        postId,
                        result.second,
                        content,
                        imageInfo
                    )
                    // type 0 marks a comment; the reply path sends 1 with extra comment_id,
                    // position and targetId keys.
                    FrameworkFacade.getInstance().getEnvironment().sendNotification(
                        "comment_publish_result",
                        BundleBuilder2()
                            .putParcelable("result", commentInfo)
                            .putLong("post_id", postId)
                            .putInt("type", 0)
                            .build()
                    )
                    // Error code 0 is reported on this path.
                    CommentTracker.trackSendCommentResult(
                        result.first,
                        0,
                        postId,
                        commentInfo
                    )
                    // Empty code and message mark the non-error path in both monitor events.
                    monitorComment(
                        postId,
                        content,
                        imageInfo.url,
                        LoginHelper.getUserId(),
                        "",
                        "",
                        result.first
                    )
                }

                override fun onError(code: Int, msg: String?) {
                    // The generic failure string replaces msg for codes 6000000, 6000001 and
                    // 6000003, or when msg is null or empty. The blanking check below runs
                    // afterwards and wins. For example, code 6000001 with message "busy" shows the
                    // generic string, while code 5005016 with "busy" shows nothing.
                    var tips: String? = msg ?: ""
                    if (code == 6000000 || code == 6000001 || code == 6000003 || TextUtils.isEmpty(
                            tips
                        )
                    ) {
                        tips = FrameworkFacade.getContext()
                            .getString(R.string.publish_result_fail)
                    }
                    // A true return from LoginHelper.showBindPhoneDialog(code) clears the tip,
                    // just like code 5005016.
                    if (LoginHelper.showBindPhoneDialog(code)
                        || code == 5005016 // 该错误码不显示提示
                    ) {
                        tips = ""
                    }
                    mCommentViewImpl.onSubmitResult(Pair<Boolean, String>(false, tips ?: ""))
                    // The failure object carries only content and the image url, with no ids, user
                    // or time. It goes to the tracker and is never broadcast.
                    val replyInfo = PostCommentDetail()
                    val commentInfo = CommentInfo()
                    commentInfo.content = content
                    if (!TextUtils.isEmpty(imageInfo.url)) {
                        val imageInfoList = commentInfo.imageUrlList
                        val remoteImageInfo = com.zalbemex.ping.post.api.model.pojo.ImageInfo()
                        remoteImageInfo.url = imageInfo.url
                        imageInfoList.add(remoteImageInfo)
                    }
                    replyInfo.commentInfo = commentInfo
                    CommentTracker.trackSendCommentResult(
                        false,
                        code,
                        postId,
                        replyInfo
                    )
                    monitorComment(
                        postId,
                        content,
                        imageInfo.url,
                        LoginHelper.getUserId(),
                        code.toString(),
                        msg ?: "",
                        false
                    )
                }
            })
    }

    /**
     * 发布回复
     */
    fun publishReply(
        postId: Long,
        commentId: Long,
        targetId: Long,
        content: String,
        imageInfo: PublishImageInfo,
        replyToUserInfo: UserInfo?,
        position: Int,
        commentAuthorId: Long,
        replyToId: Long
    ) {
        // Same flow as publishComment. targetId is 0 when replying to the comment itself, and
        // otherwise it names the reply being answered.
        mDataSource.publishReply(postId,
            commentId,
            targetId,
            content,
            mapToServerReplyImageList(imageInfo),
            object : ResultCallback2<Pair<Boolean, Long>> {
                // result.second is the new reply id, which becomes ReplyInfo.id.
                override fun onResult(result: Pair<Boolean, Long>) {
                    mCommentViewImpl.onSubmitResult(Pair(result.first, ""))
                    val replyInfo = generateReplyInfo(
                        result.second,
                        postId,
                        commentId,
                        mCommentViewImpl.getAuthorId(), targetId, content, imageInfo, replyToUserInfo
                    )
                    // position and targetId are passed back unchanged so receivers can place the
                    // reply. type 1 distinguishes it from a comment.
                    FrameworkFacade.getInstance().getEnvironment().sendNotification(
                        "comment_publish_result",
                        BundleBuilder2()
                            .putParcelable("result", replyInfo)
                            .putLong("comment_id", commentId)
                            .putLong("post_id", postId)
                            .putInt("position", position)
                            .putLong("targetId", targetId)
                            .putInt("type", 1)
                            .build()
                    )
                    // commentAuthorId and replyToId are used only for tracking and play no part in
                    // the request or the local object.
                    CommentTracker.trackSendReplyResult(
                        result.first,
                        0,
                        postId,
                        commentId,
                        targetId,
                        commentAuthorId,
                        replyToId,
                        replyInfo
                    )
                    // targetId is what monitorReply records as its replyId.
                    monitorReply(
                        postId,
                        commentId,
                        targetId,
                        content,
                        imageInfo.url,
                        LoginHelper.getUserId(),
                        "",
                        "",
                        result.first
                    )
                }

                override fun onError(code: Int, msg: String?) {
                    // Same tip rules as in publishComment, with the bind-phone and 5005016 checks
                    // written as separate steps. Either one clears the tip after the
                    // generic-string substitution.
                    var tips: String? = msg ?: ""
                    if (code == 6000000 || code == 6000001 || code == 6000003 || TextUtils.isEmpty(
                            tips
                        )
                    ) {
                        tips = FrameworkFacade.getContext()
                            .getString(R.string.publish_result_fail)
                    }
                    if (LoginHelper.showBindPhoneDialog(code)) {
                        tips = ""
                    }
                    if (code == 5005016) { // 该错误码不显示提示
                        tips = ""
                    }
                    mCommentViewImpl.onSubmitResult(Pair(false, tips ?: ""))
                    // A minimal ReplyInfo used only for tracking. Without an image url, its
                    // imageUrlList keeps whatever default ReplyInfo has.
                    val replyInfo = ReplyInfo()
                    replyInfo.content = content
                    if (!TextUtils.isEmpty(imageInfo.url)) {
                        val imageInfoList = ArrayList<com.zalbemex.ping.post.api.model.pojo.ImageInfo>()
                        if (!TextUtils.isEmpty(imageInfo.url)) {
                            val remoteImageInfo =
                                com.zalbemex.ping.post.api.model.pojo.ImageInfo()
                            remoteImageInfo.url = imageInfo.url
                            imageInfoList.add(remoteImageInfo)
                        }
                        replyInfo.imageUrlList = imageInfoList
                    }
                    CommentTracker.trackSendReplyResult(
                        false,
                        code,
                        postId,
                        commentId,
                        targetId,
                        commentAuthorId,
                        replyToId,
                        replyInfo
                    )
                    monitorReply(
                        postId,
                        commentId,
                        targetId,
                        content,
                        imageInfo.url,
                        LoginHelper.getUserId(),
                        code.toString(),
                        msg ?: "",
                        false
                    )
                }
            })
    }

    /**
     * Emits two records per attempt. The first is a StatEventBuilder event "7003" with action
     * "comment" and numeric ids. The second is an EventTracker "comment_publish_result" event,
     * where ids become strings under a2 (post) and a3 (user) and the content goes under a1. result
     * is "success" or "error".
     */
    private fun monitorComment(
        postId: Long,
        content: String,
        url: String,
        biuId: Long,
        code: String,
        msg: String,
        result: Boolean
    ) {
        val resultStr = if (result) "success" else "error"
        StatEventBuilder
            .create("7003")
            .setAction("comment")
            .setResult(resultStr)
            .setContent(content)
            .setUrl(url)
            .put("postid", postId)
            .put("biuid", biuId)
            .put("code", code)
            .put("errormsg", msg)
            .commit()
        EventTracker.create("comment_publish_result")
            .setCategory("comment")
            .put("result", resultStr)
            .put("a1", content)
            .put("url", url)
            .put("a2", postId.toString())
            .put("a3", biuId.toString())
            .put("code", code)
            .put("message", msg)
            .commit()
    }

    /**
     * Same pair of records as monitorComment for replies. The "7003" event adds commentid and
     * replyid, while the "reply_publish_result" event puts the reply target under a4 and leaves
     * out the comment id.
     */
    private fun monitorReply(
        postId: Long,
        commentId: Long,
        replyId: Long,
        content: String,
        url: String,
        biuId: Long,
        code: String,
        msg: String,
        result: Boolean
    ) {
        val resultStr = if (result) "success" else "error"
        StatEventBuilder
            .create("7003")
            .setAction("reply")
            .setResult(resultStr)
            .setContent(content)
            .setUrl(url)
            .put("postid", postId)
            .put("commentid", commentId)
            .put("replyid", replyId)
            .put("biuid", biuId)
            .put("code", code)
            .put("errormsg", msg)
            .commit()
        EventTracker.create("reply_publish_result")
            .setCategory("reply")
            .put("result", resultStr)
            .put("a1", content)
            .put("url", url)
            .put("a2", postId.toString())
            .put("a3", biuId.toString())
            .put("a4", replyId.toString())
            .put("code", code)
            .put("message", msg)
            .commit()
    }

}
