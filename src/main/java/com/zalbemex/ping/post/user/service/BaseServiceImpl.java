/*
 * Enum singleton that fetches a user's posts page by page. INSTANCE builds a UserPostApi proxy
 * once, and userPostList fills a UserPostListRequest and returns the proxy's NGCall.
 */
package com.zalbemex.ping.post.user.service;

import com.zalbemex.ping.post.api.model.pojo.UserPostListResponse;
import com.zalbemex.ping.post.user.model.UserPostListRequest;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.post.user.UserPostApi;

public enum BaseServiceImpl {

    INSTANCE;

    private UserPostApi delegate;

    BaseServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(UserPostApi.class);
    }

    /**
     * Writes page and size into the page object that Data inherits, and neither number is
     * range-checked here.
     */
    public NGCall<UserPostListResponse> userPostList(Long biubiuId, int page, int size) {
        UserPostListRequest request = new UserPostListRequest();
        request.data.biubiuId = biubiuId;
        request.data.page.page = page;
        request.data.page.size = size;
        return delegate.userPostList(request);
    }
}
