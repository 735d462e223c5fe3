/*
 * Request for the upload create call. Its Data declares no fields; the constructor only makes data
 * non-null.
 */
package com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.post.video.upLoad.create.
 */
@ModelRef
public class CreateRequest extends NGRequest<CreateRequest.Data> {

    public CreateRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
