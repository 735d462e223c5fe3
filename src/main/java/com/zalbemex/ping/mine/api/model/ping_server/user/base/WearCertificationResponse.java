/*
 * Response of the wear-certification call: Result holds an NGState and a primitive boolean value,
 * which is false on a new Result until a response fills it.
 */
package com.zalbemex.ping.mine.api.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Response of the wear-certification call.
 */
@ModelRef
public class WearCertificationResponse extends NGResponse<WearCertificationResponse.Result> {

    public WearCertificationResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
