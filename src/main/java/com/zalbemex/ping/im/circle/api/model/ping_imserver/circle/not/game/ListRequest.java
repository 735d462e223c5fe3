package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the circles that belong to no game.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
