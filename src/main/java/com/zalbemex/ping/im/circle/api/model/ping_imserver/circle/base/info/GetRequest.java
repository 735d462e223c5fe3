/*
 * Request body for a circle's tab content; the constructor creates Data so the caller can set
 * data.circleId at once.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a circle's tab content.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public long circleId;
    }
}
