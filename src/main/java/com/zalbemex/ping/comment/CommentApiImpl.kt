/*
 * Implements the CommentApi service, registered through ServiceRegister, so callers can drive the
 * comment input, the reply list and praise actions through one interface. The reply-list calls
 * expect a ReplyListView as the container's first child: finishReplyList and updateReplyBundle
 * look only at child 0 and return false when it is missing or of another type. Input views are
 * built on the given FrameLayout, and the praise calls pass their arguments unchanged to
 * CommentLikeModel.
 */
package com.zalbemex.ping.comment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import app.draft.EditPageCallback
import com.zalbemex.ping.comment.input.widget.PublishPostCommentViewImpl
import com.zalbemex.ping.comment.model.CommentLikeModel
import com.zalbemex.ping.comment.reply.ReplyListView
import com.zalbemex.ping.community.api.CommentApi
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import callback.ResultCallback2

@ServiceRegister(CommentApi::class)
class CommentApiImpl : AbsAxis(), CommentApi {

    /**
     * Returns true only when child 0 is a ReplyListView and finishPage was called on it; an empty
     * container or any other first child gives false.
     */
    override fun finishReplyList(container: ViewGroup): Boolean {
        if (container.childCount > 0) {
            val view = container.getChildAt(0)
            if (view is ReplyListView) {
                view.finishPage()
                return true
            }
        }
        return false
    }

    override fun showCommentInput(container: FrameLayout, bundle: Bundle) {
        // The view is not returned; it is built on the container and then takes its arguments from
        // the bundle.
        val impl = PublishPostCommentViewImpl(container)
        impl.applyArguments(bundle)
    }

    override fun showReplyList(container: ViewGroup, bundle: Bundle) {
        val view = ReplyListView(container.context)
        view.initView(container, bundle)
    }

    override fun updateReplyBundle(container: ViewGroup, bundle: Bundle): Boolean {
        if (container.childCount > 0) {
            val view = container.getChildAt(0)
            if (view is ReplyListView) {
                view.updateBundle(bundle)
                return  true
            }
        }
        return false
    }

    /**
     * Unlike showCommentInput, no bundle is applied here; the caller receives the view as an
     * EditPageCallback and drives it.
     */
    override fun createPublishPostCommentViewImpl(container: FrameLayout): EditPageCallback {
        return PublishPostCommentViewImpl(container)
    }

    override fun praiseCommentOperation(
        postId: Long,
        commentId: Long,
        attitudeType: Int,
        actionType: Int,
        callback: ResultCallback2<String>
    ) {
        CommentLikeModel.praiseComment(postId, commentId, attitudeType, actionType, callback)
    }

    override fun praiseReplyOperation(
        postId: Long,
        replyId: Long,
        attitudeType: Int,
        actionType: Int,
        commentId: Long,
        callback: ResultCallback2<String>
    ) {
        CommentLikeModel.praiseReply(postId, replyId, attitudeType, actionType, commentId, callback)
    }
}
