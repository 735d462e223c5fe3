/*
 * Holds the parameter of one achievement request: the constructor fills data with an empty Data,
 * whose topicId stays null until the caller sets it.
 */
package com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.game.asset.account.achievement.get.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long topicId;
    }
}
