/*
 * Answer model for the file upload; Result has state as its only field, and the constructor
 * creates it so data is usable at once.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.app.file;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.app.file.upload.
 */
@ModelRef
public class UploadResponse extends NGResponse<UploadResponse.Result> {

    public UploadResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
    }
}
