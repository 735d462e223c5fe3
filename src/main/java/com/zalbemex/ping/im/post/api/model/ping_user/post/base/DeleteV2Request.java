/*
 * Request model for deleting a post; the constructor gives it a non-null Data body, though Data
 * declares no fields.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to delete a post.
 */
@ModelRef
public class DeleteV2Request extends NGRequest<DeleteV2Request.Data> {

    public DeleteV2Request() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
