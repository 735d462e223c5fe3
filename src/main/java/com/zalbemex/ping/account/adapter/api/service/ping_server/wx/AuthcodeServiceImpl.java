/*
 * Sends an auth code to the ReportApi delegate held by an enum singleton and returns the
 * delegate's NGCall, typed as ReportResponse.
 */
package com.zalbemex.ping.account.adapter.api.service.ping_server.wx;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.wxauth.ReportApi;

public enum  AuthcodeServiceImpl {
    INSTANCE;
    private ReportApi delegate;
    AuthcodeServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(ReportApi.class);
    }
    public NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportResponse>  report(String authCode) {
        com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportRequest request = new com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportRequest();
        // Requires data to be created by ReportRequest's constructor. authCode is copied as given,
        // including null.
        request.data.authCode= authCode;
        // Unchecked cast: assumes the delegate's report call carries ReportResponse payloads.
        NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportResponse> call = (NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportResponse>)(delegate.report(request));

        return call;
    }

}
