/*
 * Sends the requests that delete a comment, delete a reply or change a comment's top state, and
 * turns each asynchronous response into a ResultCallback2<String> outcome. The companion functions
 * keep no state, so they can be called in any order. Every handler treats state code 2000000 or
 * 200 as success and reports an empty string. Any other code goes to onError with its message, and
 * transport failures are forwarded from onFailure with the NGState code and message.
 */
package com.zalbemex.ping.comment.bottomsheet.model

import com.zalbemex.ping.comment.model.remote.ping_interaction.comment.TopServiceImpl
import com.zalbemex.ping.comment.model.remote.ping_interaction.post.CommentServiceImpl
import com.zalbemex.ping.comment.reply.model.remote.ping_interaction.comment.ReplyServiceImpl
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteResponse
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteResponse as ReplyDeleteResponse
import com.zalbemex.ping.comment.model.ping_interaction.comment.top.ChangeResponse
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import callback.ResultCallback2

class CommentBottomModel {
    companion object {
        /**
         * replyId is ignored on the comment path, so a caller deleting a comment can pass any
         * value for it.
         */
        fun delete(postId: Long, commentId: Long, replyId: Long, type: Int, callback: ResultCallback2<String>) {
            // type 0 deletes a comment, anything else deletes a reply
            if (type == 0) {
                deleteComment(postId, commentId, callback)
            } else {
                deleteReply(postId, commentId, replyId, callback)
            }
        }

        fun deleteComment(postId: Long, commentId: Long, callback: ResultCallback2<String>) {
            // The request starts through asynExecCallbackOnUI and this function returns at once;
            // the outcome reaches callback only from one of the two overrides below.
            CommentServiceImpl.INSTANCE.delete(postId, commentId).asynExecCallbackOnUI(object : NGCallback<DeleteResponse> {
                override fun onResponse(call: Call<DeleteResponse>?, response: DeleteResponse?) {
                    // Because of the ?. chain, a null response or state compares unequal to both
                    // codes and falls into the error branch.
                    if (response?.state?.code == 2000000 || response?.state?.code == 200) {
                        callback.onResult("")
                    } else {
                        val msg: String = response?.state?.msg ?: ""
                        // A missing code becomes -1 and a missing message an empty string, so a
                        // null response reports (-1, "").
                        callback.onError(
                            response?.state?.code ?: -1,
                            msg
                        )
                    }
                }

                override fun onFailure(call: Call<DeleteResponse>?, state: NGState?) {
                    callback.onError(state?.code!!, state.msg)
                }
            })
        }

        fun deleteReply(postId: Long, commentId: Long, replyId: Long, callback: ResultCallback2<String>) {
            // Uses the same success and error mapping as deleteComment, but the request also
            // passes replyId.
            ReplyServiceImpl.INSTANCE.delete(postId, commentId, replyId).asynExecCallbackOnUI(object : NGCallback<ReplyDeleteResponse> {
                override fun onResponse(call: Call<ReplyDeleteResponse>?, response: ReplyDeleteResponse?) {
                    if (response?.state?.code == 2000000 || response?.state?.code == 200) {
                        callback.onResult("")
                    } else {
                        val msg: String = response?.state?.msg ?: ""
                        callback.onError(
                            response?.state?.code ?: -1,
                            msg
                        )
                    }
                }

                override fun onFailure(call: Call<ReplyDeleteResponse>?, state: NGState?) {
                    callback.onError(state?.code!!, state.msg)
                }
            })
        }

        fun top(postId: Long, commentId: Long, changeType: Int, callback: ResultCallback2<String>) {
            // changeType is widened to Long for the service call and passed on without any check.
            TopServiceImpl.INSTANCE.change(postId, commentId, changeType.toLong()).asynExecCallbackOnUI(object : NGCallback<ChangeResponse> {
                override fun onResponse(call: Call<ChangeResponse>?, response: ChangeResponse?) {
                    if (response?.state?.code == 2000000 || response?.state?.code == 200) {
                        callback.onResult("")
                    } else {
                        val msg: String = response?.state?.msg ?: ""
                        callback.onError(
                            response?.state?.code ?: -1,
                            msg
                        )
                    }
                }

                override fun onFailure(call: Call<ChangeResponse>?, state: NGState?) {
                    callback.onError(state?.code!!, state.msg)
                }

            })
        }
    }
}
