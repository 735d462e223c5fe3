/*
 * Offers two user operations over one shared user API proxy: fetching a user's info by id, and
 * wearing or removing a certification. Each method copies its boxed arguments into the request's
 * data object and returns the proxy's call without further handling.
 */
package com.zalbemex.ping.mine.api.service.ping_server.user;

import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdRequest;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationRequest;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.userinfo.UserApi;

/**
 * 提供用户的基础服务相关数据
 */

public enum BaseServiceImpl {
    INSTANCE;
    /**
     * Initialised once with the enum constant; both methods go through this one proxy.
     */
    private UserApi delegate = DiablobaseData.getInstance().createMasoXInterface(UserApi.class);

    public NGCall<GetUserInfoByIdResponse> getUserInfoById(Long biubiuId, Boolean selfState, Boolean hasDeclare){
        GetUserInfoByIdRequest request = new GetUserInfoByIdRequest();
        // Boxed values are copied as given, so a null argument reaches the request unchanged.
        request.data.biubiuId = biubiuId;
        request.data.selfState = selfState;
        request.data.hasDeclare = hasDeclare;
        return delegate.getUserInfoById(request);
    }

    public NGCall<WearCertificationResponse> wearCertification(Integer certificationTypeId, Integer isWear){
        WearCertificationRequest request = new WearCertificationRequest();
        request.data.certificationTypeId = certificationTypeId;
        // isWear is forwarded as an Integer with no range check here.
        request.data.isWear = isWear;
        return delegate.wearCertification(request);
    }
}
