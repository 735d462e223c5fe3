/*
 * Request model for a like or unlike; LikeServiceImpl.publish sets the target id, target type and
 * action in the Data the constructor creates.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.user.like;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * A like (or unlike) on a target.
 */
@ModelRef
public class PublishRequest extends NGRequest<PublishRequest.Data> {

    public PublishRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public long targetId;
        public int targetType;
        public int action;
    }
}
