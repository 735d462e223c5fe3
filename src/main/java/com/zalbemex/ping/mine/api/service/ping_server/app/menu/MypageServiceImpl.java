/*
 * Sends an empty more-list request through a more-list API proxy and returns the resulting call
 * unchanged.
 */
package com.zalbemex.ping.mine.api.service.ping_server.app.menu;

import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListRequest;
import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import mine.api.MoreListApi;

/**
 * （我的）tab下面的服务菜单列表。
 */

public enum MypageServiceImpl {
    INSTANCE;
    /**
     * Built once with the enum constant and reused for every request.
     */
    private MoreListApi delegate = DiablobaseData.getInstance().createMasoXInterface(MoreListApi.class);

    public NGCall<MoreListResponse> moreList(){
        // No fields are set, so the request goes out exactly as constructed.
        MoreListRequest request = new MoreListRequest();
        return delegate.moreList(request);
        }
}
