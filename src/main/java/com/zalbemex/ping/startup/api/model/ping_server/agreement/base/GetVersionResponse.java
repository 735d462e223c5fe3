package com.zalbemex.ping.startup.api.model.ping_server.agreement.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * The current privacy policy version, and whether the user must be told of it (needMessage 1).
 */
@ModelRef
public class GetVersionResponse extends NGResponse<GetVersionResponse.Result> {

    public GetVersionResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public int versionCode;

        public int needMessage;
    }
}
