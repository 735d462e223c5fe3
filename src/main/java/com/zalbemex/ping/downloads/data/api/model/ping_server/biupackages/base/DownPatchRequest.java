package com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.List;

/**
 * Request of /api/ping-server.biupackages.base.downPatch: the download addresses of a game's
 * packages; type is 1 for a download and 2 for an update.
 */
@ModelRef
public class DownPatchRequest extends NGRequest<DownPatchRequest.Data> {

    public DownPatchRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        public List<Integer> pkgIds;
        public int packageType;
        public int gameId;
        public int type;
    }
}
