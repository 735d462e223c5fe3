/*
 * Sends like and dislike changes for comments and replies and reports each outcome to a callback.
 * praiseComment and praiseReply make the network calls, and both use ok() to judge the response
 * state. The other public methods only forward to those two, and wrap adapts a ResultCallback into
 * the ResultCallback2 they take.
 */
package com.zalbemex.ping.comment.model

import callback.ResultCallback
import callback.ResultCallback2
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeResponse
import com.zalbemex.ping.comment.model.remote.ping_interaction.comment.AttitudeServiceImpl
import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeResponse as ReplyChangeResponse
import com.zalbemex.ping.comment.reply.model.remote.ping_interaction.reply.AttitudeServiceImpl as ReplyAttitudeServiceImpl

/**
 * Sends likes and dislikes of comments and replies (ping-interaction comment.attitude.change and
 * reply.attitude.change). attitudeType 1 is like and 2 dislike; actionType 1 applies it and 2
 * withdraws it. Success (state code 2000000 or 200) gives the callback an empty string.
 */
object CommentLikeModel {

    /**
     * A null state, or any code other than these two, counts as failure: code 2000000 passes and
     * 500 does not.
     */
    private fun ok(state: NGState?) = state?.code == 2000000 || state?.code == 200

    /**
     * Success gives the callback an empty string rather than response data, since the comment
     * attitude Result has no fields.
     */
    fun praiseComment(postId: Long, commentId: Long, attitudeType: Int, actionType: Int, callback: ResultCallback2<String>) {
        AttitudeServiceImpl.INSTANCE.change(postId, commentId, attitudeType, actionType)
            .asynExecCallbackOnUI(object : NGCallback<ChangeResponse> {
                override fun onResponse(call: Call<ChangeResponse>?, response: ChangeResponse?) {
                    if (ok(response?.state)) {
                        callback.onResult("")
                    } else {
                        // Each missing piece has a fallback: no response or no state gives code
                        // -1, and no message gives an empty string, so a null response reports
                        // onError(-1, "").
                        callback.onError(response?.state?.code ?: -1, response?.state?.msg ?: "")
                    }
                }

                override fun onFailure(call: Call<ChangeResponse>?, state: NGState?) {
                    // A failed call maps its state the same way: a null state gives code -1 and an
                    // empty message.
                    callback.onError(state?.code ?: -1, state?.msg ?: "")
                }
            })
    }

    /**
     * Does the same as praiseComment, with the same callback type.
     */
    fun sendCommentLike(postId: Long, commentId: Long, attitudeType: Int, actionType: Int, callback: ResultCallback2<String>) {
        praiseComment(postId, commentId, attitudeType, actionType, callback)
    }

    /**
     * Same as praiseComment, but for callers holding a ResultCallback, which wrap adapts.
     */
    fun updateAttitude(postId: Long, commentId: Long, attitudeType: Int, actionType: Int, callback: ResultCallback<String>) {
        praiseComment(postId, commentId, attitudeType, actionType, wrap(callback))
    }

    fun praiseReply(postId: Long, replyId: Long, attitudeType: Int, actionType: Int, commentId: Long, callback: ResultCallback2<String>) {
        // Same flow as praiseComment, but against the reply service, which also takes the
        // commentId of the reply's comment.
        ReplyAttitudeServiceImpl.INSTANCE.change(postId, replyId, attitudeType, actionType, commentId)
            .asynExecCallbackOnUI(object : NGCallback<ReplyChangeResponse> {
                override fun onResponse(call: Call<ReplyChangeResponse>?, response: ReplyChangeResponse?) {
                    if (ok(response?.state)) {
                        callback.onResult("")
                    } else {
                        callback.onError(response?.state?.code ?: -1, response?.state?.msg ?: "")
                    }
                }

                override fun onFailure(call: Call<ReplyChangeResponse>?, state: NGState?) {
                    callback.onError(state?.code ?: -1, state?.msg ?: "")
                }
            })
    }

    fun sendLikeAction(postId: Long, replyId: Long, attitudeType: Int, actionType: Int, commentId: Long, callback: ResultCallback<String>) {
        praiseReply(postId, replyId, attitudeType, actionType, commentId, wrap(callback))
    }

    /**
     * Turns a null result or message into an empty string before passing it on, so the wrapped
     * ResultCallback gets no null from here.
     */
    private fun wrap(callback: ResultCallback<String>) = object : ResultCallback2<String> {
        override fun onResult(result: String?) = callback.onResult(result ?: "")
        override fun onError(code: Int, message: String?) = callback.onError(code, message ?: "")
    }
}
