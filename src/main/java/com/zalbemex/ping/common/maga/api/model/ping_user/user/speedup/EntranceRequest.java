/*
 * Request model for the speedup entrance call; Data has no fields, so a new instance needs nothing
 * filled in.
 */
package com.zalbemex.ping.common.maga.api.model.ping_user.user.speedup;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-user.user.speedup.entrance.
 */
@ModelRef
public class EntranceRequest extends NGRequest<EntranceRequest.Data> {

    public EntranceRequest() {
        // Set so data is never null.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
