/*
 * Exposes four account calls of BaseApi through one enum singleton: user lookup by service ticket,
 * login, logoff and SMS code sending. Each method copies its arguments into a newly built request
 * and passes that request to the delegate created in the constructor. It then returns the
 * resulting NGCall, cast to the matching response type. No method checks or changes its arguments.
 */
package com.zalbemex.ping.account.adapter.api.service.ping_server.account;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import account.BaseApi;

public enum  BaseServiceImpl {
    INSTANCE;
    private BaseApi delegate;
    /**
     * Enum constructors run once during class initialization, so all four methods share this
     * single BaseApi delegate.
     */
    BaseServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(BaseApi.class);
    }
    public NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse>  getLoginUserInfoByServiceTicket(String serviceTicket, String datagram) {
        com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketRequest request = new com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketRequest();
        // Relies on the request's constructor having created data; if data were null, this
        // assignment would throw NullPointerException. Null strings are stored as given.
        request.data.serviceTicket= serviceTicket;
        request.data.datagram= datagram;
        NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse> call = (NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse>)(delegate.getLoginUserInfoByServiceTicket(request));

        return call;
    }

    public NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginResponse>  login(String authCode, Integer type, String extend, String datagram, String attachment) {
        com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginRequest request = new com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginRequest();
        // Login fields sit one level deeper, under data.loginInfo, which must also already exist.
        // type is a boxed Integer, so a null passes through unchanged.
        request.data.loginInfo.authCode= authCode;
        request.data.loginInfo.type= type;
        request.data.loginInfo.extend= extend;
        request.data.loginInfo.datagram= datagram;
        request.data.loginInfo.attachment= attachment;
        // The cast is unchecked: it assumes the delegate's login returns an NGCall whose payload
        // is LoginResponse.
        NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginResponse> call = (NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginResponse>)(delegate.login(request));

        return call;
    }

    public NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffResponse>  logoff(Long biubiuId) {
        com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffRequest request = new com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffRequest();
        // biubiuId is a boxed Long and is stored without a null check.
        request.data.biubiuId= biubiuId;
        NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffResponse> call = (NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffResponse>)(delegate.logoff(request));

        return call;
    }

    public NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeResponse>  sendSmsCode(String mobile, String authCode) {
        com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeRequest request = new com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeRequest();
        // mobile and authCode are copied verbatim; nothing here formats or validates them.
        request.data.mobile= mobile;
        request.data.authCode= authCode;
        NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeResponse> call = (NGCall<com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeResponse>)(delegate.sendSmsCode(request));

        return call;
    }

}
