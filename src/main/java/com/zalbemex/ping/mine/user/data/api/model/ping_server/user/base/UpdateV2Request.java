/*
 * Wraps an UpdateInfoV2 for the user base updateV2 call. The constructor creates only the Data
 * holder, so userUpdateInfo stays null until the caller sets it.
 */
package com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.user.base.UpdateInfoV2;

/**
 * Request of the user base updateV2 call.
 */
@ModelRef
public class UpdateV2Request extends NGRequest<UpdateV2Request.Data> {

    public UpdateV2Request() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public UpdateInfoV2 userUpdateInfo;
    }
}
