package com.zalbemex.ping.common.maga.api.model.ping_server.app.beta;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.app.beta.download: the beta version of the app.
 */
@ModelRef
public class DownloadResponse extends NGResponse<DownloadResponse.Result> {

    public DownloadResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public ResponseValue value;
        public NGState state;
    }

    /**
     * The beta version: its texts, download address and package.
     */
    @ModelRef
    public static class ResponseValue {
        public String title;
        public String description;
        public String appUrl;
        public String signMd5;
        public ResponseValuePkgbase pkgBase;
    }

    /**
     * The package of the app version.
     */
    @ModelRef
    public static class ResponseValuePkgbase {
        public String pkgName;
        public int versionCode;
        public String versionName;
        public long fileSize;
    }
}
