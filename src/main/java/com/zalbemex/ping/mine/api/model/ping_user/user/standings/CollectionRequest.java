/*
 * Request body carrying the single si string; the constructor gives data an empty Data, so si is
 * null until the caller sets it.
 */
package com.zalbemex.ping.mine.api.model.ping_user.user.standings;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-user.user.standings.collection: the si value the caller passes.
 */
@ModelRef
public class CollectionRequest extends NGRequest<CollectionRequest.Data> {

    public CollectionRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String si;
    }
}
