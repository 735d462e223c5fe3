/*
 * Builds a paged user-list request from plain arguments and returns the unsent call from a remote
 * API proxy. The proxy is created once, when the single enum constant is initialised, and every
 * list call shares it.
 */
package com.zalbemex.ping.mine.polaroid.album.model.remote.ping_community.polaroid.album;

import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListRequest;
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.userinfo.UserApi;

public enum UserServiceImpl {
    INSTANCE;

    private UserApi delegate;

    UserServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(UserApi.class);
    }

    /**
     * Copies each argument into the nested request, so the caller is left to run or enqueue the
     * returned call. New ListRequest objects must already hold non-null data and page members,
     * because fields are assigned into them directly.
     */
    public NGCall<ListResponse> list(Long userId, int page, int size, String lastRecordId, Long lastRecordCreateTime) {

        ListRequest request = new ListRequest();
        request.data.userId = userId;
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.lastRecordId = lastRecordId;
        request.data.lastRecordCreateTime = lastRecordCreateTime;

        return delegate.list(request);
    }
}
