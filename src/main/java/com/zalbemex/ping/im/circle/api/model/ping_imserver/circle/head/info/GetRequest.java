package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a circle's head info: the game and the circle.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public long gameId;
        public long circleId;
    }
}
