package com.zalbemex.ping.mine.profile.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Response of the user base update call; recommendNickname is set when the nickname is taken.
 */
@ModelRef
public class UpdateResponse extends NGResponse<UpdateResponse.Result> {

    public UpdateResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public String recommendNickname;
    }
}
