/*
 * Request model for the file upload call; Data is empty, so the object is complete once
 * constructed.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.app.file;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.app.file.upload.
 */
@ModelRef
public class UploadRequest extends NGRequest<UploadRequest.Data> {

    public UploadRequest() {
        // Set even with no fields so data is never null.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
