/*
 * Request for reporting a download; its Data declares no fields, so the body carries nothing of
 * its own.
 */
package com.zalbemex.ping.downloads.data.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biugame.base.reportDownload.
 */
@ModelRef
public class ReportDownloadRequest extends NGRequest<ReportDownloadRequest.Data> {

    public ReportDownloadRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
