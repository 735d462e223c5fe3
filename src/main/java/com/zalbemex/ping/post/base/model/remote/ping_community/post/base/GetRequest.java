/*
 * Asks for the attitude held toward one post, named only by postId, which stays null until the
 * caller sets it.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.post.attitude.get.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
    }
}
