/*
 * Answer model for the speedup entrance; Result holds only state and is created in the constructor
 * so data is usable at once.
 */
package com.zalbemex.ping.common.maga.api.model.ping_user.user.speedup;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-user.user.speedup.entrance.
 */
@ModelRef
public class EntranceResponse extends NGResponse<EntranceResponse.Result> {

    public EntranceResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
    }
}
