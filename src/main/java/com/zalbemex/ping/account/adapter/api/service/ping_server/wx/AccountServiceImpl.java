/*
 * Holds one UnbindApi delegate in an enum singleton. unbind sends an empty UnbindRequest through
 * it and returns the delegate's NGCall, cast to UnbindResponse.
 */
package com.zalbemex.ping.account.adapter.api.service.ping_server.wx;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.wxauth.UnbindApi;

public enum  AccountServiceImpl {
    INSTANCE;
    private UnbindApi delegate;
    /**
     * Created once, when INSTANCE is initialized.
     */
    AccountServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(UnbindApi.class);
    }
    /**
     * Takes no arguments, so the request carries only what UnbindRequest's constructor sets up.
     */
    public NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindResponse>  unbind() {
        com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindRequest request = new com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindRequest();
        NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindResponse> call = (NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindResponse>)(delegate.unbind(request));

        return call;
    }

}
