/*
 * Request model for publishing a post; BaseServiceImpl.publishV2 copies each of its arguments into
 * the Data that the constructor creates.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * A post to publish: text, images or a video, game and topic.
 */
@ModelRef
public class PublishV2Request extends NGRequest<PublishV2Request.Data> {

    public PublishV2Request() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String title;
        public String content;
        /**
         * Starts as an empty list, but BaseServiceImpl.publishV2 replaces it with whatever list
         * its caller passes.
         */
        public List<String> imageUrls = new ArrayList<>();
        public int gameId;
        public int type;
        public long topicId;
        public String videoUrl;
        public String coverUrl;
        public int videoWidth;
        public int videoHeight;
    }
}
