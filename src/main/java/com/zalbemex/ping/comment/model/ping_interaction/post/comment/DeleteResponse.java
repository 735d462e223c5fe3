/*
 * Response of the comment delete call; its Result is empty and preset by the constructor, so
 * callers read the inherited state, not data.
 */
package com.zalbemex.ping.comment.model.ping_interaction.post.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-interaction.post.comment.delete.
 */
@ModelRef
public class DeleteResponse extends NGResponse<DeleteResponse.Result> {

    public DeleteResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
