/*
 * Single-instance entry point for the list of circles without a game.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.not;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game.ListRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum GameServiceImpl {
    INSTANCE;
    /**
     * Built once with INSTANCE and reused.
     */
    private GameService delegate = DiablobaseData.getInstance().createMasoXInterface(GameService.class);

    /**
     * The request carries no parameters, so each call just sends a new empty ListRequest.
     */
    public NGCall<ListResponse> list() {
        return delegate.list(new ListRequest());
    }
}
