/*
 * Receives a reply like request's outcome and ignores both success and errors.
 */
package com.zalbemex.ping.comment.reply

import callback.ResultCallback

class ReplyLikeCallback : ResultCallback<String> {
    override fun onResult(result: String) {}
    override fun onError(code: Int, message: String) {}
}
