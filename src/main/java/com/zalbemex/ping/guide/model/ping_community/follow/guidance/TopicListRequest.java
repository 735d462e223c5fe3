package com.zalbemex.ping.guide.model.ping_community.follow.guidance;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the topics to choose from in one guide scene.
 */
@ModelRef
public class TopicListRequest extends NGRequest<TopicListRequest.Data> {

    public TopicListRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {

        public Integer scene;
    }
}
