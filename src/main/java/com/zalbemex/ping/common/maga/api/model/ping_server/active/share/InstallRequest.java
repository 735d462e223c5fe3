package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.active.share.install: the share that led to this install.
 */
@ModelRef
public class InstallRequest extends NGRequest<InstallRequest.Data> {

    public InstallRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public String shareIdentifie;
        public Integer actId;
        public Long shareBiuId;
    }
}
