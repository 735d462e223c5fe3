/*
 * Carries the parameters for fetching a user's speed-up game list: biubiuId, platformId and
 * selfState. All three are boxed types, so each stays null until a caller sets it.
 */
package com.zalbemex.ping.mine.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a user's speed-up game list.
 */
@ModelRef
public class SpeedupGameListRequest extends NGRequest<SpeedupGameListRequest.Data> {

    public SpeedupGameListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long biubiuId;
        public Integer platformId;
        public Boolean selfState;
    }
}
