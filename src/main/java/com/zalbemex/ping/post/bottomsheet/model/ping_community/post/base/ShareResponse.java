/*
 * Response with a field-less Result. The constructor assigns a new Result to data, so a freshly
 * built instance has non-null data.
 */
package com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-interaction.post.share.
 */
@ModelRef
public class ShareResponse extends NGResponse<ShareResponse.Result> {

    public ShareResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
