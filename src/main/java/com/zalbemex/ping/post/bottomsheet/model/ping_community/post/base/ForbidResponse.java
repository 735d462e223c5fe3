/*
 * Response whose Result has no fields. The constructor fills data with one, so a new instance
 * never starts with null data.
 */
package com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.post.base.forbid.
 */
@ModelRef
public class ForbidResponse extends NGResponse<ForbidResponse.Result> {

    public ForbidResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
