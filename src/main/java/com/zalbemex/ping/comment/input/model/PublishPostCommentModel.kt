/*
 * Sends new comments and new replies to the server and reports the outcome through an optional
 * ResultCallback2 that carries Pair(true, id). Each call starts asynchronously through
 * asynExecCallbackOnUI and returns immediately, and the object keeps no state between calls. State
 * code 2000000 or 200 counts as success. Any other response goes to onError with its code and
 * message, and transport failures are forwarded from onFailure.
 */
package com.zalbemex.ping.comment.input.model

import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyRequest
import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyResponse
import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishRequest
import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishResponse
import com.zalbemex.ping.comment.input.model.remote.ping_interaction.comment.ReplyServiceImpl
import com.zalbemex.ping.comment.input.model.remote.ping_interaction.post.CommentServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call

import callback.ResultCallback2

class PublishPostCommentModel {

    /**
     * callback may be null; the request is still sent, and every outcome is then dropped by the ?.
     * calls.
     */
    fun publishComment(postId: Long, content: String,
                                 imageList: List<PublishRequest.ImageInfoDTO>,
                                 callback: ResultCallback2<Pair<Boolean, Long>>?) {
        CommentServiceImpl.INSTANCE.publish(postId, content, imageList).asynExecCallbackOnUI(object : NGCallback<PublishResponse> {
            override fun onFailure(call: Call<PublishResponse>?, state: NGState?) {
                callback?.onError(state?.code!!, state.msg)
            }

            override fun onResponse(call: Call<PublishResponse>?, response: PublishResponse?) {
                // Read before the code check, and a missing data block yields 0L, so a success can
                // still report id 0.
                val commentId = response?.data?.commentId ?: 0L
                if (response?.state?.code == 2000000 || response?.state?.code == 200) {
                    callback?.onResult(Pair(true, commentId))
                } else {
                    val msg: String = response?.state?.msg ?: ""
                    // A missing code is reported as 0 here, where CommentBottomModel uses -1.
                    callback?.onError(response?.state?.code ?: 0, msg)
                }
            }

        })
    }


    /**
     * targetId is sent unchanged next to commentId.
     */
    fun publishReply(postId: Long, commentId: Long, targetId: Long,
                               content: String, imageList: List<PublishReplyRequest.ImageInfoDTO>,
                               callback: ResultCallback2<Pair<Boolean, Long>>?) {
        ReplyServiceImpl.INSTANCE.publish(postId, commentId, targetId, content, imageList).asynExecCallbackOnUI(object : NGCallback<PublishReplyResponse> {
            override fun onFailure(call: Call<PublishReplyResponse>?, state: NGState?) {
                callback?.onError(state?.code!!, state.msg)
            }

            override fun onResponse(call: Call<PublishReplyResponse>?, response: PublishReplyResponse?) {
                // Falls back to 0L like commentId above, so Pair(true, 0L) is possible when the
                // response carries no data.
                val replyId = response?.data?.replyId ?: 0L
                if (response?.state?.code == 2000000 || response?.state?.code == 200) {
                    callback?.onResult(Pair(true, replyId))
                } else {
                    val msg: String = response?.state?.msg ?: ""
                    // A missing message becomes an empty string, so a null response reports (0,
                    // "").
                    callback?.onError(response?.state?.code ?: 0, msg)
                }
            }

        })
    }
}
