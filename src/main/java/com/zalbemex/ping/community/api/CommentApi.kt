/*
 * Declares the comment module's axis service. Callers pass a container view and a Bundle to show
 * the comment input or the reply list, or to update the reply list. The like operations for
 * comments and replies report back through ResultCallback2 with a String result.
 */
package com.zalbemex.ping.community.api

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalbemex.ping.community.api.model.pojo.CommentBottomSheet
import com.r2.diablo.arch.componnent.axis.IAxis
import app.draft.EditPageCallback
import callback.ResultCallback2

interface CommentApi : IAxis {

    /**
     * 显示输入框
     */
    fun showCommentInput(container: FrameLayout, bundle: Bundle)

    /**
     * 初始化创建评论组建
     */
    fun createPublishPostCommentViewImpl(container: FrameLayout): EditPageCallback?

    /**
     * 显示回复列表
     */
    fun showReplyList(container: ViewGroup, bundle: Bundle)

    /**
     * 隐藏回复列表
     */
    fun finishReplyList(container: ViewGroup): Boolean

    /**
     * 修改回复内容
     */
    fun updateReplyBundle(container: ViewGroup, bundle: Bundle): Boolean

    /**
     * 点赞评论接口
     */
    fun praiseCommentOperation(
        postId: Long,
        commentId: Long,
        attitudeType: Int,
        actionType: Int,
        callback: ResultCallback2<String>
    )

    /**
     * 点赞回复接口
     */
    fun praiseReplyOperation(
        postId: Long,
        replyId: Long,
        attitudeType: Int,
        actionType: Int,
        commentId: Long,
        callback: ResultCallback2<String>
    )

    /**
     * Receives actions chosen on a CommentBottomSheet item. isSetTop defaults to true only for
     * Kotlin callers, because Java callers must pass every argument.
     */
    interface CommentActionListener {
        fun onActionSuccess(commentBottomSheet: CommentBottomSheet, isSetTop: Boolean = true)

        fun onActionDelete(commentBottomSheet: CommentBottomSheet)

        fun onActionReport(commentBottomSheet: CommentBottomSheet)

        fun onActionCancel()
    }
}
