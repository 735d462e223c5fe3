/*
 * Topic creation request. The constructor creates Data, so BaseServiceImpl.create can set
 * topicName on request.data at once, without a null check.
 */
package com.zalbemex.ping.topic.model.ping_community.topic.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.topic.base.create.
 */
@ModelRef
public class CreateRequest extends NGRequest<CreateRequest.Data> {

    public CreateRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String topicName;
    }
}
