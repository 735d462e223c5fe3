/*
 * Asks for one post's detail by postId, optionally with an AppActivateReqDTO. Both stay null until
 * set, since the constructor creates only the Data holder.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.startup.api.data.AppActivateReqDTO;

/**
 * Request of /api/ping-community.post.base.detail.
 */
@ModelRef
public class DetailRequest extends NGRequest<DetailRequest.Data> {

    public DetailRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public AppActivateReqDTO appActivateReqDTO;
    }
}
