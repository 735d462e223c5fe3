/*
 * Builds real-person verification requests and passes them to a remote interface. The one enum
 * constant creates that interface through DiablobaseData when the enum is initialised, and both
 * methods share it. Each method fills the data.auth object of a new request from its arguments and
 * returns the call object the delegate produces.
 */
package com.zalbemex.ping.authenticate.api.service.ping_server.user;

import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthresultRequest;
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthresultResponse;
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthtokenRequest;
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthtokenResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


/**
 * 实名认证接口大类
 * rp is short for realperson
 */
public enum RealpersonServiceImpl {

    INSTANCE;

    /**
     * Created once in the constructor and never reassigned, so every call from both methods goes
     * through the same interface object.
     */
    private RealpersonService delegate;

    RealpersonServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(RealpersonService.class);
    }

    /**
     * 人脸识别结果回传
     */
    public NGCall<AuthresultResponse> authresult(String ticketId , Integer croStrategy , String sdkCode , String sdkMsg){
        AuthresultRequest request = new AuthresultRequest();
        request.data.auth.ticketId = ticketId;
        request.data.auth.croStrategy = croStrategy;
        request.data.auth.sdkCode = sdkCode;
        request.data.auth.sdkMsg = sdkMsg;
        // The raw cast only changes the static type to NGCall<AuthresultResponse>; it does not
        // wrap or convert the call.
        return (NGCall) delegate.authresult(request);
    }

    /**
     * 获取人脸识别所需参数
     */
    public NGCall<AuthtokenResponse> authtoken(Integer verifyStrategy , Integer croStrategy , String realname , String idNumber ,  Integer idType , String rpClientInfo){
        // A new request is built on every call, so concurrent callers never share request state.
        AuthtokenRequest request = new AuthtokenRequest();
        request.data.auth.verifyStrategy = verifyStrategy;
        request.data.auth.croStrategy = croStrategy;
        request.data.auth.realname = realname;
        request.data.auth.idNumber = idNumber;
        request.data.auth.idType = idType;
        request.data.auth.rpClientInfo = rpClientInfo;
        return (NGCall) delegate.authtoken(request);
    }
}
