/*
 * Response of the upload create call: the new videoId, with the address and auth for uploading the
 * file, and a category id. The constructor sets an empty Result, so data is non-null from the
 * start.
 */
package com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.post.video.upLoad.create.
 */
@ModelRef
public class CreateResponse extends NGResponse<CreateResponse.Result> {

    public CreateResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public String videoId;
        public String uploadAddress;
        public String uploadAuth;
        public int videoCateId;
    }
}
