/*
 * Builds the request for recommended nicknames and avatars; the constructor gives it an empty Data
 * object, which is its only payload.
 */
package com.zalbemex.ping.mine.model.ping_account.user.community.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for recommended nicknames and avatars.
 */
@ModelRef
public class RecommendRequest extends NGRequest<RecommendRequest.Data> {

    public RecommendRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
