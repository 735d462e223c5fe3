/*
 * Enum singleton around a MomentStatusServiceApi proxy. check sends a CheckRequest and returns an
 * NGCall for a CheckResponse, whose result carries a boolean value.
 */
package com.zalbemex.ping.community.moments.model.remote.ping_community.moment.tab;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status.CheckRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status.CheckResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import tabapi.MomentStatusServiceApi;

public enum StatusServiceImpl {
    INSTANCE;

    private MomentStatusServiceApi delegate;

    StatusServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(MomentStatusServiceApi.class);
    }

    /**
    * 检查是否需要开启动态tab
    * @return CheckResponse
    */
    public NGCall<CheckResponse> check() {
        // The request is sent with no fields assigned, so the check takes no input from the
        // caller.
        CheckRequest request = new CheckRequest();
        return delegate.check(request);
    }

}
