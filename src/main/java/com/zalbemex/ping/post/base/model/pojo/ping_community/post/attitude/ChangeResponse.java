/*
 * Response to an attitude change whose Result carries no fields; the constructor still creates it,
 * so data is non-null on a new response.
 */
package com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.post.attitude.change.
 */
@ModelRef
public class ChangeResponse extends NGResponse<ChangeResponse.Result> {

    public ChangeResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
