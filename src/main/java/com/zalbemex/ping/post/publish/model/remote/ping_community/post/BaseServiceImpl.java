package com.zalbemex.ping.post.publish.model.remote.ping_community.post;

import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishRequest;
import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton. The BaseService proxy is created once, when INSTANCE is first used, and every
 * publish call reuses it.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private BaseService delegate;

    BaseServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);
    }

    public NGCall<PublishResponse> publish(PublishRequest.PostPublishRequest postPublishRequest) {
        PublishRequest request = new PublishRequest();
        request.data.postPublishRequest = postPublishRequest;
        return delegate.publish(request);
    }
}
