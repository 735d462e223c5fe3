/*
 * Request with nothing to fill: the constructor sets data to an empty Data, whose class declares
 * no fields.
 */
package com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the user's bonus point balance.
 */
@ModelRef
public class GetTotalBonusPointsRequest extends NGRequest<GetTotalBonusPointsRequest.Data> {

    public GetTotalBonusPointsRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
