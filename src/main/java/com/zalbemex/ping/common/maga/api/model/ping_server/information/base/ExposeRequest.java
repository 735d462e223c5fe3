package com.zalbemex.ping.common.maga.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.information.base.expose: click and exposure counts, one row per item.
 */
@ModelRef
public class ExposeRequest extends NGRequest<ExposeRequest.Data> {

    public ExposeRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public List<RequestList> list;
    }

    /**
     * The counts of one item.
     */
    @ModelRef
    public static class RequestList {
        public long id;
        public int clickCount;
        public int exposeCount;
    }
}
