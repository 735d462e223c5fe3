/*
 * Carries the body of a circle.summary.get request; the constructor puts an empty Data in data,
 * whose gameIds and space stay null until the caller sets them.
 */
package com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.List;

/**
 * Request of /api/ping-imserver.circle.summary.get: the circle summaries of some games.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        public List<Long> gameIds;
        public Integer space;
    }
}
