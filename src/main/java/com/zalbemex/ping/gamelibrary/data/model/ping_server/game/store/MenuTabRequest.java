package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.game.store.menuTab: the tabs of the game library.
 */
@ModelRef
public class MenuTabRequest extends NGRequest<MenuTabRequest.Data> {

    public MenuTabRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
