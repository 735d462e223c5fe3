/*
 * Request model for the check before publishing; the constructor creates an empty Data body, which
 * declares no fields.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Checks whether the user may publish.
 */
@ModelRef
public class PublishPreCheckRequest extends NGRequest<PublishPreCheckRequest.Data> {

    public PublishPreCheckRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
