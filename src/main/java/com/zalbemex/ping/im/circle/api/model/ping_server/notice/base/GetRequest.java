package com.zalbemex.ping.im.circle.api.model.ping_server.notice.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the notice shown at a place of a page (here a circle's detail).
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String position;
        public long circleId;
        public int gameId;
    }
}
