/*
 * Response model of the expose call. The constructor creates its Result, so data is non-null
 * before any reply is read, and Result carries only a state.
 */
package com.zalbemex.ping.video.model.api.model.ping_server.video.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * The answer to a video expose report.
 */
@ModelRef
public class ExposeResponse extends NGResponse<ExposeResponse.Result> {
    public ExposeResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }
}
