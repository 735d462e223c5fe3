package com.zalbemex.ping.guide.model.ping_community.follow.guidance;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.List;

/**
 * The game platforms and topics the user picked in the guide.
 */
@ModelRef
public class ChooseRequest extends NGRequest<ChooseRequest.Data> {

    public ChooseRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {

        public List<Long> gamePlatformIds;

        public List<Long> topicIds;
    }
}
