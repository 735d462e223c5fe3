/*
 * Wraps the AegisCaptchaApi interface obtained from DiablobaseData in an enum singleton.
 * getAegisCaptcha builds an empty request and returns the delegate's NGCall, typed for
 * GetAegisCaptchaResponse.
 */
package com.zalbemex.ping.account.adapter.api.service.acount_server;

import com.zalbemex.ping.account.adapter.api.model.acount_server.auth.GetAegisCaptchaRequest;
import com.zalbemex.ping.account.adapter.api.model.acount_server.auth.GetAegisCaptchaResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import account.auth.AegisCaptchaApi;

public enum AuthServiceImpl {
    INSTANCE;
    private AegisCaptchaApi delegate;
    /**
     * Runs once, when the enum constant is initialized, so every caller shares one delegate.
     */
    AuthServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(AegisCaptchaApi.class);
    }
    public NGCall<GetAegisCaptchaResponse> getAegisCaptcha() {
        GetAegisCaptchaRequest request = new GetAegisCaptchaRequest();
        NGCall<GetAegisCaptchaResponse> call = (NGCall<GetAegisCaptchaResponse>)(delegate.getAegisCaptcha(request));

        return call;
    }

}
