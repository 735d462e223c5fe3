package com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.List;

/**
 * Request of /api/ping-server.biupackages.base.autoDownloadList: the installed and downloading
 * games, for the server to say which to update or download by itself.
 */
@ModelRef
public class AutoDownloadListRequest extends NGRequest<AutoDownloadListRequest.Data> {

    public AutoDownloadListRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        public List<RequestSourcepkg> sourcePkg;
    }

    /** One package on the device. */
    @ModelRef
    public static class RequestSourcepkg {
        public String packageName;
        public String appName;
        public Long fileSize;
        public String iconHash;
        public int versionCode;
        public String versionName;
        public int gameId;
    }
}
