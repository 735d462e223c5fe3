/*
 * Request model for fetching the beta build; Data declares no fields, so a new instance needs
 * nothing more before use.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.app.beta;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.app.beta.download.
 */
@ModelRef
public class DownloadRequest extends NGRequest<DownloadRequest.Data> {

    public DownloadRequest() {
        // Keeps data non-null even though there is nothing to set on it.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
