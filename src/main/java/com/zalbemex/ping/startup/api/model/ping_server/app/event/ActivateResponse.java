/*
 * Response model whose constructor sets data to an empty Result, so data is non-null before any
 * parsing; Result carries an NGState and a boolean value.
 */
package com.zalbemex.ping.startup.api.model.ping_server.app.event;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class ActivateResponse extends NGResponse<ActivateResponse.Result> {

    public ActivateResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public boolean value;
    }
}
