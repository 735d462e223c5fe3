/*
 * Builds the body of the favorite publish call; the constructor creates data, so
 * FavoriteServiceImpl.publish can fill targetId, targetType and op straight away.
 */
package com.zalbemex.ping.favorite.api.model.ping_user.user.favorite;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-user.user.favorite.publish: adds (op 1) or removes (op 2) one favorite.
 */
@ModelRef
public class PublishRequest extends NGRequest<PublishRequest.Data> {

    public PublishRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        public long targetId;
        public int targetType;
        public int op;
    }
}
