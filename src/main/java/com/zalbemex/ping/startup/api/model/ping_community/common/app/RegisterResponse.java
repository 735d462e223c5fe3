/*
 * Response model for the register call; the constructor pre-creates Result so data is not null,
 * and Result holds a state and a boolean value.
 */
package com.zalbemex.ping.startup.api.model.ping_community.common.app;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class RegisterResponse extends NGResponse<RegisterResponse.Result> {

    public RegisterResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public boolean value;
    }
}
