/*
 * Response to a download report; Result holds only the business state, so a caller can read
 * nothing but data.state.
 */
package com.zalbemex.ping.downloads.data.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.biugame.base.reportDownload: only the business state.
 */
@ModelRef
public class ReportDownloadResponse extends NGResponse<ReportDownloadResponse.Result> {

    /**
     * data is created here, so data.state can be read without first checking data for null.
     */
    public ReportDownloadResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }
}
