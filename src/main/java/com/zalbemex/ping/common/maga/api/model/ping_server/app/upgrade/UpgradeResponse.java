package com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.app.upgrade.upgrade: the newest version of the app.
 */
@ModelRef
public class UpgradeResponse extends NGResponse<UpgradeResponse.Result> {

    public UpgradeResponse() {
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
     * The newest version: its texts and pictures, download address, whether it is forced, and its package.
     */
    @ModelRef
    public static class ResponseValue {
        public String description;
        public String appUrl;
        public String iconUrl;
        public String imageUrl;
        public boolean force;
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
