/*
 * Answer model for reporting an install; its Result carries only state, so nothing else comes back
 * in data.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.active.share.install.
 */
@ModelRef
public class InstallResponse extends NGResponse<InstallResponse.Result> {

    public InstallResponse() {
        // Creating Result here keeps data non-null on a freshly built response.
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
