package com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biudict.base.operationStatusList: the dictionary of operation statuses.
 */
@ModelRef
public class OperationStatusListRequest extends NGRequest<OperationStatusListRequest.Data> {

    public OperationStatusListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
