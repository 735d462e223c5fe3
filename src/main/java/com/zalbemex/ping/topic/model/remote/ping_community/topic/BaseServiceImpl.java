package com.zalbemex.ping.topic.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.model.ping_community.topic.base.CreateRequest;
import com.zalbemex.ping.topic.model.ping_community.topic.base.CreateResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * Creates a topic of that name; the answer holds its id.
     */
    public NGCall<CreateResponse> create(String topicName) {
        CreateRequest request = new CreateRequest();
        request.data.topicName = topicName;
        return (NGCall<CreateResponse>) delegate.create(request);
    }
}
