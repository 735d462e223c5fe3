/*
 * Request model for publishing a comment; the constructor creates an empty Data body, which
 * declares no fields.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.user.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * A comment on a post.
 */
@ModelRef
public class PublishRequest extends NGRequest<PublishRequest.Data> {

    public PublishRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
