/*
 * Wraps the two video upload server calls in a single enum instance: create sends an empty
 * CreateRequest and refresh sends one carrying only the video id, each returning the NGCall built
 * by the shared VideoUploadApi interface.
 */
package com.zalbemex.ping.upload.api.service.ping_community.post.video;

import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.CreateRequest;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.CreateResponse;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.RefreshRequest;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.RefreshResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.video.upload.VideoUploadApi;

public enum UpLoadServiceImpl {
    INSTANCE;

    private VideoUploadApi delegate = DiablobaseData.getInstance().createMasoXInterface(VideoUploadApi.class);

    public NGCall<CreateResponse> create() {
        CreateRequest request = new CreateRequest();
        return delegate.create(request);
    }

    public NGCall<RefreshResponse> refresh(String videoId) {
        RefreshRequest request = new RefreshRequest();
        // Writes straight into data, so a new RefreshRequest must already hold a non-null data
        // object.
        request.data.videoId = videoId;
        return delegate.refresh(request);
    }
}
