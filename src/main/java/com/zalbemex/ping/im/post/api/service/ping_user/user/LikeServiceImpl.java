/*
 * Builds a like PublishRequest from target id, target type and action, and hands it to a service
 * interface that DiablobaseData creates. The single enum constant holds that delegate.
 */
package com.zalbemex.ping.im.post.api.service.ping_user.user;

import com.zalbemex.ping.im.post.api.model.ping_user.user.like.PublishRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.user.like.PublishResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum LikeServiceImpl {
    INSTANCE;
    private LikeService delegate = DiablobaseData.getInstance().createMasoXInterface(LikeService.class);

    public NGCall<PublishResponse> publish(long targetId, int targetType, int action) {
        PublishRequest request = new PublishRequest();
        request.data.targetId = targetId;
        request.data.targetType = targetType;
        request.data.action = action;
        return delegate.publish(request);
    }
}
