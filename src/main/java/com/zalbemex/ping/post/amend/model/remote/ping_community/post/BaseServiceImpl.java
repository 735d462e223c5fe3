/*
 * Builds the request for updating a published post and hands it to a PostUpdateApi delegate,
 * returning the delegate's call to the caller.
 */
package com.zalbemex.ping.post.amend.model.remote.ping_community.post;

import braderel.PostUpdateApi;

import com.zalbemex.ping.post.amend.model.ping_community.post.base.UpdateRequest;
import com.zalbemex.ping.post.amend.model.ping_community.post.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum BaseServiceImpl {

    INSTANCE;
    /**
     * Created once when the enum is initialized, so every update goes through this one delegate.
     */
    private PostUpdateApi delegate = DiablobaseData.getInstance().createMasoXInterface(PostUpdateApi.class);

    /**
     * Each call builds a fresh UpdateRequest; the publish payload is assigned into it as the same
     * object, not copied.
     */
    public NGCall<UpdateResponse> update(Long postId, UpdateRequest.PostPublishRequest postPublishRequest) {
        UpdateRequest request = new UpdateRequest();
        request.data.postId = postId;
        request.data.postPublishRequest = postPublishRequest;
        return delegate.update(request);
    }
}
