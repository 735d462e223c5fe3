/*
 * Topic detail request filled by DetailServiceImpl.info. topicId and gameId are boxed Longs, so
 * either can remain null when only the other is known.
 */
package com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.topic.detail.info.
 */
@ModelRef
public class InfoRequest extends NGRequest<InfoRequest.Data> {

    public InfoRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long topicId;
        public Long gameId;
    }
}
