/*
 * Request carrying a single postId. Data is created in the constructor, so request.data is ready
 * for assignment right after construction.
 */
package com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.post.base.forbid.
 */
@ModelRef
public class ForbidRequest extends NGRequest<ForbidRequest.Data> {

    public ForbidRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        /**
         * A Long, so null is allowed.
         */
        public Long postId;
    }
}
