/*
 * Request model for deleting a comment; the constructor creates an empty Data body, which declares
 * no fields.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.user.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to delete a comment.
 */
@ModelRef
public class DeleteRequest extends NGRequest<DeleteRequest.Data> {

    public DeleteRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
