package com.zalbemex.ping.reservation.api.model.ping_server.reservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.reservation.base.reportInstall: reserved games that are now installed.
 */
@ModelRef
public class ReportInstallRequest extends NGRequest<ReportInstallRequest.Data> {

    public ReportInstallRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public List<Integer> gameIds;
    }
}
