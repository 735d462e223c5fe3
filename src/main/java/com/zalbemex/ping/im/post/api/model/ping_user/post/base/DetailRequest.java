/*
 * Request model for a post's detail; the constructor creates an empty Data body, which declares no
 * fields of its own.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a post's detail.
 */
@ModelRef
public class DetailRequest extends NGRequest<DetailRequest.Data> {

    public DetailRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
