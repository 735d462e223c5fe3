/*
 * Enum singleton that publishes a custom tag by name. The JVM creates INSTANCE once, and its
 * constructor builds a CustomTagApi proxy through DiablobaseData. publish puts the name,
 * unchecked, into a PublishRequest and returns the proxy's NGCall.
 */
package com.zalbemex.ping.post.tag.model.remote.ping_community.moment.custom;

import com.zalbemex.ping.post.tag.model.ping_community.moment.custom.tag.PublishRequest;
import com.zalbemex.ping.post.tag.model.ping_community.moment.custom.tag.PublishResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import customtag.CustomTagApi;

public enum TagServiceImpl {
    INSTANCE;

    private CustomTagApi delegate;

    TagServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(CustomTagApi.class);
    }

    public NGCall<PublishResponse> publish(String customTagName) {
        PublishRequest request = new PublishRequest();
        request.data.customTagName = customTagName;
        return delegate.publish(request);
    }
}
