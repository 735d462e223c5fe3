/*
 * Result of the updateV2 call: an NGState and a boolean value. The constructor creates Result, so
 * data is non-null on a new response, and value defaults to false.
 */
package com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Response of the user base updateV2 call.
 */
@ModelRef
public class UpdateV2Response extends NGResponse<UpdateV2Response.Result> {

    public UpdateV2Response() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
