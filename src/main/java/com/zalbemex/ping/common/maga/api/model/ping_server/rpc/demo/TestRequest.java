/*
 * Request model for the demo test call; Data declares no fields, so construction alone makes it
 * ready.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.rpc.demo;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.rpc.demo.test.
 */
@ModelRef
public class TestRequest extends NGRequest<TestRequest.Data> {

    public TestRequest() {
        // Assigned so data is never null.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
