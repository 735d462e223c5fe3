/*
 * Typed answer of BaseServiceImpl.create. The constructor puts an empty Result in data, so a
 * freshly built response reads id as 0 instead of failing on null.
 */
package com.zalbemex.ping.topic.model.ping_community.topic.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.topic.base.create.
 */
@ModelRef
public class CreateResponse extends NGResponse<CreateResponse.Result> {

    public CreateResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public long id;
    }
}
