/*
 * Builds a PublishV2Request from separate arguments and hands it to a service interface that
 * DiablobaseData creates.
 */
package com.zalbemex.ping.im.post.api.service.ping_user.post;

import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Request;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Response;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

/**
 * A single-constant enum gives one shared instance, and its delegate is created when the enum
 * class is first initialised.
 */
public enum BaseServiceImpl {
    INSTANCE;
    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<PublishV2Response> publishV2(String title, String content, List<String> imageUrls, int gameId, int type,
                                               long topicId, String videoUrl, String coverUrl, int videoWidth, int videoHeight) {
        PublishV2Request request = new PublishV2Request();
        request.data.title = title;
        request.data.content = content;
        // The caller's list is assigned as is and replaces the empty default list in Data.
        request.data.imageUrls = imageUrls;
        request.data.gameId = gameId;
        request.data.type = type;
        request.data.topicId = topicId;
        request.data.videoUrl = videoUrl;
        request.data.coverUrl = coverUrl;
        request.data.videoWidth = videoWidth;
        request.data.videoHeight = videoHeight;
        return delegate.publishV2(request);
    }
}
