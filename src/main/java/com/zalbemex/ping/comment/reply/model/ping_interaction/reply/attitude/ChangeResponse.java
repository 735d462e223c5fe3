/*
 * Response of the reply attitude change call, read by CommentLikeModel.praiseReply; its Result is
 * empty, so only the inherited state tells success or failure.
 */
package com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-interaction.reply.attitude.change.
 */
@ModelRef
public class ChangeResponse extends NGResponse<ChangeResponse.Result> {

    public ChangeResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
