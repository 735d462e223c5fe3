/*
 * Answer model for the demo test call; its Result has state as the only field and is created up
 * front so data is never null.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.rpc.demo;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.rpc.demo.test.
 */
@ModelRef
public class TestResponse extends NGResponse<TestResponse.Result> {

    public TestResponse() {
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
