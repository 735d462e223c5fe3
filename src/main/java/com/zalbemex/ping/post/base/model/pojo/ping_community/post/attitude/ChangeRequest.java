/*
 * Carries the post id, actionType and attitudeType for changing an attitude to a post. All three
 * are boxed, so any field left unset stays null.
 */
package com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.post.attitude.change.
 */
@ModelRef
public class ChangeRequest extends NGRequest<ChangeRequest.Data> {

    public ChangeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Integer actionType;
        public Integer attitudeType;
    }
}
