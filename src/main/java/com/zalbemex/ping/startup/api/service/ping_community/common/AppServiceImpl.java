/*
 * Single-instance entry point for the activate and register calls. Each method wraps the caller's
 * DTO in a new request model and hands it to an AppApi proxy, returning that proxy's NGCall. The
 * proxy is created once, when the enum constant is initialized, and both methods share it.
 */
package com.zalbemex.ping.startup.api.service.ping_community.common;

import com.zalbemex.ping.startup.api.data.AppActivateReqDTO;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.ActivateRequest;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.ActivateResponse;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.RegisterRequest;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.RegisterResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import gq.AppApi;

public enum AppServiceImpl {
    INSTANCE;
    /**
     * Created through DiablobaseData's MasoX factory during enum initialization, before either
     * method can run.
     */
    private AppApi delegate = DiablobaseData.getInstance().createMasoXInterface(AppApi.class);

    public NGCall<ActivateResponse> activate(AppActivateReqDTO appActivateReqDTO) {
        ActivateRequest request = new ActivateRequest();
        // The request holds the same DTO object the caller passed, not a copy.
        request.data.appActivateReqDTO = appActivateReqDTO;
        return delegate.activate(request);
    }

    public NGCall<RegisterResponse> register(AppActivateReqDTO appActivateReqDTO) {
        RegisterRequest request = new RegisterRequest();
        request.data.appActivateReqDTO = appActivateReqDTO;
        return delegate.register(request);
    }
}
