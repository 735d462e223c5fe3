/*
 * Response of the comment top change call; the constructor presets a Result with no fields, so the
 * outcome is carried only by what NGResponse adds.
 */
package com.zalbemex.ping.comment.model.ping_interaction.comment.top;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-interaction.comment.top.change.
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
