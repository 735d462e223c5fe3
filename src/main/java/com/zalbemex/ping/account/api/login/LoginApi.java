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

    /**
     * The login engine's calls, with results as Bundles of {@link ModuleAccountDef.Key}; the
     * engine is set up on the first checkLoginInit.
     */
    void checkLoginInit();

    void start();

    void reset();

    void login(Bundle params, IResultListener listener);

    void reLogin(IResultListener listener);

    void logout(IResultListener listener);

    boolean isLogin();

    Bundle getLoginInfo();

    void updateLoginInfo(Bundle bundle);

    String getAst();

    void qqAuthSuccess2ContinueLogin(Bundle bundle);
}
