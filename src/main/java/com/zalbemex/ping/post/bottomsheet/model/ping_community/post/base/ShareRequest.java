/*
 * Request with a single postId field. The constructor creates Data up front, so callers write
 * request.data.postId without a null check.
 */
package com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.post.share.
 */
@ModelRef
public class ShareRequest extends NGRequest<ShareRequest.Data> {

    public ShareRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        /**
         * Boxed Long; null passes through.
         */
        public Long postId;
    }
}
