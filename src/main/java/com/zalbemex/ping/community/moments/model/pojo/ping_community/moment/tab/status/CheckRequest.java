/*
 * Request with an empty body; constructing it already sets data to an empty Data, so it can be
 * sent as it is.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.moment.tab.status.check.
 */
@ModelRef
public class CheckRequest extends NGRequest<CheckRequest.Data> {

    public CheckRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
