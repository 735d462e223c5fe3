/*
 * Sends and reads a post's attitude through one PostAttitudeApi delegate. change builds a request
 * from the post id, action type and attitude type, while get builds one holding only the post id.
 * Both hand back the delegate's call to the caller.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post;

import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeRequest;
import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeResponse;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetRequest;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import mn.PostAttitudeApi;

public enum AttitudeServiceImpl {

    INSTANCE;
    private PostAttitudeApi delegate = DiablobaseData.getInstance().createMasoXInterface(PostAttitudeApi.class);

    /**
     * There is no range check here; both integers go into the request exactly as given, null
     * included.
     */
    public NGCall<ChangeResponse> change(Long postId, Integer actionType,
                                         Integer attitudeType) {
        ChangeRequest request = new ChangeRequest();
        request.data.postId = postId;
        request.data.actionType = actionType;
        request.data.attitudeType = attitudeType;
        return delegate.change(request);
    }

    /**
     * Uses the same delegate as change.
     */
    public NGCall<GetResponse> get(Long postId) {
        GetRequest request = new GetRequest();
        request.data.postId = postId;
        return delegate.get(request);
    }
}
