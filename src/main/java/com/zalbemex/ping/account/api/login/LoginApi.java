package com.zalbemex.ping.account.api.login;

import android.os.Bundle;

import com.zalbemex.ping.account.BindSuccessListener;
import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import callback.ResultCallback;

public interface LoginApi extends IAxis {

    void bind(int type, BindSuccessListener bindSuccessListener);

    void bindWechat(IResultListener iResultListener);
    /**
     * Called by the login error interceptors. The message may be prefixed with the request text.
     */
    void handleLoginError(String errMsg,int errCode);

    /**
     * 检查绑定
     */
    void checkBind(int type, ResultCallback<Bundle> callback);
}
